/*
 * Applied to a `SemanticsPropertyReceiver`, passing a captured flag, title and description to one
 * of three semantics helpers. Kind 0 uses `LiveRadioStreamTileKt.c`, kind 1 uses
 * `LiveVideoStreamTileKt.d`, and any other kind uses `NowPlayingBarKt.b`.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.ibm.events.android.wimbledon.pal.components.live.LiveRadioStreamTileKt;
import com.ibm.events.android.wimbledon.pal.components.live.LiveVideoStreamTileKt;
import com.ibm.events.android.wimbledon.pal.components.live.NowPlayingBarKt;

import kotlin.jvm.functions.Function1;

public final class SemanticsTileLambda implements Function1 {
    public final int kind;
    public final boolean flag;
    public final String title;
    public final String description;

    /**
     * The constructor takes `kind, title, description, flag`, but each helper receives `flag,
     * title, description`, so the flag moves to the front.
     */
    public SemanticsTileLambda(int kind, String title, String description, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.title = title;
        this.description = description;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                String string = this.description;
                // The receiver is cast without a check; the helper's return value is returned
                // unchanged.
                return LiveRadioStreamTileKt.c(this.flag, this.title, string, (SemanticsPropertyReceiver)object);
            }
            case 1: {
                String string = this.description;
                return LiveVideoStreamTileKt.d(this.flag, this.title, string, (SemanticsPropertyReceiver)object);
            }
        }
        // Reached for every kind other than 0 and 1.
        String string = this.description;
        return NowPlayingBarKt.b(this.flag, this.title, string, (SemanticsPropertyReceiver)object);
    }
}
