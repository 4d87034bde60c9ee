/*
 * Supplies a media component built from a stored Context. Each get call passes the Context to the
 * static factory picked by the mode fixed at construction. Twenty-one modes cover audio focus,
 * composition player, preload manager and ExoPlayer builder helpers drawn from two separate media3
 * package trees, so one class serves all of these suppliers.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.audio.AudioFocusManager;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.transformer.CompositionPlayer;

import com.getstoryteller.media3.exoplayer.source.preload.DefaultPreloadManager;
import com.google.common.base.Supplier;

public final class PlayerBuilderSupplier2 implements Supplier {
    public final Context context;
    public final int mode;

    public PlayerBuilderSupplier2(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override
    public final Object get() {
        int i = this.mode;
        Context context = this.context;
        // Mode 20 and any value without a case fall to the default branch.
        switch (i) {
            case 0:
                return AudioFocusManager.b(context);
            case 1:
                return CompositionPlayer.Builder.a(context);
            case 2:
                return CompositionPlayer.Builder.h(context);
            case 3:
                return CompositionPlayer.Builder.f(context);
            case 4:
                // Cases 4, 5 and 7 use the imported DefaultPreloadManager, while 6 and 8 spell out
                // the androidx.media3 class of the same name; these are two distinct types.
                return DefaultPreloadManager.Builder.a(context);
            case 5:
                return DefaultPreloadManager.Builder.b(context);
            case 6:
                return androidx.media3.exoplayer.source.preload.DefaultPreloadManager.Builder.a(context);
            case 7:
                return DefaultPreloadManager.Builder.e(context);
            case 8:
                return androidx.media3.exoplayer.source.preload.DefaultPreloadManager.Builder.d(context);
            case 9:
                // Unqualified ExoPlayer.Builder is the imported androidx.media3 class; cases 11,
                // 13 to 16 and 19 name the other package's ExoPlayer.Builder in full.
                return ExoPlayer.Builder.b(context);
            case 10:
                return ExoPlayer.Builder.e(context);
            case 11:
                return com.getstoryteller.media3.exoplayer.ExoPlayer.Builder.j(context);
            case 12:
                return ExoPlayer.Builder.d(context);
            case 13:
                return com.getstoryteller.media3.exoplayer.ExoPlayer.Builder.p(context);
            case 14:
                return com.getstoryteller.media3.exoplayer.ExoPlayer.Builder.o(context);
            case 15:
                return com.getstoryteller.media3.exoplayer.ExoPlayer.Builder.d(context);
            case 16:
                return com.getstoryteller.media3.exoplayer.ExoPlayer.Builder.i(context);
            case 17:
                return ExoPlayer.Builder.u(context);
            case 18:
                return ExoPlayer.Builder.l(context);
            case 19:
                return com.getstoryteller.media3.exoplayer.ExoPlayer.Builder.s(context);
            default:
                return ExoPlayer.Builder.k(context);
        }
    }
}
