/*
 * Replays one of four avatar composable restart calls with a single set of captured arguments,
 * using the Composer and int passed to invoke. Every branch receives the same nine stored values
 * in the same order, so kind alone decides the target. Kind 0 calls the full player avatar, 1 the
 * image, 2 the initials, and anything else the placeholder. The constructor accepts any kind and
 * performs no checks.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarColors;
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarSize;
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarState;
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarStyle;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerAvatarKt;

import kotlin.jvm.functions.Function2;

public final class PlayerAvatarComposable implements Function2 {
    // Selects which avatar composable is restarted.
    public final int kind;
    public final Modifier modifier;
    public final AvatarSize size;
    public final AvatarStyle style;
    public final AvatarState state;
    public final AvatarColors colors;
    public final String text;
    public final MutableInteractionSource interactionSource;
    public final int changed;
    public final int defaults;

    /**
     * kind is the last parameter but is assigned first. changed and defaults are stored only to be
     * forwarded.
     */
    public PlayerAvatarComposable(Modifier modifier, AvatarSize avatarSize, AvatarStyle avatarStyle, AvatarState avatarState, AvatarColors avatarColors, String text, MutableInteractionSource mutableInteractionSource, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.size = avatarSize;
        this.style = avatarStyle;
        this.state = avatarState;
        this.colors = avatarColors;
        this.text = text;
        this.interactionSource = mutableInteractionSource;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return PlayerAvatarKt.playerAvatarRestart(this.modifier, this.size, this.style, this.state, this.colors, this.text, this.interactionSource, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return PlayerAvatarKt.avatarImageRestart(this.modifier, this.size, this.style, this.state, this.colors, this.text, this.interactionSource, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                return PlayerAvatarKt.avatarInitialsRestart(this.modifier, this.size, this.style, this.state, this.colors, this.text, this.interactionSource, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            // Reached for every kind outside 0 to 2, including negative values, so an unexpected
            // kind calls the placeholder restart instead of throwing.
            default:
                return PlayerAvatarKt.avatarPlaceholderRestart(this.modifier, this.size, this.style, this.state, this.colors, this.text, this.interactionSource, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
