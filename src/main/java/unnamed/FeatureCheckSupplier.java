/*
 * A zero-argument function whose kind selects one of 30 branches. Kinds 0 to 21 call static
 * boolean methods on SafeActivityEmbeddingComponentProvider, store the result in a local and break
 * out of the switch so that one shared final line boxes it into a Boolean. Kinds 22 to 28 and the
 * default return the called method's result directly and never reach that line. The default covers
 * 29 and every other value not listed.
 */
package unnamed;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.navigation3.scene.SceneSetupNavEntryDecoratorKt;
import androidx.navigation3.scene.SceneStrategyScope;
import androidx.savedstate.internal.SavedStateRegistryImpl;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import com.ibm.events.android.wimbledon.schedule.navigation.ScheduleBaseRoute;
import com.ibm.events.android.wimbledon.schedule.navigation.ScheduleRoute;

import kotlin.jvm.functions.Function0;

public final class FeatureCheckSupplier implements Function0 {
    public final int kind;

    public FeatureCheckSupplier(int i) {
        this.kind = i;
    }

    public final Object invoke() {
        // Assigned only in the 22 cases that break; Java's definite-assignment check accepts this
        // because every path reaching the final return sets it first.
        boolean booleanValue;
        switch (this.kind) {
            case 0:
                // Example: with kind 3 the call to P() yields a primitive boolean; if it is true,
                // the break leads to Boolean.valueOf(true) and the caller receives Boolean.TRUE.
                booleanValue = SafeActivityEmbeddingComponentProvider.u();
                break;
            case 1:
                booleanValue = SafeActivityEmbeddingComponentProvider.g0();
                break;
            case 2:
                booleanValue = SafeActivityEmbeddingComponentProvider.M();
                break;
            case 3:
                booleanValue = SafeActivityEmbeddingComponentProvider.P();
                break;
            case 4:
                booleanValue = SafeActivityEmbeddingComponentProvider.a();
                break;
            case 5:
                booleanValue = SafeActivityEmbeddingComponentProvider.p();
                break;
            case 6:
                booleanValue = SafeActivityEmbeddingComponentProvider.z();
                break;
            case 7:
                booleanValue = SafeActivityEmbeddingComponentProvider.i0();
                break;
            case 8:
                booleanValue = SafeActivityEmbeddingComponentProvider.G();
                break;
            case 9:
                booleanValue = SafeActivityEmbeddingComponentProvider.r();
                break;
            case 10:
                booleanValue = SafeActivityEmbeddingComponentProvider.Y();
                break;
            case 11:
                booleanValue = SafeActivityEmbeddingComponentProvider.m();
                break;
            case 12:
                booleanValue = SafeActivityEmbeddingComponentProvider.X();
                break;
            case 13:
                booleanValue = SafeActivityEmbeddingComponentProvider.D();
                break;
            case 14:
                booleanValue = SafeActivityEmbeddingComponentProvider.q();
                break;
            case 15:
                booleanValue = SafeActivityEmbeddingComponentProvider.B();
                break;
            case 16:
                booleanValue = SafeActivityEmbeddingComponentProvider.h0();
                break;
            case 17:
                booleanValue = SafeActivityEmbeddingComponentProvider.J();
                break;
            case 18:
                booleanValue = SafeActivityEmbeddingComponentProvider.f();
                break;
            case 19:
                booleanValue = SafeActivityEmbeddingComponentProvider.v();
                break;
            case 20:
                booleanValue = SafeActivityEmbeddingComponentProvider.W();
                break;
            case 21:
                booleanValue = SafeActivityEmbeddingComponentProvider.a0();
                break;
            // From here on each case returns its own object and skips the boxing at the end; a new
            // boolean case placed here would need to assign and break instead of returning.
            case 22:
                return SaveableStateHolderKt.a();
            case 23:
                return SaveableStateRegistryKt.a();
            case 24:
                return SavedStateRegistryImpl.b();
            case 25:
                return ScaffoldKt.c();
            case 26:
                return SceneSetupNavEntryDecoratorKt.a();
            case 27:
                return SceneStrategyScope.a();
            // Case 28 and the default both create serializers, for the schedule base route and the
            // schedule route.
            case 28:
                return ScheduleBaseRoute.createSerializer();
            default:
                return ScheduleRoute.createSerializer();
        }
        // Reached only through a break from cases 0 to 21; Boolean.valueOf hands back the shared
        // TRUE or FALSE instance rather than allocating.
        return Boolean.valueOf(booleanValue);
    }
}
