/*
 * Deferred call to one of two design-system composables, the badge in BadgeKt or the network
 * banner in NetworkBannerKt. Each constructor records its target in index, and invoke later
 * supplies the Composer and flag word and dispatches. Both targets share the modifier, both colour
 * longs and both flag ints. primaryValue and secondaryValue hold target-specific data whose
 * runtime type depends on which constructor ran.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.core.dataservices.network.util.NetworkObserver;
import com.ibm.events.android.wimbledon.designsystem.components.BadgeKt;
import com.ibm.events.android.wimbledon.designsystem.components.NetworkBannerKt;

import kotlin.jvm.functions.Function2;

public final class ComponentInvoker implements Function2 {
    /**
     * 0 for the badge form and 1 for the banner form; only the constructors set it, so it matches
     * the types stored in primaryValue and secondaryValue.
     */
    public final int index;
    public final Modifier modifier;
    public final Object primaryValue;
    public final Object secondaryValue;
    public final long firstColor;
    public final long secondColor;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Badge form: text goes into primaryValue and the content lambda into secondaryValue.
     */
    public ComponentInvoker(Modifier modifier, String text, Function2 content, long firstColor, long secondColor, int changedFlags, int defaultFlags) {
        this.index = 0;
        this.modifier = modifier;
        this.primaryValue = text;
        this.secondaryValue = content;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Banner form: status goes into primaryValue and the boxed Boolean into secondaryValue, with
     * index fixed at 1.
     */
    public ComponentInvoker(NetworkObserver.Status status, Modifier modifier, long firstColor, long secondColor, Boolean flag, int changedFlags, int defaultFlags) {
        this.index = 1;
        this.primaryValue = status;
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.secondaryValue = flag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.index) {
            case 0:
                // These casts hold only because index 0 is set solely by the badge constructor; a
                // null flags value throws on unboxing.
                return BadgeKt.c(this.modifier, (String) this.primaryValue, (Function2) this.secondaryValue, this.firstColor, this.secondColor, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) flags).intValue());
            default:
                // Reached for every index except 0, which in practice means the banner
                // constructor's 1.
                return NetworkBannerKt.a((NetworkObserver.Status) this.primaryValue, this.modifier, this.firstColor, this.secondColor, (Boolean) this.secondaryValue, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
