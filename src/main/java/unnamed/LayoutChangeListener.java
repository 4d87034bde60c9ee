/*
 * A View.OnLayoutChangeListener that forwards every layout change, with the view and all eight new
 * and old bounds unchanged, to a static handler for the target chosen by kind.
 */
package unnamed;

import android.view.View;

import com.getstoryteller.media3.ui.PlayerControlView;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationBarItemView;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.kind) {
            case 0:
                CarouselLayoutManager.b((CarouselLayoutManager) this.target, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
            case 1:
                NavigationBarItemView.a((NavigationBarItemView) this.target, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
            case 2:
                PlayerControlView.c((PlayerControlView) this.target, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
            // Kind 2 and the default both reach a PlayerControlView, but from different packages.
            // The androidx.media3.ui one is reached only by default, and the target must be that
            // exact class.
            default:
                androidx.media3.ui.PlayerControlView.a((androidx.media3.ui.PlayerControlView) this.target, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
        }
    }
}
