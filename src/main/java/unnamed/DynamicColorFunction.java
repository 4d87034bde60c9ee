/*
 * Adapts one of fourteen MaterialDynamicColors lookups to java.util.function.Function, so a color
 * can be resolved later from whatever DynamicScheme is applied. The selector, fixed at
 * construction, picks the lookup. Every branch passes the stored colors instance together with the
 * scheme argument.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {

    // Picks which dynamic color is resolved.
    public final int selector;

    public final MaterialDynamicColors colors;

    public DynamicColorFunction(MaterialDynamicColors colors, int selector) {
        this.selector = selector;
        this.colors = colors;
    }

    @Override
    public final Object apply(Object scheme) {
        // Selectors 13 and above, and negative values, use highestSurface, the only branch called
        // as an instance method rather than a static. Each branch casts the argument to
        // DynamicScheme, so a non-null input of another type throws ClassCastException.
        return switch (selector) {
            case 0 -> MaterialDynamicColors.e1(colors, (DynamicScheme) scheme);
            case 1 -> MaterialDynamicColors.I(colors, (DynamicScheme) scheme);
            case 2 -> MaterialDynamicColors.p1(colors, (DynamicScheme) scheme);
            case 3 -> MaterialDynamicColors.u1(colors, (DynamicScheme) scheme);
            case 4 -> MaterialDynamicColors.h(colors, (DynamicScheme) scheme);
            case 5 -> MaterialDynamicColors.J1(colors, (DynamicScheme) scheme);
            case 6 -> MaterialDynamicColors.B0(colors, (DynamicScheme) scheme);
            case 7 -> MaterialDynamicColors.f1(colors, (DynamicScheme) scheme);
            case 8 -> MaterialDynamicColors.t0(colors, (DynamicScheme) scheme);
            case 9 -> MaterialDynamicColors.a(colors, (DynamicScheme) scheme);
            case 10 -> MaterialDynamicColors.f(colors, (DynamicScheme) scheme);
            case 11 -> MaterialDynamicColors.Q(colors, (DynamicScheme) scheme);
            case 12 -> MaterialDynamicColors.z0(colors, (DynamicScheme) scheme);
            default -> colors.highestSurface((DynamicScheme) scheme);
        };
    }
}
