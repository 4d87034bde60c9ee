/*
 * Stores a screen title, modifier, back callback and int flags with a variant, and when called
 * with a Composer and an int forwards them to the help, tours or other screen composable the
 * variant selects. Every branch passes the same six arguments in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.more.ui.HelpScreenKt;
import com.ibm.events.android.wimbledon.more.ui.StoryTellerScreenKt;
import com.ibm.events.android.wimbledon.more.ui.ToursScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    public final int variant;
    /**
     * Passed on to the chosen screen unchanged; nothing here calls it.
     */
    public final Function0 onBack;
    public final int flags;
    public final Modifier modifier;
    public final String title;

    /**
     * The variant is the last argument; the title comes before the modifier, matching the order
     * the screen functions take.
     */
    public ScreenComposable(String str, Modifier modifier, Function0 function0, int flags, int variant) {
        this.variant = variant;
        this.title = str;
        this.modifier = modifier;
        this.onBack = function0;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        // A non-Integer second argument throws ClassCastException before any branch runs.
        int intValue = ((Integer) obj2).intValue();
        // Variant 0 calls HelpScreenKt.b and 1 calls StoryTellerScreenKt.e; any other value, such
        // as 2 or -1, calls ToursScreenKt.f.
        switch (variant) {
            case 0:
                return HelpScreenKt.b(this.title, this.modifier, this.onBack, this.flags, composer, intValue);
            case 1:
                return StoryTellerScreenKt.e(this.title, this.modifier, this.onBack, this.flags, composer, intValue);
            default:
                return ToursScreenKt.f(this.title, this.modifier, this.onBack, this.flags, composer, intValue);
        }
    }
}
