/*
 * Wraps a three-argument content lambda as a two-argument composable call, forwarding it with the
 * Composer and the int to one of two FlowLayoutKt functions chosen by variant.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowLayoutContent implements Function2 {
    public final int variant;
    public final Function3 content;

    public FlowLayoutContent(Function3 function3, int variant) {
        this.variant = variant;
        this.content = function3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        // A second argument that is not an Integer throws ClassCastException here, before any
        // branch runs.
        int intValue = ((Integer) obj2).intValue();
        // Variant 0 calls FlowLayoutKt.b; any other value calls FlowLayoutKt.a.
        switch (variant) {
            case 0:
                return FlowLayoutKt.b(this.content, composer, intValue);
            default:
                return FlowLayoutKt.a(this.content, composer, intValue);
        }
    }
}
