/*
 * Defers a media3 indicator composable. It stores the player, an int, a coroutine scope and a
 * three-argument content function, and when invoked with a Composer and an int it calls either the
 * ProgressIndicatorKt or the TimeTextKt function with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.indicators.ProgressIndicatorKt;
import androidx.media3.ui.compose.indicators.TimeTextKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class PlayerIndicatorComposable implements Function2 {
    // Selects the progress indicator (0) or the time text.
    public final int variant;
    public final Player player;
    public final int value;
    public final CoroutineScope scope;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public PlayerIndicatorComposable(Player player, int i, CoroutineScope coroutineScope, Function3 function3, int i2, int i3, int i4) {
        this.variant = i4;
        this.player = player;
        this.value = i;
        this.scope = coroutineScope;
        this.content = function3;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast and the Integer unboxing happen inside each branch's argument list, so
        // a wrong or null argument throws before either indicator function runs. The last
        // constructor int chose the branch.
        switch (this.variant) {
            case 0:
                return ProgressIndicatorKt.a(this.player, this.value, this.scope, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TimeTextKt.a(this.player, this.value, this.scope, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
