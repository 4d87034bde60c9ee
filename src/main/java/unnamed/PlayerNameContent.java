/*
 * Stores the full argument set of a player name composable so it can be invoked later as a
 * Function2 of a Composer and an Integer. The selector picks the vertical standard layout for 0
 * and the vertical mirror layout for any other value. Both receive the same fifteen stored values
 * in the same order, followed by the two call arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameColors;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameConfig;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameKt;

import kotlin.jvm.functions.Function2;

public final class PlayerNameContent implements Function2 {
    // Picks which player name layout is rendered.
    public final int selector;

    /**
     * No validation is done: null names, image URL or rank are stored as given and passed straight
     * to the composable.
     */
    public PlayerNameContent(Modifier modifier, boolean enabled, String firstName, String lastName, String countryName, String imageUrl, Integer rank, TextStyle primaryStyle, TextStyle secondaryStyle, TextStyle tertiaryStyle, float scale, PlayerNameConfig.Size size, PlayerNameColors colors, int maxLines, int flags, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.enabled = enabled;
        this.firstName = firstName;
        this.lastName = lastName;
        this.countryName = countryName;
        this.imageUrl = imageUrl;
        this.rank = rank;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.tertiaryStyle = tertiaryStyle;
        this.scale = scale;
        this.size = size;
        this.colors = colors;
        this.maxLines = maxLines;
        this.flags = flags;
    }

    public final Modifier modifier;

    public final boolean enabled;

    public final String firstName;

    public final String lastName;

    public final String countryName;

    public final String imageUrl;

    /**
     * Boxed so it can hold null; it is passed on without unboxing.
     */
    public final Integer rank;

    public final TextStyle primaryStyle;

    public final TextStyle secondaryStyle;

    public final TextStyle tertiaryStyle;

    public final float scale;

    public final PlayerNameConfig.Size size;

    public final PlayerNameColors colors;

    public final int maxLines;

    /**
     * Passed through untouched, and distinct from the changed value supplied to invoke().
     */
    public final int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is cast to Integer and composer to Composer, so a mismatched value
        // throws ClassCastException before either layout runs.
        return switch (selector) {
            case 0 -> PlayerNameKt.verticalStandardLayoutScope(modifier, enabled, firstName, lastName, countryName, imageUrl, rank, primaryStyle, secondaryStyle, tertiaryStyle, scale, size, colors, maxLines, flags,(Composer) composer, (Integer) changed);
            default -> PlayerNameKt.verticalMirrorLayoutScope(modifier, enabled, firstName, lastName, countryName, imageUrl, rank, primaryStyle, secondaryStyle, tertiaryStyle, scale, size, colors, maxLines, flags, (Composer) composer, (Integer) changed);
        };
    }
}
