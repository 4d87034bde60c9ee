/*
 * Stores the arguments for an in-page message composable and runs it when invoked with a Composer
 * and an Integer change mask. Variant 0 calls InPageMessageKt.b, and any other variant calls
 * InPageMessageKt.h. Both calls receive the same arguments in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.InPageMessageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InPageMessageContentFunction implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String actionLabel;
    /**
     * Kept as a boxed Integer and passed through without unboxing, so a null value reaches the
     * target unchanged.
     */
    public final Integer iconRes;
    public final Function0 onClick;
    public final int changed;
    public final int changedSecond;

    /**
     * The caller supplies the variant; 0 selects b, and every other value selects h.
     */
    public InPageMessageContentFunction(Modifier modifier, String title, String subtitle, String actionLabel, Integer iconRes, Function0 onClick, int changed, int changedSecond, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                 Composer composer = (Composer) composerArg;
                 int intValue = (Integer) changedArg;
                 return InPageMessageKt.b(modifier, title, subtitle, actionLabel, iconRes, onClick, changed, changedSecond, composer, intValue);
            default:
                 Composer composer2 = (Composer) composerArg;
                 int intValue2 = (Integer) changedArg;
                 return InPageMessageKt.h(modifier, title, subtitle, actionLabel, iconRes, onClick, changed, changedSecond, composer2, intValue2);
        }
    }
}
