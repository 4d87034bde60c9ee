/*
 * Holds the captured values of two screen-content lambdas that have the same shape, one boolean
 * plus seven references. When invoked with PaddingValues, a Composer and an int, it passes them to
 * either the players screen content or the tickets detail body. The constructor decides kind: the
 * overload that takes a PlayersMessagesMapper sets 0, and the overload that takes a Resource sets
 * 1. The fields are typed loosely so that both layouts fit, and invoke() casts each one back to
 * the type its kind stored.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;

import com.ibm.events.android.core.dataservices.network.util.Resource;
import com.ibm.events.android.wimbledon.players.ui.PlayersScreenKt;
import com.ibm.events.android.wimbledon.players.ui.PlayersViewModel;
import com.ibm.events.android.wimbledon.players.util.PlayersMessagesMapper;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PlayersScreenLambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final State state;
    public final boolean focusable;
    /**
     * Holds a PlayersMessagesMapper for kind 0 and a Resource for kind 1.
     */
    public final Object param;
    /**
     * Despite its name, holds a FocusManager for kind 0 and a MutableState for kind 1.
     */
    public final Object onDismissRequest;
    /**
     * Holds a PlayersViewModel for kind 0 and a MutableState for kind 1.
     */
    public final Object param3;
    /**
     * Holds a Function1 for kind 0 and a MutableIntState for kind 1.
     */
    public final Object builder;
    public final Function1 onValueChange;
    public final Function0 onClick;

    /**
     * The tickets detail constructor takes state as its last parameter, while the kind 0 overload
     * below also ends with state but types it as plain State.
     */
    public PlayersScreenLambda(boolean focusable, Resource param, MutableState onDismissRequest, MutableState param3,
            MutableIntState builder, Function1 onValueChange, Function0 onClick, MutableState state) {
        kind = 1;
        this.focusable = focusable;
        this.param = param;
        this.onDismissRequest = onDismissRequest;
        this.param3 = param3;
        this.builder = builder;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (kind) {
            case 0: {
                // Compared with the kind 1 call, onValueChange and builder swap places here:
                // onValueChange comes before builder.
                return PlayersScreenKt.playersScreenContent(focusable, (PlayersMessagesMapper)param, (FocusManager)onDismissRequest, (PlayersViewModel)param3, onValueChange, (Function1)builder, onClick, state, (PaddingValues)o, (Composer)o2, (int)o3);
            }
            default: {
                return TicketsDetailScreenKt.ticketsDetailBodyContent(focusable, (Resource)param, (MutableState)onDismissRequest, (MutableState)param3, (MutableIntState)builder, onValueChange, onClick, (MutableState)state, (PaddingValues)o, (Composer)o2, (int)o3);
            }
        }
    }

    public PlayersScreenLambda(boolean focusable, PlayersMessagesMapper param, FocusManager onDismissRequest,
            PlayersViewModel param3, Function1 onValueChange, Function1 builder, Function0 onClick, State state) {
        kind = 0;
        this.focusable = focusable;
        this.param = param;
        this.onDismissRequest = onDismissRequest;
        this.param3 = param3;
        this.onValueChange = onValueChange;
        this.builder = builder;
        this.onClick = onClick;
        this.state = state;
    }
}
