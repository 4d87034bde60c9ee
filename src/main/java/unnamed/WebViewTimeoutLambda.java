/*
 * Delays one of two actions until invoked; each action takes two MutableStates and a
 * WebViewPreferences. classId 0 calls onCameraPermissionGranted and any other id calls
 * onCameraPermissionDenied. Both branches receive the same three captured objects in the same
 * order.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.ibm.events.android.wimbledon.webview.WebViewWithTimeoutKt;
import com.ibm.events.android.wimbledon.webview.datastore.WebViewPreferences;

import kotlin.jvm.functions.Function0;

public final class WebViewTimeoutLambda implements Function0 {
    public final int classId;
    /**
     * firstState and secondState reach the target in this order, so swapping them at construction
     * swaps their roles in both branches.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final WebViewPreferences preferences;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return WebViewWithTimeoutKt.onCameraPermissionGranted(this.firstState, this.secondState, this.preferences);
            default:
                return WebViewWithTimeoutKt.onCameraPermissionDenied(this.firstState, this.secondState, this.preferences);
        }
    }

    /**
     * The id is the last argument. No value is validated, so an id other than 0 always selects the
     * denied branch.
     */
    public WebViewTimeoutLambda(MutableState mutableState, MutableState mutableState2, WebViewPreferences webViewPreferences, int i) {
        this.classId = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.preferences = webViewPreferences;
    }
}
