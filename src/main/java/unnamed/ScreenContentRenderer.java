/*
 * Captures everything a screen body needs and renders it when invoked with PaddingValues, a
 * Composer and an int. Two typed constructors fix the variant: one stores player detail values for
 * variant 0, the other tickets screen values for variant 1. The shared Object fields are cast back
 * per branch, so a field's meaning depends on which constructor built the instance.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.players.ui.PlayerDetailScreenKt;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailViewModel;
import com.ibm.events.android.wimbledon.players.util.PlayersMessagesMapper;
import com.ibm.events.android.wimbledon.tickets.model.TicketsScreenUiState;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsScreenKt;
import com.ibm.events.android.wimbledon.webview.WebLoadEvents;
import com.ibm.events.android.wimbledon.webview.datastore.WebViewPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScreenContentRenderer implements Function3 {
    public final int variant;
    /**
     * A PlayerDetailViewModel for variant 0 and a Modifier for variant 1.
     */
    public final Object owner;
    public final Object screenState;
    public final Function0 onAction;
    /**
     * Holds a State for variant 0 and WebLoadEvents for variant 1. Likewise, extra holds a
     * Function1 or WebViewPreferences, and payload holds a PlayersMessagesMapper or a String.
     */
    public final Object extraState;
    public final Object extra;
    public final Function1 onEvent;
    public final Object payload;
    public final Function0 onSecondaryAction;
    public final Function1 onSecondaryEvent;

    /**
     * The sixth parameter, a Function1, is kept in extra rather than in a callback field, and the
     * player branch casts it back to Function1 in the same position.
     */
    public ScreenContentRenderer(PlayerDetailViewModel playerDetailViewModel, State state, Function0 onAction, Function1 onEvent, Function1 onSecondaryEvent, Function1 extraCallback, Function0 onSecondaryAction, PlayersMessagesMapper playersMessagesMapper, State extraState) {
        this.variant = 0;
        this.owner = playerDetailViewModel;
        this.screenState = state;
        this.onAction = onAction;
        this.onEvent = onEvent;
        this.onSecondaryEvent = onSecondaryEvent;
        this.extra = extraCallback;
        this.onSecondaryAction = onSecondaryAction;
        this.payload = playersMessagesMapper;
        this.extraState = extraState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both branches pass the three invoke arguments last, as PaddingValues, Composer and the
        // unboxed int; only the captured arguments differ.
        switch (this.variant) {
            case 0:
                return PlayerDetailScreenKt.rerunPlayerDetailContent((PlayerDetailViewModel) this.owner, (State) this.screenState, this.onAction, this.onEvent, this.onSecondaryEvent, (Function1) this.extra, this.onSecondaryAction, (PlayersMessagesMapper) this.payload, (State) this.extraState, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // Reached only with variant 1 from the tickets constructor, since the constructors set
            // no variant other than 0 and 1.
            default:
                return TicketsScreenKt.screenBodyContent((Modifier) this.owner, (TicketsScreenUiState) this.screenState, this.onAction, (WebLoadEvents) this.extraState, (WebViewPreferences) this.extra, this.onEvent, (String) this.payload, this.onSecondaryAction, this.onSecondaryEvent, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    /**
     * Parameter order mirrors the tickets body call, so extraState and extra take the fourth and
     * fifth arguments here, unlike in the player constructor.
     */
    public ScreenContentRenderer(Modifier modifier, TicketsScreenUiState ticketsScreenUiState, Function0 onAction, WebLoadEvents webLoadEvents, WebViewPreferences webViewPreferences, Function1 onEvent, String str, Function0 onSecondaryAction, Function1 onSecondaryEvent) {
        this.variant = 1;
        this.owner = modifier;
        this.screenState = ticketsScreenUiState;
        this.onAction = onAction;
        this.extraState = webLoadEvents;
        this.extra = webViewPreferences;
        this.onEvent = onEvent;
        this.payload = str;
        this.onSecondaryAction = onSecondaryAction;
        this.onSecondaryEvent = onSecondaryEvent;
    }
}
