/*
 * Packs a label string and an int into a Kotlin two-argument function. When invoked with a Compose
 * Composer and a boxed Integer, it forwards all four values to one of five recomposeLabel
 * functions in different screen files. The kind given to the constructor picks the target once,
 * and invoke only casts and unboxes its arguments. Callers must pass a Composer first and an
 * Integer second, or the casts throw ClassCastException. Every field is final, so one instance
 * always calls the same target with the same label and int.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListTextKt;
import com.ibm.events.android.wimbledon.galleries.ui.GalleryScreenKt;
import com.ibm.events.android.wimbledon.more.ui.PlayersScreenKt;
import com.ibm.events.android.wimbledon.onboarding.util.OnboardingComposablesKt;
import com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticsDialogKt;

import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher2 implements Function2 {
    /**
     * Stored int handed to the target as its second argument; it is separate from the Integer that
     * each invoke call receives.
     */
    public final int changed;

    public final String label;

    /**
     * Selects the target: 0 is accordion text, 1 the diagnostics dialog, 2 the gallery screen and
     * 3 onboarding. Any other value, negatives included, goes to the more.ui players screen.
     */
    public final int kind;

    public ComposableDispatcher2(String label, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                String label = this.label;
                int changed = this.changed;
                Composer composer = (Composer) composerObj;
                // A null second argument fails here with NullPointerException during unboxing,
                // before any target is called.
                int intValue = ((Integer) changedObj).intValue();
                return AccordionListTextKt.recomposeLabel(label, changed, composer, intValue);
            }
            case 1: {
                String label = this.label;
                int changed = this.changed;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return DiagnosticsDialogKt.recomposeLabel(label, changed, composer, intValue);
            }
            case 2: {
                String label = this.label;
                int changed = this.changed;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return GalleryScreenKt.recomposeLabel(label, changed, composer, intValue);
            }
            case 3: {
                String label = this.label;
                int changed = this.changed;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return OnboardingComposablesKt.recomposeLabel(label, changed, composer, intValue);
            }
            // Reached for every kind outside 0 to 3, not only for 4.
            default: {
                String label = this.label;
                int changed = this.changed;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return PlayersScreenKt.recomposeLabel(label, changed, composer, intValue);
            }
        }
    }
}
