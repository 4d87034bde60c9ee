/*
 * Captures the arguments of a gallery viewer call so Compose can invoke it later as a Function2 of
 * composer and flags, with kind deciding which of three viewer functions receives them. All three
 * take the same seven captured values in the same order, followed by the Composer and the unboxed
 * flags, so one field layout serves every target.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.home.ui.LatestTabGalleryViewerKt;
import com.ibm.events.android.wimbledon.news.ui.NewsGalleryViewerKt;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GalleryComposableLambda implements Function2 {
    public final int kind;
    public final String text;
    public final List items;
    public final Context context;
    public final int index;
    public final Function0 action;
    public final int changed;
    public final int defaultFlags;

    public GalleryComposableLambda(String text, List items, Context context, int index, Function0 action, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.items = items;
        this.context = context;
        this.index = index;
        this.action = action;
        // Passed as the sixth argument of whichever viewer runs, just before defaultFlags and
        // ahead of the call-time composer and flags.
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Kinds 0 and 1 are explicit; 2 or any other value, such as -1, lands on
        // PlayerDetailScreenKt.playerGalleryViewer.
        switch (this.kind) {
            case 0:
                return LatestTabGalleryViewerKt.latestTabGalleryViewer(this.text, this.items, this.context, this.index, this.action, this.changed, this.defaultFlags, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return NewsGalleryViewerKt.newsGalleryViewer(this.text, this.items, this.context, this.index, this.action, this.changed, this.defaultFlags, (Composer) composer, ((Integer) flags).intValue());
            default:
                return PlayerDetailScreenKt.playerGalleryViewer(this.text, this.items, this.context, this.index, this.action, this.changed, this.defaultFlags, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
