/*
 * Captures what a lazy list needs and, when invoked with a LazyListScope, fills it either for a
 * successful results state or for a ticket information modal. The constructor used fixes the
 * branch: the results constructor sets 0 and the string-and-list one sets 1. content and payload
 * are untyped and hold different kinds of object depending on that choice.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import com.ibm.events.android.wimbledon.scores.ResultsUiState;
import com.ibm.events.android.wimbledon.scores.ui.ResultsScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketInfoModalKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResultsListContent implements Function1 {
    public final int type;
    /**
     * A ResultsUiState.Success for type 0 and a String for type 1.
     */
    public final Object content;
    public final float firstDimension;
    public final float secondDimension;
    public final Function1 callback;
    /**
     * A second Function1 for type 0 and a List for type 1. The casts in invoke rely on the
     * constructor having stored the matching kind.
     */
    public final Object payload;

    public ResultsListContent(ResultsUiState.Success success, float firstDimension, float secondDimension, Function1 callback, Function1 otherCallback) {
        this.type = 0;
        this.content = success;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.callback = callback;
        this.payload = otherCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Both floats and both callbacks are passed in constructor order, followed by the
                // scope supplied at invoke time.
                return ResultsScreenKt.f((ResultsUiState.Success) this.content, this.firstDimension, this.secondDimension, this.callback, (Function1) this.payload, (LazyListScope) obj);
            default:
                // The argument order differs here: the list comes before the two floats, while in
                // the results call both callbacks follow them.
                return TicketInfoModalKt.h((String) this.content, (List) this.payload, this.firstDimension, this.secondDimension, this.callback, (LazyListScope) obj);
        }
    }

    public ResultsListContent(String str, List list, float firstDimension, float secondDimension, Function1 callback) {
        this.type = 1;
        this.content = str;
        this.payload = list;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.callback = callback;
    }
}
