/*
 * Stores the arguments of a tab row defaults call or a player name composable so Compose can
 * re-run it with a new Composer and flags. The first constructor takes a TabRowDefaults receiver
 * and an explicit variant. The second takes an Integer and always sets variant 2, which reaches
 * the player name branch.
 */
package unnamed;

import androidx.compose.material.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameKt;

import kotlin.jvm.functions.Function2;

public final class TabRowOrPlayerNameComposable implements Function2 {
    // TabRowDefaults for variants 0 and 1, an Integer for the player name variant
    public final Object receiver;
    public final Modifier modifier;
    public final float size;
    public final long color;
    public final int changed;
    public final int defaults;
    public final int variant;

    /**
     * Callers must pass 0 or 1 here. Any other value would send a TabRowDefaults into the player
     * name branch, whose cast to Integer throws ClassCastException.
     */
    public TabRowOrPlayerNameComposable(TabRowDefaults tabRowDefaults, Modifier modifier, float size, long color, int changed, int defaults, int variant) {
        this.variant = variant;
        this.receiver = tabRowDefaults;
        this.modifier = modifier;
        this.size = size;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    public TabRowOrPlayerNameComposable(Modifier modifier, Integer number, float size, long color, int changed, int defaults) {
        // Fixed at 2, which matches neither case label and so reaches the default player name
        // branch.
        this.variant = 2;
        this.modifier = modifier;
        // Stored in the shared receiver field. A null Integer passes the cast in invoke unchanged.
        this.receiver = number;
        this.size = size;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                return TabRowDefaults.b((TabRowDefaults)this.receiver, this.modifier, this.size, this.color, this.changed, this.defaults, (Composer)composer, ((Integer)flags).intValue());
            case 1:
                return TabRowDefaults.a((TabRowDefaults)this.receiver, this.modifier, this.size, this.color, this.changed, this.defaults, (Composer)composer, ((Integer)flags).intValue());
            default:
                return PlayerNameKt.recomposePlayerName(this.modifier, (Integer)this.receiver, this.size, this.color, this.changed, this.defaults, (Composer)composer, ((Integer)flags).intValue());
        }
    }
}
