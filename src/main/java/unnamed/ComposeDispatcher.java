/*
 * Holds the arguments of one of four composable calls so they can be replayed later as a
 * two-argument function. Each constructor fixes kind to 0, 1, 2 or 3 and fills first, second, flag
 * and number from its own parameters; first and second are typed as Object. On invoke, the caller
 * supplies a Composer and a boxed int, which are added after the stored values in the chosen
 * target's argument list.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.ibm.events.android.wimbledon.designsystem.components.inputfield.InputFieldKt;
import com.ibm.events.android.wimbledon.scores.ui.ScoresScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatcher implements Function2 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final int number;

    public ComposeDispatcher(Modifier modifier, Function0 function, boolean flag, int number) {
        this.kind = 0;
        this.first = modifier;
        this.second = function;
        this.flag = flag;
        this.number = number;
    }

    /**
     * In kind 1, the target receives flag between the two strings, so the argument order is first,
     * flag, second, number.
     */
    public ComposeDispatcher(int number, String str, String str2, boolean z) {
        this.kind = 1;
        this.first = str;
        this.flag = z;
        this.second = str2;
        this.number = number;
    }

    /**
     * Kind 2 passes number between first and second and puts flag last, unlike kinds 0 and 1.
     */
    public ComposeDispatcher(List offers, int number, Function1 callback, boolean flag) {
        this.kind = 2;
        this.first = offers;
        this.number = number;
        this.second = callback;
        this.flag = flag;
    }

    /**
     * Kind 3 is the only kind whose target takes flag before the stored objects, with first
     * holding the text direction and second the selection manager.
     */
    public ComposeDispatcher(boolean z, ResolvedTextDirection resolvedTextDirection, TextFieldSelectionManager textFieldSelectionManager, int number) {
        this.kind = 3;
        this.flag = z;
        this.first = resolvedTextDirection;
        this.second = textFieldSelectionManager;
        this.number = number;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every constructor sets a constant kind, so only kind 3 instances reach the default
        // branch. obj2 is unboxed with intValue, so a null second argument throws
        // NullPointerException before any target runs.
        switch (this.kind) {
            case 0:
                return AndroidSelectionHandles_androidKt.d((Modifier) this.first, (Function0) this.second, this.flag, this.number, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return InputFieldKt.inputFieldLabelRestart((String) this.first, this.flag, (String) this.second, this.number, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ScoresScreenKt.scoresListRestart((List) this.first, this.number, (Function1) this.second, this.flag, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TextFieldSelectionManagerKt.c(this.flag, (ResolvedTextDirection) this.first, (TextFieldSelectionManager) this.second, this.number, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
