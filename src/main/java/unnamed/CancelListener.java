/*
 * Adapts a CancellationSignal cancel callback to one of three handlers, chosen by kind at
 * construction. The target is stored as a plain Object and cast only when onCancel runs. A target
 * of the wrong type therefore fails with ClassCastException at cancel time, not when the listener
 * is built.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback_androidKt;

import kotlinx.coroutines.Job;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final  Object target;

    public CancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch(kind) {
            case 0:
                ComposeScrollCaptureCallback_androidKt.a(
        (Job)target);
                return;
            case 1:
                HandwritingGestureApi34.c(
        (TransformedTextFieldState)target);
                return;
            // Any kind other than 0 or 1, including negatives, lands here and needs a
            // TextFieldSelectionManager target.
            default:
                HandwritingGestureApi34.d(
        (TextFieldSelectionManager)target);
                return;
        }
    }
}
