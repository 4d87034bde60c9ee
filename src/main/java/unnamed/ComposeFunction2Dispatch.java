/*
 * Wraps two composable lambdas and a flags value into a Function2 that Compose can call with a
 * Composer and an int. The values are forwarded to a Snackbar or Tab routine chosen by caseId.
 */
package unnamed;

import androidx.compose.material.SnackbarKt;
import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeFunction2Dispatch implements Function2 {
    public final int caseId;
    public final Function2 first;
    public final Function2 second;
    public final int flags;

    /**
     * Argument order differs from field order: the third parameter becomes flags and the fourth
     * becomes caseId.
     */
    public ComposeFunction2Dispatch(Function2 function2, Function2 function22, int i, int i2) {
        this.caseId = i2;
        this.first = function2;
        this.second = function22;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed before the switch, so it must be a non-null Integer
        // whichever case runs.
        int intValue = ((Integer) obj2).intValue();
        // Cases 0 and 1 both go to SnackbarKt with identical arguments, and every other id goes to
        // TabKt.
        switch (this.caseId) {
            case 0:
                return SnackbarKt.a(this.first, this.second, this.flags, (Composer) obj, intValue);
            case 1:
                return SnackbarKt.e(this.first, this.second, this.flags, (Composer) obj, intValue);
            default:
                return TabKt.a(this.first, this.second, this.flags, (Composer) obj, intValue);
        }
    }
}
