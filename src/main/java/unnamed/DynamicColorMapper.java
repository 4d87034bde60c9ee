/*
 * Maps a DynamicScheme to a result by forwarding it, together with the stored
 * MaterialDynamicColors instance, to one of thirty static MaterialDynamicColors methods chosen by
 * kind. This lets one class serve as any of those java.util.function.Function values.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    /**
     * Values 0 to 28 each choose their own method, and any other value, negative ones included,
     * uses the default branch.
     */
    public final int kind;
    /**
     * Passed as the first argument on every call, alongside the input scheme.
     */
    public final MaterialDynamicColors colors;

    public DynamicColorMapper(MaterialDynamicColors colors, int kind) {
        this.kind = kind;
        this.colors = colors;
    }

    /**
     * The raw Function accepts any Object, but every branch casts it to DynamicScheme, so other
     * types fail with ClassCastException. A null input passes the cast and reaches the chosen
     * method as null.
     */
    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0: return MaterialDynamicColors.Z1(colors, (DynamicScheme) input);
            case 1: return MaterialDynamicColors.B(colors, (DynamicScheme) input);
            case 2: return MaterialDynamicColors.z1(colors, (DynamicScheme) input);
            case 3: return MaterialDynamicColors.Q1(colors, (DynamicScheme) input);
            case 4: return MaterialDynamicColors.L1(colors, (DynamicScheme) input);
            case 5: return MaterialDynamicColors.g1(colors, (DynamicScheme) input);
            case 6: return MaterialDynamicColors.j0(colors, (DynamicScheme) input);
            case 7: return MaterialDynamicColors.l(colors, (DynamicScheme) input);
            case 8: return MaterialDynamicColors.K1(colors, (DynamicScheme) input);
            case 9: return MaterialDynamicColors.C0(colors, (DynamicScheme) input);
            case 10: return MaterialDynamicColors.V0(colors, (DynamicScheme) input);
            case 11: return MaterialDynamicColors.C(colors, (DynamicScheme) input);
            case 12: return MaterialDynamicColors.A(colors, (DynamicScheme) input);
            case 13: return MaterialDynamicColors.p0(colors, (DynamicScheme) input);
            case 14: return MaterialDynamicColors.X1(colors, (DynamicScheme) input);
            case 15: return MaterialDynamicColors.l1(colors, (DynamicScheme) input);
            case 16: return MaterialDynamicColors.I0(colors, (DynamicScheme) input);
            case 17: return MaterialDynamicColors.x(colors, (DynamicScheme) input);
            case 18: return MaterialDynamicColors.y1(colors, (DynamicScheme) input);
            case 19: return MaterialDynamicColors.S(colors, (DynamicScheme) input);
            case 20: return MaterialDynamicColors.n(colors, (DynamicScheme) input);
            case 21: return MaterialDynamicColors.a0(colors, (DynamicScheme) input);
            case 22: return MaterialDynamicColors.Z0(colors, (DynamicScheme) input);
            case 23: return MaterialDynamicColors.D1(colors, (DynamicScheme) input);
            case 24: return MaterialDynamicColors.P(colors, (DynamicScheme) input);
            case 25: return MaterialDynamicColors.G1(colors, (DynamicScheme) input);
            case 26: return MaterialDynamicColors.t(colors, (DynamicScheme) input);
            case 27: return MaterialDynamicColors.S1(colors, (DynamicScheme) input);
            case 28: return MaterialDynamicColors.g0(colors, (DynamicScheme) input);
            // Handles kind 29 and every value outside 0 to 28.
            default: return MaterialDynamicColors.w(colors, (DynamicScheme) input);
        }
    }
}
