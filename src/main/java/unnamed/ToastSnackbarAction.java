/*
 * Defers a toast action until it is invoked as a no-argument function. It holds a callback, a
 * toast action and snackbar data, and when called it passes all three to one of two static toast
 * helpers. Selector 0 picks the first helper and any other value picks the second.
 */
package unnamed;

import androidx.compose.material3.SnackbarData;

import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastAction;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToastSnackbarAction implements Function0 {
    public final ToastAction action;
    public final SnackbarData data;
    public final int selector;
    public final Function1 callback;

    @Override
    public final Object invoke() {
        Object J;
        switch (selector) {
            case 0:
                J = ToastKt.J(this.callback, this.action, this.data);
                break;
            default:
                J = ToastKt.y(this.callback, this.action, this.data);
                break;
        }
        return J;
    }

    /**
     * Arguments arrive as callback, action, data and selector, and all are stored without checks.
     */
    public ToastSnackbarAction(Function1 function1, ToastAction toastAction, SnackbarData snackbarData, int i) {
        this.selector = i;
        this.callback = function1;
        this.action = toastAction;
        this.data = snackbarData;
    }
}
