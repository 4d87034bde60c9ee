/*
 * Captures three Strings and, when invoked with a form state, passes them with it to an update
 * function. Mode 0 targets the edit-my-details form and any other mode the enter-details form, and
 * that function's result is returned.
 */
package unnamed;

import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsScreenKt;
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsViewModel;
import com.ibm.events.android.wimbledon.settings.ui.EditMyDetailsScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.EditMyDetailsViewModel;

import kotlin.jvm.functions.Function1;

public final class FormStateLambda implements Function1 {
    public final int mode;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    public FormStateLambda(String str, String str2, String str3, int i) {
        mode = i;
        firstValue = str;
        secondValue = str2;
        thirdValue = str3;
    }

    public final Object invoke(Object obj) {
        // The argument's cast follows the mode, so passing an enter-details FormState to a mode 0
        // instance throws ClassCastException.
        switch (mode) {
            case 0:
                return EditMyDetailsScreenKt.editMyDetailsFormUpdate(firstValue, secondValue, thirdValue, (EditMyDetailsViewModel.FormState)obj);
            default:
                return EnterDetailsScreenKt.enterDetailsFormUpdate(firstValue, secondValue, thirdValue, (EnterDetailsViewModel.FormState)obj);
        }
    }
}
