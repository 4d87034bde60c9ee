/*
 * Zero-argument action for a tickets sheet. It holds a coroutine scope, a mutable state and a
 * SheetState, and on invoke passes all three to the primary sheet action for code 0 or the
 * secondary action for any other code.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import com.ibm.events.android.wimbledon.tickets.ui.TicketsDetailScreenKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class SheetLambda implements Function0 {
    public final int type;
    public final CoroutineScope scope;
    public final MutableState state;
    public final SheetState sheetState;

    /**
     * The int parameter is the type code and comes last; for example, code 1 or any nonzero value
     * selects the secondary action.
     */
    public SheetLambda(CoroutineScope coroutineScope, MutableState mutableState, SheetState sheetState, int i) {
        this.type = i;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.sheetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                CoroutineScope coroutineScope = this.scope;
                MutableState mutableState = this.state;
                SheetState sheetState = this.sheetState;
                return TicketsDetailScreenKt.onPrimarySheetAction(coroutineScope, mutableState, sheetState);
            default:
                CoroutineScope coroutineScope2 = this.scope;
                MutableState mutableState2 = this.state;
                SheetState sheetState2 = this.sheetState;
                return TicketsDetailScreenKt.onSecondarySheetAction(coroutineScope2, mutableState2, sheetState2);
        }
    }
}
