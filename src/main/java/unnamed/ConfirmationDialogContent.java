/*
 * Captures seven dialog arguments and two flag ints at construction and replays them when Compose
 * invokes the lambda. The call goes either to WebViewWithTimeoutKt.p (kind 0) or to
 * WimAppConfirmationDialogKt.g (any other kind). Both targets take the same eleven arguments in
 * the same order: the seven captured values, the two flag words, then the Composer and the unboxed
 * int from invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designsystem.components.WimAppConfirmationDialogKt;
import com.ibm.events.android.wimbledon.webview.WebViewWithTimeoutKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmationDialogContent implements Function2 {

    /**
     * Only 0 is distinguished; every other value selects WimAppConfirmationDialogKt.g.
     */
    public final int kind;

    public final String title;

    public final String message;

    public final String confirmLabel;

    /**
     * Held and passed through without being called here; the same holds for onDismiss and
     * onCancel.
     */
    public final Function0 onConfirm;

    public final String dismissLabel;

    public final Function0 onDismiss;

    public final Function0 onCancel;

    public final int changedFlags;

    public final int changedFlagsExtra;

    /**
     * The parameter order matches the order used in the calls, except that kind comes last as i3.
     */
    public ConfirmationDialogContent(String str, String str2, String str3, Function0 function0,
            String str4, Function0 function02, Function0 function03, int i, int i2, int i3) {
        this.kind = i3;
        this.title = str;
        this.message = str2;
        this.confirmLabel = str3;
        this.onConfirm = function0;
        this.dismissLabel = str4;
        this.onDismiss = function02;
        this.onCancel = function03;
        this.changedFlags = i;
        this.changedFlagsExtra = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing a null second argument throws NullPointerException before either target
                // runs.
                int intValue = (Integer) obj2;
                // The arguments follow the field order exactly, and the default branch mirrors it,
                // so reordering fields or parameters must be done in both calls.
                return WebViewWithTimeoutKt.p(
                        this.title,
                        this.message,
                        this.confirmLabel,
                        this.onConfirm,
                        this.dismissLabel,
                        this.onDismiss,
                        this.onCancel,
                        this.changedFlags,
                        this.changedFlagsExtra,
                        composer,
                        intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return WimAppConfirmationDialogKt.g(
                        this.title,
                        this.message,
                        this.confirmLabel,
                        this.onConfirm,
                        this.dismissLabel,
                        this.onDismiss,
                        this.onCancel,
                        this.changedFlags,
                        this.changedFlagsExtra,
                        composer2,
                        intValue2);
        }
    }
}
