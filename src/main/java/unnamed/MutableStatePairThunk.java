/*
 * A no-argument callback that passes a pair of Compose MutableState objects to one of five
 * handlers and returns the handler's result. The handlers are denyCameraPermission in the web view
 * code and four dismiss actions in WimAppKt.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.ibm.events.android.wimbledon.ui.WimAppKt;
import com.ibm.events.android.wimbledon.webview.WebViewWithTimeoutKt;

import kotlin.jvm.functions.Function0;

public final class MutableStatePairThunk implements Function0 {
    /**
     * 0 selects denyCameraPermission, and 1 to 3 select the email consent, back-press and
     * enter-details dismissals. Any other value selects dismissConsentDialog.
     */
    public final int variant;
    public final MutableState firstState;
    public final MutableState secondState;

    public MutableStatePairThunk(MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Both states are passed in the order they were stored, so swapping them at
                // construction would compile and go unnoticed here.
                return WebViewWithTimeoutKt.denyCameraPermission(this.firstState, this.secondState);
            case 1:
                return WimAppKt.dismissEmailConsentDialog(this.firstState, this.secondState);
            case 2:
                return WimAppKt.dismissEmailConsentOnBack(this.firstState, this.secondState);
            case 3:
                return WimAppKt.dismissEnterDetailsDialog(this.firstState, this.secondState);
            default:
                return WimAppKt.dismissConsentDialog(this.firstState, this.secondState);
        }
    }
}
