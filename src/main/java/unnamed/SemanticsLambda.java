/*
 * Turns a PagerState and a list into a semantics block. On invoke, it passes both with the
 * SemanticsPropertyReceiver to a carousel or tickets-detail function, chosen by the variant.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardCarouselKt;
import com.ibm.events.android.wimbledon.pal.components.image.ImageCarouselKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SemanticsLambda implements Function1 {
    // Selects which semantics block this instance forwards to.
    public final int variant;
    public final List items;
    public final PagerState pagerState;

    /**
     * Two-argument shortcut that always sets variant 1, the ScorecardCarouselKt.c branch. The
     * three-argument constructor below takes the same values in the same order, plus the variant.
     */
    public SemanticsLambda(PagerState pagerState, List items) {
        this.variant = 1;
        this.items = items;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0, 1 and 2 have their own targets, and any other value reaches
        // TicketsDetailScreenKt.n. Every branch reads the same two fields, so one PagerState and
        // list pair fits any variant.
        switch (this.variant) {
            case 0:
                return ImageCarouselKt.p(this.pagerState, this.items, (SemanticsPropertyReceiver) obj);
            case 1:
                return ScorecardCarouselKt.c(this.pagerState, this.items, (SemanticsPropertyReceiver) obj);
            case 2:
                return ScorecardCarouselKt.j(this.pagerState, this.items, (SemanticsPropertyReceiver) obj);
            default:
                return TicketsDetailScreenKt.n(this.pagerState, this.items, (SemanticsPropertyReceiver) obj);
        }
    }

    public SemanticsLambda(PagerState pagerState, List list, int i) {
        this.variant = i;
        this.pagerState = pagerState;
        this.items = list;
    }
}
