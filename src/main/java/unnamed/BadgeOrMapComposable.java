/*
 * Packs the arguments of either a badge call or a map renderer call into one Function2, so the
 * call can be replayed later with a Composer and an int. The constructor used fixes the kind. The
 * shared target field holds a Modifier for the badge and a String for the map, and invoke casts it
 * back by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.BadgeKt;
import com.ibm.events.android.wimbledon.map.ui.GoogleMapRendererKt;

import kotlin.jvm.functions.Function2;

public final class BadgeOrMapComposable implements Function2 {
    // 0 renders the badge, 1 renders the map.
    public final int kind;
    public final Object target;
    public final int number;
    public final int flags;
    public final long longValue;

    public BadgeOrMapComposable(long longValue, Modifier modifier, int number, int flags) {
        this.kind = 0;
        this.target = modifier;
        this.longValue = longValue;
        this.number = number;
        this.flags = flags;
    }

    /**
     * Sets kind 1, so every instance built here routes invoke to the map renderer and target is
     * read back as a String.
     */
    public BadgeOrMapComposable(int number, int flags, long longValue, String text) {
        this.kind = 1;
        this.target = text;
        this.number = number;
        this.longValue = longValue;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument arrives boxed as an Integer and is unboxed before forwarding;
        // anything else in p2 makes the cast throw ClassCastException.
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.target;
                return BadgeKt.badgeRestart(modifier, this.longValue, this.number, this.flags, (Composer) p1, ((Integer) p2).intValue());
            default:
                return GoogleMapRendererKt.googleMapRendererRestart((String) this.target, this.number, this.longValue, this.flags, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
