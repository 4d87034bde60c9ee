/*
 * A Function2 that holds a String, a Function0 and a changed int. Given a Composer and an int, it
 * passes all five to one of three static composable functions chosen by id.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designsystem.components.qrcode.MyWimQRBottomSheetKt;
import com.ibm.events.android.wimbledon.onboarding.OnboardingScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ManageEmailConsentsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringComposable implements Function2 {

    // Selects which composable is restarted
    public final int id;
    public final String text;
    public final Function0 action;
    public final int changed;

    /**
     * The id is the last constructor argument and changed the third. So new StringComposable("x",
     * f, 0, 1) calls the QR bottom-sheet function with "x", f and 0 ahead of the Composer.
     */
    public StringComposable(String str, Function0 function0, int i, int i2) {
        this.id = i2;
        this.text = str;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any id other than 0 or 1 reaches the onboarding function in the default branch.
        switch (this.id) {
            case 0:
                return ManageEmailConsentsScreenKt.recomposeEmailConsentsErrorContent(this.text, this.action, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MyWimQRBottomSheetKt.qrIdContentRestart(this.text, this.action, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return OnboardingScreenKt.testOnboardingActionItemRestart(this.text, this.action, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
