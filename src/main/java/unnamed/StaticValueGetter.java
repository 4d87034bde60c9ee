/*
 * Returns one of many static values on demand through a no-argument invoke, keyed by the index
 * given at construction. Indices 3 to 9 fetch serializers from the score and role data models, and
 * 0 to 2 call Compose library holders. Indices 10 to 28 and the default call
 * SafeActivityEmbeddingComponentProvider. Each invoke calls the getter anew and returns its result
 * unchanged.
 */
package unnamed;

import androidx.compose.material.RippleKt;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistryKt;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import com.ibm.events.android.core.dataservices.model.RoleItem;
import com.ibm.events.android.core.dataservices.model.RolesData;
import com.ibm.events.android.core.dataservices.model.STMatchScore;

import kotlin.jvm.functions.Function0;

public final class StaticValueGetter implements Function0 {
    // Selects which static getter invoke forwards to.
    public final int caseIndex;

    /**
     * No validation happens; any index outside 0 to 28 silently maps to the default getter.
     */
    public StaticValueGetter(final int caseIndex) {
        this.caseIndex = caseIndex;
    }

    public final Object invoke() {
        // The case labels are listed out of numeric order, which has no effect: a Java switch
        // jumps straight to the matching label wherever it appears.
        switch (this.caseIndex) {
            // Cases 5 to 9 all read STMatchScore serializers, one per score field named in the
            // getter.
            case 9: {
                return STMatchScore.getTennisSetsSerializer();
            }
            case 8: {
                return STMatchScore.getGameScoreSerializer();
            }
            case 7: {
                return STMatchScore.getSetsSerializer();
            }
            case 6: {
                return STMatchScore.getSetDurationsSerializer();
            }
            case 5: {
                return STMatchScore.getSetsWonSerializer();
            }
            // Cases 3 and 4 come from the role data models rather than the match score.
            case 4: {
                return RolesData.createValueSerializer();
            }
            case 3: {
                return RoleItem.segmentsSerializer();
            }
            // Cases 0 to 2 leave the app's own models and call Compose ripple and retained-value
            // holders.
            case 2: {
                return RippleThemeKt.a();
            }
            case 1: {
                return RippleKt.a();
            }
            case 0: {
                return RetainedValuesStoreRegistryKt.a();
            }
            // Cases 10 to 28 and the default all go to the same embedding provider and differ only
            // in the static method called.
            case 28: {
                return SafeActivityEmbeddingComponentProvider.y();
            }
            case 27: {
                return SafeActivityEmbeddingComponentProvider.b0();
            }
            case 26: {
                return SafeActivityEmbeddingComponentProvider.d0();
            }
            case 25: {
                return SafeActivityEmbeddingComponentProvider.R();
            }
            case 24: {
                return SafeActivityEmbeddingComponentProvider.t();
            }
            case 23: {
                return SafeActivityEmbeddingComponentProvider.e0();
            }
            case 22: {
                return SafeActivityEmbeddingComponentProvider.x();
            }
            case 21: {
                return SafeActivityEmbeddingComponentProvider.g();
            }
            case 20: {
                return SafeActivityEmbeddingComponentProvider.H();
            }
            case 19: {
                return SafeActivityEmbeddingComponentProvider.V();
            }
            case 18: {
                return SafeActivityEmbeddingComponentProvider.f0();
            }
            case 17: {
                return SafeActivityEmbeddingComponentProvider.S();
            }
            case 16: {
                return SafeActivityEmbeddingComponentProvider.N();
            }
            case 15: {
                return SafeActivityEmbeddingComponentProvider.h();
            }
            case 14: {
                return SafeActivityEmbeddingComponentProvider.k();
            }
            case 13: {
                return SafeActivityEmbeddingComponentProvider.O();
            }
            case 12: {
                return SafeActivityEmbeddingComponentProvider.j();
            }
            case 11: {
                return SafeActivityEmbeddingComponentProvider.i();
            }
            case 10: {
                return SafeActivityEmbeddingComponentProvider.I();
            }
            // Placed last in the listing but reached for every value outside 0 to 28, such as 29
            // or -1.
            default: {
                return SafeActivityEmbeddingComponentProvider.c();
            }
        }
    }
}
