/*
 * Captures one float and passes it, together with the three invoke arguments, to one of five
 * functions. Selectors 0, 1, 2 and the default call a tab screen's spacerItem with a
 * LazyItemScope, a Composer and an int. Selector 3 instead treats the three arguments as
 * MeasureScope, Measurable and Constraints for ProgressIndicatorKt.e. The caller must pair each
 * selector with matching argument types, because each branch casts without checks.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.ibm.events.android.wimbledon.home.ui.tabs.AuthTabScreenKt;
import com.ibm.events.android.wimbledon.home.ui.tabs.FollowingTabScreenKt;
import com.ibm.events.android.wimbledon.home.ui.tabs.LatestTabScreenKt;
import com.ibm.events.android.wimbledon.home.ui.tabs.VideoAndRadioTabScreenKt;

import kotlin.jvm.functions.Function3;

public final class TabItemContent3 implements Function3 {

    /**
     * Forwarded unchanged as the first argument to every target.
     */
    public final float spacing;
    public final int selector;

    public TabItemContent3(float spacing, int selector) {
        this.selector = selector;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {

        switch (selector) {

            // Braces give each case its own scope, so the same local names can repeat across
            // cases.
            case 0: {
                LazyItemScope scope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                return AuthTabScreenKt.spacerItem(spacing, scope, composer, intValue);
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                return FollowingTabScreenKt.spacerItem(spacing, scope, composer, intValue);
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                return LatestTabScreenKt.spacerItem(spacing, scope, composer, intValue);
            }
            // Only this case uses layout-measurement types; the Constraints value arrives as the
            // third Object and is cast back here.
            case 3: {
                MeasureScope scope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints constraints = (Constraints) third;
                return ProgressIndicatorKt.e(spacing, scope, measurable, constraints);
            }
            // Selector 4 and any unlisted value go to VideoAndRadioTabScreenKt.
            default: {
                LazyItemScope scope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                return VideoAndRadioTabScreenKt.spacerItem(spacing, scope, composer, intValue);
            }
        }
    }
}
