/*
 * Maps a Material dynamic color scheme to one of thirty dynamic color values on
 * MaterialDynamicColors, with the value fixed by the kind code given at construction. Because it
 * implements java.util.function.Function, an instance can be handed to any API that takes such a
 * function. It holds no state besides the kind.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper2 implements Function {
    /**
     * Index into the table below. It is read on every apply and never changed after construction.
     */
    public final int kind;

    public DynamicColorMapper2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument is cast to DynamicScheme in every branch, so any other type throws
        // ClassCastException. A null argument passes the cast and reaches the chosen static
        // accessor unchanged.
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.h1((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.p((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.y((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.M1((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.n1((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.k1((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.N0((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.i1((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.j1((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.z((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.J0((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.O0((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.U0((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.T((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.U1((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.W((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.q((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.C1((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.e0((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.l0((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.v0((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.N((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.y0((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.r0((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.b1((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.K0((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.D((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.w1((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.f2((DynamicScheme) obj);
            // Any kind outside 0 to 28, for example 29 or 100, lands here and uses O1.
            default:
                return MaterialDynamicColors.O1((DynamicScheme) obj);
        }
    }
}
