/*
 * Implements java.util.function.Function by mapping a DynamicScheme to the result of one of thirty
 * static MaterialDynamicColors accessors. A selector fixed at construction chooses the accessor,
 * and the instance holds no other state, so one object per selector can serve every scheme passed
 * to it.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeColorMapper implements Function {
    public final int selector;
    /**
     * The selector is not range-checked here. Its effect shows up only when apply runs.
     */
    public DynamicSchemeColorMapper(int s) { selector = s; }
    @Override
    public final Object apply(Object s) {
        // The cast comes before the switch, so a non-DynamicScheme input throws ClassCastException
        // for every selector. A null input passes the cast and is handed to the accessor as is.
        DynamicScheme scheme = (DynamicScheme) s;
        // The cases are not ordered by accessor name. For example, selector 2 calls o0 and
        // selector 10 calls F0, so look up the exact case rather than inferring it.
        switch (selector) {
            case 0:  return MaterialDynamicColors.k(scheme);
            case 1:  return MaterialDynamicColors.m(scheme);
            case 2:  return MaterialDynamicColors.o0(scheme);
            case 3:  return MaterialDynamicColors.r(scheme);
            case 4:  return MaterialDynamicColors.e(scheme);
            case 5:  return MaterialDynamicColors.F(scheme);
            case 6:  return MaterialDynamicColors.c0(scheme);
            case 7:  return MaterialDynamicColors.f0(scheme);
            case 8:  return MaterialDynamicColors.G0(scheme);
            case 9:  return MaterialDynamicColors.i(scheme);
            case 10: return MaterialDynamicColors.F0(scheme);
            case 11: return MaterialDynamicColors.e2(scheme);
            case 12: return MaterialDynamicColors.D0(scheme);
            case 13: return MaterialDynamicColors.V(scheme);
            case 14: return MaterialDynamicColors.a2(scheme);
            case 15: return MaterialDynamicColors.s0(scheme);
            case 16: return MaterialDynamicColors.o(scheme);
            case 17: return MaterialDynamicColors.s1(scheme);
            case 18: return MaterialDynamicColors.T1(scheme);
            case 19: return MaterialDynamicColors.h0(scheme);
            case 20: return MaterialDynamicColors.A0(scheme);
            case 21: return MaterialDynamicColors.Y(scheme);
            case 22: return MaterialDynamicColors.W0(scheme);
            case 23: return MaterialDynamicColors.H(scheme);
            case 24: return MaterialDynamicColors.G(scheme);
            case 25: return MaterialDynamicColors.v(scheme);
            case 26: return MaterialDynamicColors.I1(scheme);
            case 27: return MaterialDynamicColors.x1(scheme);
            case 28: return MaterialDynamicColors.R0(scheme);
            // Selector 29 reaches E0, and so does any selector outside 0 to 28, such as 30 or -1.
            default: return MaterialDynamicColors.E0(scheme);
        }
    }
}
