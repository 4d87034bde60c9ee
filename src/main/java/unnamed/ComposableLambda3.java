/*
 * A three-argument function object that stores captured values at construction. When invoked, it
 * forwards them with the three call arguments to one of two composable functions. Variant 0 calls
 * DropdownInputFieldKt.DropdownMenuItems with a ColumnScope first argument. Variant 1 calls the
 * main content layout with a PaddingValues first argument. In both cases the second argument must
 * be the Composer and the third an Integer, which is unboxed before the call.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DropdownInputFieldKt;
import com.ibm.events.android.wimbledon.ui.WimAppKt;
import com.ibm.events.android.wimbledon.ui.WimAppState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda3 implements Function3 {
    public final int variant;
    public final boolean flag;
    /**
     * subject, holder, extra and state are untyped slots whose meaning depends on variant. invoke
     * casts them back to the types the matching constructor accepted.
     */
    public final Object subject;
    public final Object holder;
    public final Object extra;
    public final State state;

    /**
     * Sets variant 1. The first State goes to the state slot and the second to extra, and invoke
     * passes them in that order.
     */
    public ComposableLambda3(boolean flag, WimAppState wimAppState, Context context, State state, State state2) {
        this.variant = 1;
        this.flag = flag;
        this.subject = wimAppState;
        this.holder = context;
        this.state = state;
        this.extra = state2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0:
                return DropdownInputFieldKt.DropdownMenuItems((List) this.subject, this.flag, (MutableState) this.holder, (Function1) this.extra, (MutableState) this.state, (ColumnScope) first, (Composer) second, ((Integer) third).intValue());
            default:
                return WimAppKt.mainContentLayout(this.flag, (WimAppState) this.subject, (Context) this.holder, this.state, (State) this.extra, (PaddingValues) first, (Composer) second, ((Integer) third).intValue());
        }
    }

    /**
     * Sets variant 0. The list, the first MutableState and the callback fill subject, holder and
     * extra. The second MutableState lands in state, which invoke passes last before the call
     * arguments.
     */
    public ComposableLambda3(List list, boolean flag, MutableState mutableState, Function1 function1, MutableState mutableState2) {
        this.variant = 0;
        this.subject = list;
        this.flag = flag;
        this.holder = mutableState;
        this.extra = function1;
        this.state = mutableState2;
    }
}
