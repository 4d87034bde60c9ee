/*
 * Holds every argument of a profile tile call and replays them when invoked with a Composer and an
 * int. These are a modifier, a theme, five texts, two flags, an avatar colour set, a number, two
 * actions and three flag ints. Invoke passes all sixteen stored values in constructor order, then
 * the composer and the unboxed int, to one of two ProfileTileKt functions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarColors;
import com.ibm.events.android.wimbledon.pal.components.ProfileTileKt;
import com.ibm.events.android.wimbledon.pal.components.ProfileTileTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared recompose lambda; variant selects which profile tile composable is restarted.
public final class ProfileTileComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final ProfileTileTheme theme;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final boolean firstFlag;
    public final String fourthText;
    public final AvatarColors avatarColors;
    public final String fifthText;
    public final boolean secondFlag;
    public final int number;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * changed, changed1 and defaults are forwarded untouched, and nothing in this class reads or
     * alters them.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Order is significant. The five strings and the two booleans are positional, so swapping two
     * of the same type still compiles but sends the wrong value to the tile.
     */
    public ProfileTileComposable(Modifier modifier, ProfileTileTheme theme, String firstText, String secondText, String thirdText, boolean firstFlag, String fourthText, AvatarColors avatarColors, String fifthText, boolean secondFlag, int number, Function0 firstAction, Function0 secondAction, int changed, int changed1, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.theme = theme;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstFlag = firstFlag;
        this.fourthText = fourthText;
        this.avatarColors = avatarColors;
        this.fifthText = fifthText;
        this.secondFlag = secondFlag;
        this.number = number;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // 0 calls updateProfileTile, and every other value calls recomposeProfileTile with an
        // identical argument list.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                return ProfileTileKt.updateProfileTile(this.modifier, this.theme, this.firstText, this.secondText, this.thirdText, this.firstFlag, this.fourthText, this.avatarColors, this.fifthText, this.secondFlag, this.number, this.firstAction, this.secondAction, this.changed, this.changed1, this.defaults, composer, ((Integer) p2).intValue());
            default:
                Composer tileComposer = (Composer) p1;
                return ProfileTileKt.recomposeProfileTile(this.modifier, this.theme, this.firstText, this.secondText, this.thirdText, this.firstFlag, this.fourthText, this.avatarColors, this.fifthText, this.secondFlag, this.number, this.firstAction, this.secondAction, this.changed, this.changed1, this.defaults, tileComposer, ((Integer) p2).intValue());
        }
    }
}
