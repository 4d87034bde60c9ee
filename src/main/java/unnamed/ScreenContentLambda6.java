/*
 * Packs either a back-handler setup or a tab label into one Function2 over a Composer and an
 * Integer; the constructor used fixes kind, and the shared fields mean different things per kind.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.scores.ui.ScoresScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda6 implements Function2 {
    // selects which call this instance forwards to; set by the constructor used
    public final int kind;
    public final int intArg;
    public final boolean flag;
    public final int secondIntArg;
    /**
     * Holds a Function0 when kind is 0 and a String when kind is 1; invoke casts it to match.
     */
    public final Object callbackOrText;

    /**
     * This overload sets kind to 1, reaching renderTabLabel with the text as its last captured
     * argument.
     */
    public ScreenContentLambda6(String text, int i, int i2, boolean z) {
        this.kind = 1;
        this.intArg = i;
        this.flag = z;
        this.secondIntArg = i2;
        this.callbackOrText = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return BackHandlerKt.c(this.flag, (Function0) this.callbackOrText, this.intArg, this.secondIntArg, (Composer) obj, (Integer) obj2);
            default:
                return ScoresScreenKt.renderTabLabel(this.intArg, this.flag, this.secondIntArg, (String) this.callbackOrText, (Composer) obj, (Integer) obj2);
        }
    }

    /**
     * This overload sets kind to 0; flag comes first here, matching the BackHandlerKt argument
     * order.
     */
    public ScreenContentLambda6(boolean z, Function0 function0, int i, int i2) {
        this.kind = 0;
        this.flag = z;
        this.callbackOrText = function0;
        this.intArg = i;
        this.secondIntArg = i2;
    }
}
