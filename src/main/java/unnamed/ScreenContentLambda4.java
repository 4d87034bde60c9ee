/*
 * Binds a label, a Modifier and an int of flags, and as a two-argument Compose function passes
 * them, with the Composer and changed flags, to one of four screen functions chosen by id. These
 * are the gallery screen for 0, the login package's account screen for 1, the players screen for 2
 * and the slam tracker screen for any other id. All four take the same five arguments in the same
 * order, so the variants differ only in their target.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.galleries.ui.GalleryScreenKt;
import com.ibm.events.android.wimbledon.login.MyWimbledonScreenKt;
import com.ibm.events.android.wimbledon.more.ui.PlayersScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.SlamtrackerScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda4 implements Function2 {
    public final int id;
    public final String label;
    public final Modifier modifier;
    /**
     * These flags are captured at construction and forwarded ahead of the Composer; they are
     * separate from the changed value received at invoke.
     */
    public final int flags;

    public ScreenContentLambda4(Modifier modifier, String label, int flags, int id) {
        this.id = id;
        this.label = label;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.id;
        Composer composer = (Composer) composerObject;
        // Unboxed before the switch, so every id requires an Integer second argument, and null
        // throws NullPointerException.
        int intValue = ((Integer) changedObject).intValue();
        switch (variant) {
            case 0:
                return GalleryScreenKt.updateTestGalleryScreen(this.label, this.modifier, this.flags, composer, intValue);
            case 1:
                return MyWimbledonScreenKt.recomposeTestMyWimbledonScreen(this.label, this.modifier, this.flags, composer, intValue);
            case 2:
                return PlayersScreenKt.testPlayersUpdate(this.label, this.modifier, this.flags, composer, intValue);
            default:
                return SlamtrackerScreenKt.recomposeTestSlamTrackerScreen(this.label, this.modifier, this.flags, composer, intValue);
        }
    }
}
