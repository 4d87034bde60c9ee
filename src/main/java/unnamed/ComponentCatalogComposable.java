/*
 * Adapts a fixed set of static composable functions from the component catalog singletons to a
 * two-argument function that takes a Composer and an int. An index set once at construction
 * decides which function runs. Callers create one instance per entry and hand it to code that
 * expects a Function2. On each invocation the Composer and the changed flags are unwrapped and
 * forwarded unchanged, and the callee's return value is passed back as is.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;

import kotlin.jvm.functions.Function2;

public final class ComponentCatalogComposable implements Function2 {
    /**
     * Index of the catalog entry to run. Values 0 through 28 map to distinct entries, and any
     * other value, including a negative one, selects the default entry.
     */
    public final int selector;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        // The first argument must be a Composer and the second a boxed Integer. A wrong type
        // throws ClassCastException, and a null second argument throws NullPointerException on
        // unboxing.
        Composer composer = (Composer) obj;
        // The int is passed through untouched, so the callee sees exactly the flags its caller
        // supplied.
        int changed = ((Integer) obj2).intValue();
        // Each case only forwards, and this class keeps no state besides the index, so repeated
        // invocations of one instance always pick the same entry.
        switch (this.selector) {
            case 0:
                result = ComposableSingletons$ComponentCatalogKt.X1(composer, changed);
                break;
            case 1:
                result = ComposableSingletons$ComponentCatalogKt.C(composer, changed);
                break;
            case 2:
                result = ComposableSingletons$ComponentCatalogKt.P1(composer, changed);
                break;
            case 3:
                result = ComposableSingletons$ComponentCatalogKt.W1(composer, changed);
                break;
            case 4:
                result = ComposableSingletons$ComponentCatalogKt.F1(composer, changed);
                break;
            case 5:
                result = ComposableSingletons$ComponentCatalogKt.W(composer, changed);
                break;
            case 6:
                result = ComposableSingletons$ComponentCatalogKt.g(composer, changed);
                break;
            case 7:
                result = ComposableSingletons$ComponentCatalogKt.s4(composer, changed);
                break;
            case 8:
                result = ComposableSingletons$ComponentCatalogKt.A2(composer, changed);
                break;
            case 9:
                result = ComposableSingletons$ComponentCatalogKt.f3(composer, changed);
                break;
            case 10:
                result = ComposableSingletons$ComponentCatalogKt.j1(composer, changed);
                break;
            case 11:
                result = ComposableSingletons$ComponentCatalogKt.y(composer, changed);
                break;
            case 12:
                result = ComposableSingletons$ComponentCatalogKt.m3(composer, changed);
                break;
            case 13:
                result = ComposableSingletons$ComponentCatalogKt.A0(composer, changed);
                break;
            case 14:
                result = ComposableSingletons$ComponentCatalogKt.y3(composer, changed);
                break;
            case 15:
                result = ComposableSingletons$ComponentCatalogKt.R(composer, changed);
                break;
            case 16:
                result = ComposableSingletons$ComponentCatalogKt.S2(composer, changed);
                break;
            case 17:
                result = ComposableSingletons$ComponentCatalogKt.n1(composer, changed);
                break;
            case 18:
                result = ComposableSingletons$ComponentCatalogKt.u4(composer, changed);
                break;
            case 19:
                result = ComposableSingletons$ComponentCatalogKt.i4(composer, changed);
                break;
            case 20:
                result = ComposableSingletons$ComponentCatalogKt.J(composer, changed);
                break;
            case 21:
                result = ComposableSingletons$ComponentCatalogKt.i3(composer, changed);
                break;
            case 22:
                result = ComposableSingletons$ComponentCatalogKt.B0(composer, changed);
                break;
            case 23:
                result = ComposableSingletons$ComponentCatalogKt.y0(composer, changed);
                break;
            case 24:
                result = ComposableSingletons$ComponentCatalogKt.k1(composer, changed);
                break;
            case 25:
                result = ComposableSingletons$ComponentCatalogKt.d2(composer, changed);
                break;
            case 26:
                result = ComposableSingletons$ComponentCatalogKt.V2(composer, changed);
                break;
            case 27:
                result = ComposableSingletons$ComponentCatalogKt.q0(composer, changed);
                break;
            case 28:
                result = ComposableSingletons$ComponentCatalogKt.j0(composer, changed);
                break;
            // Reached for any index outside 0 to 28, for example 29 or -1, so a mistyped index
            // runs this entry rather than failing.
            default:
                result = ComposableSingletons$ComponentCatalogKt.x3(composer, changed);
                break;
        }
        // Whatever the selected function returns is handed back without inspection.
        return result;
    }

    /**
     * Stores only the index. Nothing limits it to the range the switch covers.
     */
    public ComponentCatalogComposable(int i) {
        this.selector = i;
    }
}
