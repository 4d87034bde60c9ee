/*
 * Replays one of two composable calls as a Function2 that receives a Composer and an Integer. Kind
 * 0 reads first and second as a PagerState and a List for the pager; any other kind reads them as
 * a TicketUiState and a Color for the detail view. The modifier and both int values pass through
 * unchanged.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.ibm.events.android.wimbledon.tickets.model.TicketUiState;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class TicketsDetailComposable2 implements Function2 {
    public final int kind;

    public final Object first;

    public final Object second;

    public final Modifier modifier;

    public final int flagsA;

    public final int flagsB;

    public TicketsDetailComposable2(Object first, Object second, Modifier modifier, int flagsA, int flagsB, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // The Integer is unboxed with intValue, so a null second argument throws
                // NullPointerException here.
                return TicketsDetailScreenKt.recomposeTicketsPager((PagerState) this.first, (List) this.second, this.modifier, this.flagsA, this.flagsB, (Composer) composer, ((Integer) changed).intValue());
            default:
                return TicketsDetailScreenKt.recomposeTicketDetail((TicketUiState) this.first, (Color) this.second, this.modifier, this.flagsA, this.flagsB, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
