/*
 * Holds a button text and a click callback. As a two-argument Compose function, it forwards both,
 * with the Composer and changed flags, to one of six button content functions for logout,
 * permission and confirmation dialogs, picked by id. The two constructors differ only in argument
 * order, so callers can pass the text and callback either way round, and both set all three
 * fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designsystem.components.WimAppConfirmationDialogKt;
import com.ibm.events.android.wimbledon.settings.ui.ManageAccountScreenKt;
import com.ibm.events.android.wimbledon.webview.WebViewWithTimeoutKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmationDialogLambda implements Function2 {
    public final int id;
    public final String text;
    public final Function0 onClick;

    public ConfirmationDialogLambda(String text, Function0 onClick, int id) {
        this.id = id;
        this.text = text;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Ids 0 to 4 map one to one onto the cases below. 5, or any other value including negative
        // ones, reaches optionalActionButton.
        int variant = this.id;
        Composer composer = (Composer) composerObject;
        // Unboxing happens before the switch, so a second argument that is not an Integer fails
        // for every id.
        int intValue = ((Integer) changedObject).intValue();
        switch (variant) {
            case 0:
                return ManageAccountScreenKt.logoutDialogConfirmButton$lambda$7$lambda$6(this.text, this.onClick, composer, intValue);
            case 1:
                return ManageAccountScreenKt.logoutDialogCancelButton$lambda$11$lambda$10(this.text, this.onClick, composer, intValue);
            case 2:
                return WebViewWithTimeoutKt.permissionConfirmButton$lambda$5$lambda$4(this.text, this.onClick, composer, intValue);
            case 3:
                return WebViewWithTimeoutKt.permissionButton$lambda$11$lambda$10(this.text, this.onClick, composer, intValue);
            case 4:
                return WimAppConfirmationDialogKt.primaryButton$lambda$0(this.text, this.onClick, composer, intValue);
            default:
                return WimAppConfirmationDialogKt.optionalActionButton$lambda$5$lambda$4(this.text, this.onClick, composer, intValue);
        }
    }

    /**
     * Stores the same state as the first constructor; only the parameter order differs, so new
     * ConfirmationDialogLambda(cb, "OK", 4) and new ConfirmationDialogLambda("OK", cb, 4) build
     * instances that behave identically.
     */
    public ConfirmationDialogLambda(Function0 onClick, String text, int id) {
        this.id = id;
        this.onClick = onClick;
        this.text = text;
    }
}
