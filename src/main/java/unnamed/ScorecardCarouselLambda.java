/*
 * Freezes the full argument list of a scorecard carousel composable so it can be called with a
 * Composer and Int. The mode, taken from the constructor's final int, picks
 * recomposeScorecardCarousel1 for 0 or recomposeScorecardCarousel2 for any other value. Both
 * receive identical arguments in identical order.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardCarouselKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScorecardCarouselLambda implements Function2 {
    public final PaddingValues contentPadding;
    public final PageSize pageSize;
    public final int pageCount;
    public final int initialPage;
    public final List items;
    public final int mode;
    public final Modifier modifier;
    public final Function1 onItemSelected;
    public final float itemSpacing;
    public final float verticalSpacing;
    public final String title;

    /**
     * Of the three trailing ints, the first becomes initialPage, the second pageCount and the
     * third mode. Because all three are int, swapping them at a call site still compiles but
     * changes what the target receives.
     */
    public ScorecardCarouselLambda(List list, Modifier modifier, String str, PageSize pageSize, float f, PaddingValues paddingValues, float f2, Function1 function1, int i, int i2, int i3) {
        mode = i3;
        this.items = list;
        this.modifier = modifier;
        this.title = str;
        this.pageSize = pageSize;
        this.itemSpacing = f;
        this.contentPadding = paddingValues;
        this.verticalSpacing = f2;
        this.onItemSelected = function1;
        this.initialPage = i;
        this.pageCount = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        // A null second argument fails on intValue() before either target runs.
        switch (mode) {
            case 0:
                return ScorecardCarouselKt.recomposeScorecardCarousel1(items, modifier, title, pageSize, itemSpacing, contentPadding, verticalSpacing, onItemSelected, initialPage, pageCount, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ScorecardCarouselKt.recomposeScorecardCarousel2(items, modifier, title, pageSize, itemSpacing, contentPadding, verticalSpacing, onItemSelected, initialPage, pageCount, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
