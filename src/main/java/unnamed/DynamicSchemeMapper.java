/*
 * A java.util.function.Function chosen by a fixed int. Ids 0 to 25 each pass a DynamicScheme to
 * one static MaterialDynamicColors method. Id 26 hands a Mockito construction context to
 * Mockito.f, 27 renders a jsoup Node as outer HTML, and 28 completes a jsoup StringJoiner. Any
 * other id builds a Guava ImmutableTable builder. The instance holds no state besides the id, so
 * one instance can be applied to many arguments.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.ImmutableTable;

import java.util.function.Function;

import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Node;
import org.mockito.MockedConstruction;
import org.mockito.Mockito;

public final class DynamicSchemeMapper implements Function {

    // Selects which mapping is applied to the argument
    public final int id;

    /**
     * The id is not range-checked; a value outside 0 to 28 is served by the default branch, which
     * casts the argument to ImmutableTable.Builder.
     */
    public DynamicSchemeMapper(int i) {
        this.id = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Each branch casts its argument before use, so the caller must pair the id with the
        // matching type. For example, id 27 given a String fails with ClassCastException before
        // outerHtml runs.
        switch (this.id) {
            case 0:
                return MaterialDynamicColors.k0((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.H1((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.R1((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.b((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.m0((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.Y0((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.E((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.T0((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.v1((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.Q0((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.X((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.B1((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.R((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.u0((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.w0((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.K((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.Y1((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.O((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.d((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.J((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.S0((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.X0((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.q0((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.i0((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.W1((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.P1((DynamicScheme) obj);
            case 26:
                return Mockito.f((MockedConstruction.Context) obj);
            case 27:
                // outerHtml serialises the node and all of its descendants into one String.
                return ((Node) obj).outerHtml();
            case 28:
                return ((StringUtil.StringJoiner) obj).complete();
            default:
                // Guava's build throws IllegalArgumentException if the same row and column key
                // pair was added twice.
                return ((ImmutableTable.Builder) obj).build();
        }
    }
}
