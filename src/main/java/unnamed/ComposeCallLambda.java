/*
 * Captures the arguments of a composable call so it can be rerun later as a Function2 that takes a
 * Composer and a boxed Integer. classId chooses one of three targets. The five stored values are
 * passed unchanged on every invoke, and the unboxed int from invoke goes last.
 */
package unnamed;

import androidx.compose.material.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.DividerKt;
import com.ibm.events.android.wimbledon.home.ui.tabs.VideoAndRadioTabScreenKt;

import kotlin.jvm.functions.Function2;

public final class ComposeCallLambda implements Function2 {
    public final int classId;
    /**
     * Holds a Modifier for ids 0 and 1 but a String title for the default branch, so its cast
     * depends on classId.
     */
    public final Object modifierOrTitle;
    public final float value;
    /**
     * A String for id 0 and the default branch, but a Function2 content slot for id 1.
     */
    public final Object textOrContent;
    public final int changed;
    public final int defaults;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The divider call takes the text before the modifier, while the default branch's
                // target also takes the text first but a title second. A null Integer in obj2
                // throws NullPointerException on unboxing.
                return DividerKt.invokeDividerTextLambda((String) this.textOrContent, (Modifier) this.modifierOrTitle, this.value, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ListItemKt.d(this.value, (Modifier) this.modifierOrTitle, (Function2) this.textOrContent, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return VideoAndRadioTabScreenKt.recomposeTabSection((String) this.textOrContent, (String) this.modifierOrTitle, this.value, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * classId is the last argument here. This constructor stores a String in textOrContent, which
     * fits only ids other than 1, because case 1 casts that field to Function2.
     */
    public ComposeCallLambda(String str, Object obj, float f, int i, int i2, int i3) {
        this.classId = i3;
        this.textOrContent = str;
        this.modifierOrTitle = obj;
        this.value = f;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes classId to 1 and stores the Function2 content where case 1 expects it.
     */
    public ComposeCallLambda(Modifier modifier, float f, Function2 function2, int i, int i2) {
        this.classId = 1;
        this.value = f;
        this.modifierOrTitle = modifier;
        this.textOrContent = function2;
        this.changed = i;
        this.defaults = i2;
    }
}
