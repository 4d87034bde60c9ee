/*
 * Holds the modifier, two PlayerData values, a display config and an int. On each invoke it passes
 * them, with the received Composer and Integer, to one of two PlayerDetailsKt methods. Both
 * branches receive identical arguments in identical order, so only caseIndex decides which method
 * runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerData;
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetailsKt;
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDisplayConfig;

import kotlin.jvm.functions.Function2;

/**
 * Composable function that renders player details with the captured arguments;
 * caseIndex selects the variant.
 */
public final class PlayerDetailsComposableDispatcher implements Function2 {
    public final Modifier modifier;
    public final PlayerData firstData;
    public final PlayerData secondData;
    public final PlayerDisplayConfig displayConfig;
    public final int changed;
    public final int caseIndex;

    public PlayerDetailsComposableDispatcher(Modifier modifier, PlayerData firstData, PlayerData secondData, PlayerDisplayConfig displayConfig, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.firstData = firstData;
        this.secondData = secondData;
        this.displayConfig = displayConfig;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Index 0 calls the MinType method, and every other value, including negatives, calls
        // MaxType. A p1 that is not a Composer or a p2 that is not an Integer fails its cast
        // before any call is made.
        switch (caseIndex) {
            case 0:
                return PlayerDetailsKt.invokePlayerDetailsMinType(modifier, firstData, secondData, displayConfig, changed, (Composer) p1, ((Integer) p2));
            default:
                return PlayerDetailsKt.invokePlayerDetailsMaxType(modifier, firstData, secondData, displayConfig, changed, (Composer) p1, ((Integer) p2));
        }
    }
}
