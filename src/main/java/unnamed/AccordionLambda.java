/*
 * Wraps an accordion item's data as a three-argument function that an animated-visibility block
 * can call. Each invoke passes the item data, the AnimatedVisibilityScope, the Composer and the
 * int argument to one of two AccordionListPathToFinalKt functions, picked by the variant set in
 * the constructor.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListPathToFinalKt;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPathToFinalItemData;

import kotlin.jvm.functions.Function3;

public final class AccordionLambda implements Function3 {
    // Selects which composable this instance forwards to.
    public final int variant;
    public final AccordionPathToFinalItemData itemData;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Variant 0 reaches x, and any other value, negative included, reaches o. A wrong number
        // therefore quietly picks o rather than failing.
        switch (this.variant) {
            case 0:
                return AccordionListPathToFinalKt.x(this.itemData, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return AccordionListPathToFinalKt.o(this.itemData, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    public AccordionLambda(AccordionPathToFinalItemData accordionPathToFinalItemData, int i) {
        this.variant = i;
        this.itemData = accordionPathToFinalItemData;
    }
}
