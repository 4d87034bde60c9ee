/*
 * Replays a content lambda with a stored modifier, two long colours and a text, as a Function3
 * taking a scope, a Composer and boxed flags. Kind 0 routes to BadgeKt.badgeContent and expects a
 * BoxScope. Any other kind routes to TooltipKt.tooltipContent and expects a TooltipScope, so a
 * wrong scope throws ClassCastException at the cast.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.BadgeKt;
import com.ibm.events.android.wimbledon.designsystem.components.TooltipKt;

import kotlin.jvm.functions.Function3;

public final class ScopedBadgeComposable implements Function3 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Kept as raw longs, the packed form Compose uses for Color values, and passed in the same
     * position to both targets.
     */
    public final long color;
    public final String text;
    public final long textColor;

    public ScopedBadgeComposable(Modifier modifier, long color, String text, long textColor, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.color = color;
        this.text = text;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                return BadgeKt.badgeContent(this.modifier, this.color, this.text, this.textColor, (BoxScope) scope, (Composer) composer, ((Integer) flags).intValue());
            default:
                return TooltipKt.tooltipContent(this.modifier, this.color, this.text, this.textColor, (TooltipScope) scope, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
