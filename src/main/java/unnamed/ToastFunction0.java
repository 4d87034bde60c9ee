/*
 * Wraps a SnackbarData so that, when the Function0 is invoked, a toast either dismisses it (caseId
 * 0) or performs its action (any other id). The result of the chosen ToastKt call is returned
 * unchanged.
 */
package unnamed;

import androidx.compose.material3.SnackbarData;

import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastKt;

import kotlin.jvm.functions.Function0;

public final class ToastFunction0 implements Function0 {
    public final int caseId;
    public final SnackbarData data;

    /**
     * The snackbar data is captured here, and every invocation acts on that same instance.
     */
    public ToastFunction0(SnackbarData snackbarData, int i) {
        this.caseId = i;
        this.data = snackbarData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ToastKt.dismissSnackbar(this.data);
            default:
                return ToastKt.performSnackbarAction(this.data);
        }
    }
}
