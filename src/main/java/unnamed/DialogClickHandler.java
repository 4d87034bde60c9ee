/*
 * Adapts a dialog button click to one of three static handlers. Each handler receives the stored
 * target plus the DialogInterface and button index that the platform supplies. The int given at
 * construction picks the handler and so fixes which type the target must have.
 */
package unnamed;

import android.content.DialogInterface;

import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.journeyapps.barcodescanner.CaptureManager;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int switchId;
    public final Object target;

    public DialogClickHandler(Object obj, int i) {
        this.switchId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.switchId) {
            case 0:
                CaptureManager.a((CaptureManager) this.target, dialogInterface, i);
                return;
            case 1:
                DeviceAuthDialog.d((DeviceAuthDialog) this.target, dialogInterface, i);
                return;
            default:
                // Every switchId other than 0 or 1 lands here, so the target must then be a
                // LoginManager or the cast throws ClassCastException.
                LoginButton.LoginClickListener.a((LoginManager) this.target, dialogInterface, i);
                return;
        }
    }
}
