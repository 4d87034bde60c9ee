/*
 * Scrolls an image carousel by one page when invoked, using the pager state, coroutine scope and
 * page number captured at construction. Kind 0 calls the previous-page helper and any other kind
 * calls the next-page helper, each with the same three values.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

import com.ibm.events.android.wimbledon.pal.components.image.ImageCarouselKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class PagerScrollAction implements Function0 {
    // Selects which carousel call invoke makes.
    public final int kind;
    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final int page;

    public PagerScrollAction(CoroutineScope coroutineScope, PagerState pagerState, int page, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.pagerState = pagerState;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Kind 0 has no case body of its own and drops out of the switch to the previous-page
        // call; default handles every other value.
        switch (this.kind) {
            default: {
                PagerState pagerState = this.pagerState;
                int page = this.page;
                result = ImageCarouselKt.scrollToNextPage(pagerState, this.scope, page);
                return result;
            }
            case 0: 
        }
        PagerState pagerState = this.pagerState;
        int page = this.page;
        result = ImageCarouselKt.scrollToPreviousPage(pagerState, this.scope, page);
        return result;
    }
}
