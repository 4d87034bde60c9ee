/*
 * Replays one of nine composable calls that each take a single captured string, pairing it with
 * the Composer and int supplied at invoke time. The constructor stores the string and a kind, and
 * the kind alone decides which target runs. Every target receives text first, then the Composer,
 * then the unboxed int.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designsystem.components.NavigationKt;
import com.ibm.events.android.wimbledon.designsystem.components.WimAppConfirmationDialogKt;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DateInputFieldKt;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DropdownInputFieldKt;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarKt;
import com.ibm.events.android.wimbledon.settings.ui.ManageAccountScreenKt;
import com.ibm.events.android.wimbledon.webview.WebViewWithTimeoutKt;

import kotlin.jvm.functions.Function2;

public final class ScreenContentDispatcher implements Function2 {
    public final int kind;
    public final String text;

    /**
     * The kind is not range-checked here; in invoke, every value outside 0 to 7 selects the
     * dialog-message target.
     */
    public ScreenContentDispatcher(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are evaluated left to right, so the Composer cast runs before obj2 is unboxed:
        // a wrong first argument throws ClassCastException even when obj2 is null.
        switch (this.kind) {
            case 0:
                // Cases 0 and the default copy the arguments into locals first; the casts and
                // their order are the same as the inline form in the other cases.
                Composer composer = (Composer) obj;
                int i = ((Integer) obj2).intValue();
                return AppTopBarKt.titleRestart(text, composer, i);
            case 1:
                return DateInputFieldKt.dateTextRestart(text, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return DropdownInputFieldKt.selectedTextRestart(text, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ManageAccountScreenKt.accountTextRestart(text, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return NavigationKt.navigationLabelRestart(text, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return WebViewWithTimeoutKt.webViewRestart(text, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return WebViewWithTimeoutKt.timeoutMessageRestart(text, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return WimAppConfirmationDialogKt.dialogTitleRestart(text, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Composer composer2 = (Composer) obj;
                int i2 = ((Integer) obj2).intValue();
                return WimAppConfirmationDialogKt.dialogMessageRestart(text, composer2, i2);
        }
    }
}
