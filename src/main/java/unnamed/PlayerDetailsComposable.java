/*
 * Replays one of four player detail composables by storing a modifier, two PlayerData values, a
 * display config and two int flags. When invoked with a composer and an int, it passes them all to
 * the PlayerDetailsKt function chosen by the variant. Every branch receives identical arguments in
 * identical order, so only the variant decides what is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerData;
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetailsKt;
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDisplayConfig;

import kotlin.jvm.functions.Function2;

public final class PlayerDetailsComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final PlayerData player;
    public final PlayerData opponent;
    public final PlayerDisplayConfig displayConfig;
    public final int changedFirst;
    public final int changedSecond;

    /**
     * The last parameter, c, is the variant. The parameters a and b become changedFirst and
     * changedSecond, in that order.
     */
    public PlayerDetailsComposable(Modifier m, PlayerData p,
            PlayerData o, PlayerDisplayConfig d, int a, int b, int c) {
        variant = c; modifier = m; player = p; opponent = o;
        displayConfig = d; changedFirst = a; changedSecond = b;
    }
    @Override
    public final Object invoke(Object c, Object i) {
        // Variants 0, 1 and 2 each have their own function, while 3 and any other value reach the
        // alternate names display.
        switch (variant) {
        case 0:
            // The composer and the unboxed int always come after the two stored flags, and a null
            // int throws NullPointerException.
            return PlayerDetailsKt.invokePlayerAvatarDisplay(modifier, player, opponent,
                displayConfig, changedFirst, changedSecond, (Composer) c, ((Integer) i).intValue());
        case 1:
            return PlayerDetailsKt.invokePlayerDetails(modifier, player, opponent,
                displayConfig, changedFirst, changedSecond, (Composer) c, ((Integer) i).intValue());
        case 2:
            return PlayerDetailsKt.invokePlayerNamesDisplayConfig(modifier, player,
                opponent, displayConfig, changedFirst, changedSecond, (Composer) c, ((Integer) i).intValue());
        default:
            return PlayerDetailsKt.invokePlayerNamesDisplayConfigAlt(modifier, player,
                opponent, displayConfig, changedFirst, changedSecond, (Composer) c, ((Integer) i).intValue());
        }
    }
}
