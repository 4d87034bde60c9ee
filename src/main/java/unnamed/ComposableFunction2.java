/*
 * Lets one Function2 class stand in for four composable bodies from accordion and home-screen
 * code. The captured flag and index go straight to the body the opcode selects, together with the
 * Composer and changed bits passed at each call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListPathToFinalKt;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListPointsKt;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListTextKt;
import com.ibm.events.android.wimbledon.home.ui.HomeScreenKt;

import kotlin.jvm.functions.Function2;

// Composable body taking (Composer, changed flags); the opcode picks which one runs.
public final class ComposableFunction2 implements Function2 {
    public final int opcode;
    public final boolean flag;
    public final int index;
    public ComposableFunction2(boolean flag, int index, int opcode) { this.opcode = opcode; this.flag = flag; this.index = index; }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        int opcode = this.opcode;
        Composer composer = (Composer) composerArgument;
        // The second argument arrives boxed; unboxing it throws NullPointerException if it is null
        // and ClassCastException if it is not an Integer.
        int changed = ((Integer) changedArgument).intValue();
        switch (opcode) {
            case 0: return AccordionListPathToFinalKt.AccordionListPathToFinal$lambda$0$lambda$11(flag, index, composer, changed);
            case 1: return AccordionListPointsKt.AccordionListPoints$lambda$13$lambda$12(flag, index, composer, changed);
            case 2: return AccordionListTextKt.AccordionListText$lambda$24$lambda$14(flag, index, composer, changed);
            // Opcode 3, any higher value and any negative value all reach the home-screen body.
            default: return HomeScreenKt.HomeScreen$lambda$62(flag, index, composer, changed);
        }
    }
}
