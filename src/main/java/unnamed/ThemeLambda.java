package unnamed;

import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.navigation.compose.internal.NavComposeUtils_androidKt;

import com.ibm.events.android.wimbledon.designsystem.theme.ThemeKt;

import kotlin.jvm.functions.Function2;

/**
 * Stores a boolean, a content Function2 and two ints. When invoked as a Function2 with a Composer
 * and a boxed int, it forwards all of them to one of four composables that share this parameter
 * list: NavComposeUtils_androidKt.a, PredictiveBackHandlerKt.d, ThemeKt.appThemeUpdate or
 * ThemeKt.navigationThemeUpdate. Because the parameter lists match, one class can serve all four.
 */
public final class ThemeLambda implements Function2 {

    public final int variant;
    public final boolean enabled;
    public final Function2 content;
    public final int changed;
    public final int defaultFlags;

    public ThemeLambda(boolean enabled, Function2 content, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedInt) {
        // Values 0, 1 and 2 select the first three targets. Value 3 and every other value,
        // negatives included, reach navigationThemeUpdate.
        switch (this.variant) {
            case 0:
                return NavComposeUtils_androidKt.a(this.enabled, this.content, this.changed, this.defaultFlags, (Composer) composer, ((Integer) changedInt).intValue());
            case 1:
                return PredictiveBackHandlerKt.d(this.enabled, this.content, this.changed, this.defaultFlags, (Composer) composer, ((Integer) changedInt).intValue());
            case 2:
                return ThemeKt.appThemeUpdate(this.enabled, this.content, this.changed, this.defaultFlags, (Composer) composer, ((Integer) changedInt).intValue());
            default:
                return ThemeKt.navigationThemeUpdate(this.enabled, this.content, this.changed, this.defaultFlags, (Composer) composer, ((Integer) changedInt).intValue());
        }
    }
}
