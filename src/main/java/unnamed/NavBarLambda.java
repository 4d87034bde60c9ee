/*
 * Defers one of three item composables behind a Function2 that takes a Composer and a boxed int.
 * The bottom-navigation and navigation-rail variants receive two Function2 slots, while variant 2
 * receives a String and a Function1. The shared fields are loosely typed so both constructors can
 * fill them, and invoke casts them back according to variant.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.home.ui.tabs.VideoAndRadioTabScreenKt;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavBarLambda implements Function2 {

    public final int variant;
    // Function2 for variants 0 and 1, String for variant 2
    public final Object iconOrText;
    public final float fraction;
    // Function2 for variants 0 and 1, Function1 for variant 2
    public final Function labelOrAction;
    public final int changed;

    /**
     * Callers must pass 0 or 1 here. Any other value sends invoke to the branch that casts
     * iconOrText to String, and that cast throws ClassCastException for a non-null Function2.
     */
    public NavBarLambda(Function2 icon, Function2 label, float fraction, int changed, int variant) {
        this.variant = variant;
        this.iconOrText = icon;
        this.labelOrAction = label;
        this.fraction = fraction;
        this.changed = changed;
    }

    /**
     * Variant 2 is fixed here, so the String and Function1 casts in invoke's default branch match
     * what this constructor stored.
     */
    public NavBarLambda(String text, float fraction, Function1 action, int changed) {
        this.variant = 2;
        this.iconOrText = text;
        this.fraction = fraction;
        this.labelOrAction = action;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedInt) {
        // Cases 0 and 1 pass identical arguments to BottomNavigationKt.e and NavigationRailKt.e,
        // so variant alone picks the container.
        switch (this.variant) {
            case 0:
                return BottomNavigationKt.e((Function2) this.iconOrText, (Function2) this.labelOrAction, this.fraction, this.changed, (Composer) composer, ((Integer) changedInt).intValue());
            case 1:
                return NavigationRailKt.e((Function2) this.iconOrText, (Function2) this.labelOrAction, this.fraction, this.changed, (Composer) composer, ((Integer) changedInt).intValue());
            default:
                return VideoAndRadioTabScreenKt.tabItem((String) this.iconOrText, this.fraction, (Function1) this.labelOrAction, this.changed, (Composer) composer, ((Integer) changedInt).intValue());
        }
    }
}
