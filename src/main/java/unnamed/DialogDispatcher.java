/*
 * Wraps a ComponentDialog as a Function0 that returns the result of ComponentDialog.a for variant
 * 0 and of ComponentDialog.c for any other variant.
 */
package unnamed;

import androidx.activity.ComponentDialog;

import kotlin.jvm.functions.Function0;

public final class DialogDispatcher implements Function0 {
    public final int variant;
    public final ComponentDialog dialog;

    public DialogDispatcher(ComponentDialog componentDialog, int i) {
        this.variant = i;
        this.dialog = componentDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComponentDialog.a(this.dialog);
            // Every non-zero variant, negative ones included, takes this branch.
            default:
                return ComponentDialog.c(this.dialog);
        }
    }
}
