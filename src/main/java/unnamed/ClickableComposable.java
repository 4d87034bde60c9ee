/*
 * Holds seven values captured at construction. When Compose calls it with a Modifier, a Composer
 * and an int, it passes all of them unchanged to ClickableKt.e and returns that result.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ClickableComposable implements Function3 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final String secondLabel;
    public final Role role;
    public final String label;
    public final boolean flag;

    /**
     * The trailing String parameter is stored as secondLabel, and invoke passes it ahead of the
     * three actions, not after them. The three Function0 arguments keep their order, so swapping
     * them at a call site changes which action fills which slot of ClickableKt.e.
     */
    public ClickableComposable(boolean z, String str, Role role, Function0 function0, Function0 function02, Function0 function03, String str2) {
        this.flag = z;
        this.label = str;
        this.role = role;
        this.secondLabel = str2;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        // obj3 must be a non-null Integer; otherwise the cast or the unboxing throws before
        // ClickableKt.e runs.
        int intValue = ((Integer) obj3).intValue();
        return ClickableKt.e(this.flag, this.label, this.role, this.secondLabel, this.firstAction, this.secondAction, this.thirdAction, modifier, composer, intValue);
    }
}
