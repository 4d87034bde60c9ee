/*
 * Adapts a three-argument Compose content lambda by passing the held Function3 together with the
 * incoming arguments to one of two static helpers.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

import com.ibm.events.android.wimbledon.tickets.ui.ProfileGateScreenKt;

import kotlin.jvm.functions.Function3;

public final class ContentPaddingLambda implements Function3 {
    public final int variant;
    public final Function3 f;

    public ContentPaddingLambda(Function3 fn, int v) {
        variant = v; f = fn;
    }
    @Override
    public final Object invoke(Object p, Object c, Object i) {
        switch (variant) {
        // Variant 0 passes the first argument through without a cast, while any other variant
        // casts it to PaddingValues. Both branches unbox the third argument, so a null there
        // throws NullPointerException.
        case 0: return MovableContentKt.h(f, p, (Composer) c, ((Integer) i).intValue());
        default: return ProfileGateScreenKt.invokeGateContent(f, (PaddingValues) p,
            (Composer) c, ((Integer) i).intValue());
        }
    }
}
