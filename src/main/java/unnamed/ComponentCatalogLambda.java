/*
 * Zero-argument callback that runs one of three catalog helpers over the same three mutable
 * states, chosen by the kind code. The states are captured at construction and passed in the same
 * order to each helper, so the caller fixes which state counts as first, second and third.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogIIKt;

import kotlin.jvm.functions.Function0;

public final class ComponentCatalogLambda implements Function0 {
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public ComponentCatalogLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int kind) {
        this.kind = kind;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    @Override
    public final Object invoke() {
        // Only kinds 0 and 1 are matched explicitly. Any other value, negatives included, runs
        // updateTripleStateValue.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$ComponentCatalogIIKt.updateThreeStates(this.firstState, this.secondState, this.thirdState);
            case 1:
                return ComposableSingletons$ComponentCatalogIIKt.combineThreeStates(this.firstState, this.secondState, this.thirdState);
            default:
                return ComposableSingletons$ComponentCatalogIIKt.updateTripleStateValue(this.firstState, this.secondState, this.thirdState);
        }
    }
}
