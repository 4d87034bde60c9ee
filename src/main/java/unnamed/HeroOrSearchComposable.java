/*
 * Holds a String, a click callback and a modifier for one composable call and replays them when
 * invoked with a Composer and an int. The call goes to updateOnCourtNotification or to
 * scoresSearchBannerUpdate depending on the variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerProfileHeroKt;
import com.ibm.events.android.wimbledon.scores.ui.SearchSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeroOrSearchComposable implements Function2 {
    // Selects the player hero (0) or the search sheet content.
    public final int variant;
    public final int changed;
    public final int defaults;
    public final String text;
    public final Modifier modifier;
    public final Function0 onClick;

    /**
     * The last int selects the branch. For example, (text, onClick, modifier, 5, 0, 1) stores
     * changed 5 and defaults 0 and selects the search banner branch, since only 0 chooses the
     * player hero.
     */
    public HeroOrSearchComposable(String str, Function0 function0, Modifier modifier, int i, int i2, int i3) {
        this.variant = i3;
        this.changed = i;
        this.defaults = i2;
        this.text = str;
        this.modifier = modifier;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return PlayerProfileHeroKt.updateOnCourtNotification(this.text, this.onClick, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SearchSheetKt.scoresSearchBannerUpdate(this.text, this.onClick, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
