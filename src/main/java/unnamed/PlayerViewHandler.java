package unnamed;

import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Acts as a java.lang.reflect.InvocationHandler for a dynamic proxy. Every proxied call, with its
 * Method and arguments, is forwarded together with the stored view to the static b of one of two
 * PlayerView classes.
 */
public final class PlayerViewHandler implements InvocationHandler {

    public final int variant;
    public final FrameLayout playerView;

    public PlayerViewHandler(FrameLayout playerView, int variant) {
        this.variant = variant;
        this.playerView = playerView;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) {
        // The FrameLayout is cast to the PlayerView class that matches the variant. Variant 0
        // needs an androidx.media3.ui.PlayerView and any other value needs the PlayerView from the
        // other package; a mismatch throws ClassCastException on the first proxied call.
        switch (this.variant) {
            case 0:
                return PlayerView.b((PlayerView) this.playerView, proxy, method, args);
            default:
                return com.getstoryteller.media3.ui.PlayerView.b((com.getstoryteller.media3.ui.PlayerView) this.playerView, proxy, method, args);
        }
    }
}
