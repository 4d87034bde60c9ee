/*
 * Routes a dialog cancel to one of two static handlers, with the receiver stored untyped and cast
 * on each cancel. Type 0 expects a CaptureManager target and any other type expects a WebDialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.facebook.internal.WebDialog;
import com.journeyapps.barcodescanner.CaptureManager;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    /**
     * Held as Object so one class serves both receivers. A target that does not match the type
     * fails with ClassCastException when the dialog is cancelled, not at construction.
     */
    public final Object target;

    public DialogCancelListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                CaptureManager.b((CaptureManager) this.target, dialogInterface);
                return;
            default:
                WebDialog.a((WebDialog) this.target, dialogInterface);
                return;
        }
    }
}
