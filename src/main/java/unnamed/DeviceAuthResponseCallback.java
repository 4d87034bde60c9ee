/*
 * Routes a completed Graph API response to one of two static DeviceAuthDialog handlers chosen by
 * kind, always passing the dialog fixed at construction.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.DeviceAuthDialog;

public final class DeviceAuthResponseCallback implements GraphRequest.Callback {
    // Selects which dialog handler receives the response.
    public final int kind;
    public final DeviceAuthDialog dialog;

    public DeviceAuthResponseCallback(DeviceAuthDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        // Kind 0 goes to h and every other value goes to f, so only zero versus non-zero matters.
        switch (this.kind) {
            case 0:
                DeviceAuthDialog.h(this.dialog, graphResponse);
                return;
            default:
                DeviceAuthDialog.f(this.dialog, graphResponse);
                return;
        }
    }
}
