/*
 * Captures one object and two ints and, when called with a Composer and a boxed Integer, passes
 * them to one of four static functions chosen by mode. Modes 0 to 2 hold a Modifier and send it
 * with both ints to the cursor handle, content hero or profile gate function. Mode 3 holds a
 * Function1 and calls PlayerDetailScreenKt.l.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.pal.components.content.ContentHeroKt;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.ProfileGateScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeActionInvoker implements Function2 {
    public final int mode;
    public final int firstInt;
    /**
     * Typed Object because it is a Modifier in modes 0 to 2 and a Function1 in mode 3.
     */
    public final Object function;
    public final int secondInt;

    /**
     * The caller chooses the mode, and it must be 0, 1 or 2. Any larger value reaches the default
     * branch, which casts this Modifier to Function1.
     */
    public ComposeActionInvoker(Modifier function, int firstInt, int secondInt, int mode) {
        this.mode = mode;
        this.function = function;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Always sets mode 3, so the stored Function1 reaches the default branch.
     */
    public ComposeActionInvoker(int firstInt, int secondInt, Function1 function) {
        this.mode = 3;
        this.firstInt = firstInt;
        this.function = function;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        switch (mode) {
            case 0: {
                Modifier modifier = (Modifier) this.function;
                Composer c = (Composer) composer;
                final int changed = (Integer) changedInt;
                return AndroidCursorHandle_androidKt.d(modifier, this.firstInt, this.secondInt, c, changed);
            }
            case 1: {
                Modifier modifier = (Modifier) this.function;
                Composer c = (Composer) composer;
                final int changed = (Integer) changedInt;
                return ContentHeroKt.g(modifier, this.firstInt, this.secondInt, c, changed);
            }
            case 2: {
                Modifier modifier = (Modifier) this.function;
                Composer c = (Composer) composer;
                final int changed = (Integer) changedInt;
                return ProfileGateScreenKt.d(modifier, this.firstInt, this.secondInt, c, changed);
            }
            default: {
                Function1 f = (Function1) this.function;
                Composer c = (Composer) composer;
                final int changed = (Integer) changedInt;
                // Unlike the other branches, the object goes between the two ints here rather than
                // before them.
                return PlayerDetailScreenKt.l(this.firstInt, f, this.secondInt, c, changed);
            }
        }
    }
}
