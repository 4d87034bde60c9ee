/*
 * Wraps an inner Function2 as a three-argument scoped callback. It casts the first argument to the
 * scope the target needs, the second to Composer, and unboxes the third. It then passes them, with
 * the inner content, to the hero section function or to one of two badge slot functions.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designsystem.components.BadgeKt;
import com.ibm.events.android.wimbledon.home.ui.tabs.AuthTabScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScopeContentRenderer implements Function3 {
    public final int variant;
    public final Function2 content;

    public ScopeContentRenderer(Function2 function2, int i) {
        this.variant = i;
        this.content = function2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Integer) obj3).intValue();
        // Variant 0 needs a LazyItemScope, while 1 and every other value need a BoxScope; a scope
        // of the wrong type fails the cast.
        switch (this.variant) {
            case 0:
                return AuthTabScreenKt.renderHeroSection(this.content, (LazyItemScope) obj, (Composer) obj2, intValue);
            case 1:
                return BadgeKt.indicatorBadgeSlotContent(this.content, (BoxScope) obj, (Composer) obj2, intValue);
            default:
                return BadgeKt.notificationBadgeSlotContent(this.content, (BoxScope) obj, (Composer) obj2, intValue);
        }
    }
}
