/*
 * Adapts a screen's content routine into a three-argument Kotlin function taking padding, the
 * Composer and a changed-flags integer, so it fits a padded content slot. The modifier and label
 * are captured once and reused on every call. The selector picks one of three screen content
 * routines.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.more.ui.HelpScreenKt;
import com.ibm.events.android.wimbledon.more.ui.StoryTellerScreenKt;
import com.ibm.events.android.wimbledon.more.ui.ToursScreenKt;

import kotlin.jvm.functions.Function3;

public final class ScreenContentProvider implements Function3 {
    public final Modifier modifier;
    public final String label;
    public final int kind;

    public ScreenContentProvider(Modifier modifier, String label, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.label = label;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        return switch (kind) {
            // The third argument arrives boxed and is unboxed with intValue, so it must be a
            // non-null Integer.
            case 0 -> HelpScreenKt.helpContentColumn(modifier, label, (PaddingValues) padding, (Composer) composer, ((Integer) changed).intValue());
            case 1 -> StoryTellerScreenKt.renderTestStorytellerContent(modifier, label, (PaddingValues) padding, (Composer) composer, ((Integer) changed).intValue());
            default -> ToursScreenKt.titleColumnContent(modifier, label, (PaddingValues) padding, (Composer) composer, ((Integer) changed).intValue());
        };
    }
}
