/*
 * A single Function type stands in for many mappings from a scheme to a value. Each instance keeps
 * a fixed case number. Every apply call casts its argument to DynamicScheme and forwards it to the
 * one static MaterialDynamicColors method that case picks, returning that method's result as
 * Object unchanged.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

// Maps a DynamicScheme to one color role; caseIndex selects the role.
public final class ColorRoleDispatch implements Function {
    /**
     * Final and set once. Values 0 to 28 each pick their own method, and any other value, such as
     * -1, 29 or 1000, goes to the default branch.
     */
    public final int caseIndex;

    /**
     * The index is not range-checked, so an out-of-range value is accepted here and shows up only
     * as the default branch on every apply.
     */
    public ColorRoleDispatch(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object apply(Object p1) {
        // The cast sits inside each case, so an argument that is not a DynamicScheme throws
        // ClassCastException when apply runs, not when the instance is built. A null argument
        // passes the cast and reaches the selected method as null.
        switch (this.caseIndex) {
            case 0:
                return MaterialDynamicColors.c1(((DynamicScheme)(p1)));
            case 1:
                return MaterialDynamicColors.H0(((DynamicScheme)(p1)));
            case 2:
                return MaterialDynamicColors.j(((DynamicScheme)(p1)));
            case 3:
                return MaterialDynamicColors.r1(((DynamicScheme)(p1)));
            case 4:
                return MaterialDynamicColors.c2(((DynamicScheme)(p1)));
            case 5:
                return MaterialDynamicColors.u(((DynamicScheme)(p1)));
            case 6:
                return MaterialDynamicColors.Z(((DynamicScheme)(p1)));
            case 7:
                return MaterialDynamicColors.n0(((DynamicScheme)(p1)));
            case 8:
                return MaterialDynamicColors.F1(((DynamicScheme)(p1)));
            case 9:
                return MaterialDynamicColors.q1(((DynamicScheme)(p1)));
            case 10:
                return MaterialDynamicColors.V1(((DynamicScheme)(p1)));
            case 11:
                return MaterialDynamicColors.s(((DynamicScheme)(p1)));
            case 12:
                return MaterialDynamicColors.A1(((DynamicScheme)(p1)));
            case 13:
                return MaterialDynamicColors.b0(((DynamicScheme)(p1)));
            case 14:
                return MaterialDynamicColors.d2(((DynamicScheme)(p1)));
            case 15:
                return MaterialDynamicColors.d1(((DynamicScheme)(p1)));
            case 16:
                return MaterialDynamicColors.x0(((DynamicScheme)(p1)));
            case 17:
                return MaterialDynamicColors.E1(((DynamicScheme)(p1)));
            case 18:
                return MaterialDynamicColors.g(((DynamicScheme)(p1)));
            case 19:
                return MaterialDynamicColors.t1(((DynamicScheme)(p1)));
            case 20:
                return MaterialDynamicColors.L(((DynamicScheme)(p1)));
            case 21:
                return MaterialDynamicColors.d0(((DynamicScheme)(p1)));
            case 22:
                return MaterialDynamicColors.L0(((DynamicScheme)(p1)));
            case 23:
                return MaterialDynamicColors.M0(((DynamicScheme)(p1)));
            case 24:
                return MaterialDynamicColors.U(((DynamicScheme)(p1)));
            case 25:
                return MaterialDynamicColors.a1(((DynamicScheme)(p1)));
            case 26:
                return MaterialDynamicColors.N1(((DynamicScheme)(p1)));
            case 27:
                return MaterialDynamicColors.o1(((DynamicScheme)(p1)));
            case 28:
                return MaterialDynamicColors.c(((DynamicScheme)(p1)));
            // Example: instances built with 29, with -1 or with 100 all land here, so this branch
            // serves every index the cases above do not name.
            default:
                return MaterialDynamicColors.P0(((DynamicScheme)(p1)));
        }
    }
}
