/*
 * A zero-argument supplier whose only state is a variant number. The variant picks one of thirty
 * static factory calls, from a coil ImageLoader.Builder helper and ImmLeaksCleaner to the empty
 * actions in the design system's message, modal and input field code. invoke returns whatever the
 * chosen call returns and keeps nothing, so each call runs the target again.
 */
package unnamed;

import androidx.activity.ImmLeaksCleaner;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;

import coil3.ImageLoader;

import com.ibm.events.android.wimbledon.designsystem.components.InPageMessageKt;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.InputFieldKt;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.InputFieldTrailingIconKt;
import com.ibm.events.android.wimbledon.designsystem.components.modal.ImageModalKt;
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageKt;

import kotlin.jvm.functions.Function0;

public final class ComposeFactorySupplier implements Function0 {
    /**
     * Explicit cases are 0 to 28. Any other value, such as 29 or a negative number, reaches the
     * default branch and returns InspectionTablesKt.a().
     */
    public final int variant;

    public ComposeFactorySupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Members with one-letter names, such as h here and a below, are called as they
                // stand, and their results are passed back untouched.
                return ImageLoader.Builder.h();
            case 1:
                return ImageModalKt.emptyAction();
            case 2:
                return ImmLeaksCleaner.a();
            case 3:
                // Cases 3 to 8 map to filled actions 0 to 5, and cases 9 to 14 map to outlined
                // actions 0 to 5. For example, variant 11 is 9 plus 2, so it returns
                // outlinedPreviewEmptyAction2.
                return InLineMessageKt.filledPreviewEmptyAction0();
            case 4:
                return InLineMessageKt.filledPreviewEmptyAction1();
            case 5:
                return InLineMessageKt.filledPreviewEmptyAction2();
            case 6:
                return InLineMessageKt.filledPreviewEmptyAction3();
            case 7:
                return InLineMessageKt.filledPreviewEmptyAction4();
            case 8:
                return InLineMessageKt.filledPreviewEmptyAction5();
            case 9:
                return InLineMessageKt.outlinedPreviewEmptyAction0();
            case 10:
                return InLineMessageKt.outlinedPreviewEmptyAction1();
            case 11:
                return InLineMessageKt.outlinedPreviewEmptyAction2();
            case 12:
                return InLineMessageKt.outlinedPreviewEmptyAction3();
            case 13:
                return InLineMessageKt.outlinedPreviewEmptyAction4();
            case 14:
                return InLineMessageKt.outlinedPreviewEmptyAction5();
            case 15:
                // Cases 15 to 17 map in order to InPageMessageKt actions 0 to 2, so variant 16
                // returns emptyPreviewAction1.
                return InPageMessageKt.emptyPreviewAction0();
            case 16:
                return InPageMessageKt.emptyPreviewAction1();
            case 17:
                return InPageMessageKt.emptyPreviewAction2();
            case 18:
                return IndicationKt.a();
            case 19:
                // Cases 19 to 25 map in sequence to seven InputFieldKt actions. Callers pass only
                // the integer, so renumbering any case silently changes what every caller gets.
                return InputFieldKt.ignoreInputFieldClearAction();
            case 20:
                return InputFieldKt.ignoreInputFieldClickAction();
            case 21:
                return InputFieldKt.ignoreInputFieldChangeAction();
            case 22:
                return InputFieldKt.ignoreInputFieldSupportAction();
            case 23:
                return InputFieldKt.ignoreFieldFooterAction();
            case 24:
                return InputFieldKt.ignoreInputFieldPreviewAction();
            case 25:
                return InputFieldKt.ignorePasswordInputAction();
            case 26:
                // Cases 26 to 28 pick the three InputFieldTrailingIconKt callbacks, just before
                // the default branch.
                return InputFieldTrailingIconKt.emptyOnClick();
            case 27:
                return InputFieldTrailingIconKt.emptyOnTrailingTap();
            case 28:
                return InputFieldTrailingIconKt.emptyOnDismiss();
            default:
                return InspectionTablesKt.a();
        }
    }
}
