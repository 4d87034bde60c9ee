/*
 * Holds three MutableState objects and one MutableIntState and, when invoked, hands all four plus
 * the incoming value to one of two handlers. Variant 0 expects a List and passes it to
 * ComposableSingletons$ComponentCatalogIIKt.updateListState; any other variant expects a Boolean
 * for WebViewWithTimeoutKt.onCameraPermissionResult.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogIIKt;
import com.ibm.events.android.wimbledon.webview.WebViewWithTimeoutKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StateChangeAdapter implements Function1 {
    public final MutableIntState intState;
    public final MutableState state;
    public final MutableState secondState;
    public final MutableState thirdState;
    // Selects which handler receives the states and the value.
    public final int variant;

    /**
     * Both handlers receive the states in the order state, intState, secondState, thirdState,
     * which is the constructor's order, so reordering the parameters changes what each handler
     * reads.
     */
    public StateChangeAdapter(MutableState mutableState, MutableIntState mutableIntState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.variant = i;
        this.intState = mutableIntState;
        this.state = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                MutableState mutableState = this.state;
                List list = (List) obj;
                return ComposableSingletons$ComponentCatalogIIKt.updateListState(mutableState, this.intState, this.secondState, this.thirdState, list);
            default:
                // A null argument throws NullPointerException on unboxing before the handler runs.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return WebViewWithTimeoutKt.onCameraPermissionResult(this.state, this.intState, this.secondState, this.thirdState, booleanValue);
        }
    }
}
