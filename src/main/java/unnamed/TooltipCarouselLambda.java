/*
 * Captures six values for one of three Compose content lambdas, each invoked with a Composer and
 * an int: a basic tooltip body, the player scorecard carousel and the tickets detail bar. The
 * typed constructor always sets kind 1, and the generic constructor takes kind from its caller, so
 * kinds 0 and 2 can come only from the generic one. invoke() casts the Object fields back to the
 * types the chosen target expects.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import com.ibm.events.android.wimbledon.domain.scorecard.PlayerScorecardCarouselKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardParams;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardType;
import com.ibm.events.android.wimbledon.fragment.MatchFragment;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TooltipCarouselLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    /**
     * Holds a BasicTooltipState for kind 0, a ScorecardType for kind 1 and a Function0 for any
     * other kind.
     */
    public final Object state;
    public final Object builder;
    public final Object param;
    /**
     * Holds a Function2 for kind 0, a Function1 for kind 1 and a Modifier for any other kind.
     */
    public final Object match;
    public final Object param4;
    /**
     * The only boolean; it goes fourth to the tooltip and bar targets but sixth to the carousel.
     */
    public final boolean focusable;

    public TooltipCarouselLambda(ScorecardType state, ScorecardParams builder, MatchFragment param, Function1 match,
            Function1 param4, boolean focusable) {
        kind = 1;
        this.state = state;
        this.builder = builder;
        this.param = param;
        this.match = match;
        this.param4 = param4;
        this.focusable = focusable;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (kind) {
            case 0: {
                return BasicTooltipKt.f((BasicTooltipState)state, (PopupPositionProvider)builder, (CoroutineScope)param, focusable, (Function2)match, (Function2)param4, (Composer)o, (int)o2);
            }
            case 1: {
                return PlayerScorecardCarouselKt.playerScorecardCarouselContent((ScorecardType)state, (ScorecardParams)builder, (MatchFragment)param, (Function1)match, (Function1)param4, focusable, (Composer)o, (int)o2);
            }
            default: {
                // Kind 2 and any value other than 0 or 1 build the tickets detail bar; here param4
                // must be a State.
                return TicketsDetailScreenKt.ticketsDetailBarContent((Function0)state, (Function0)builder, (Function1)param, focusable, (Modifier)match, (State)param4, (Composer)o, (int)o2);
            }
        }
    }

    /**
     * focusable is fourth here, matching the call order of the tooltip and bar targets, whereas
     * the typed constructor takes it last.
     */
    public TooltipCarouselLambda(Object state, Object builder, Object param, boolean focusable, Object match,
            Object param4, int kind) {
        this.kind = kind;
        this.state = state;
        this.builder = builder;
        this.param = param;
        this.focusable = focusable;
        this.match = match;
        this.param4 = param4;
    }
}
