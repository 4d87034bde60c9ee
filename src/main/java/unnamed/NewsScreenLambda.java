/*
 * Captures thirteen Object slots and two ints so a Function2 call with a composer and a changed
 * value can replay one of two calls with the same arguments in the same order. With kind 0 the
 * slots go to ComposableLambdaImpl.b. Any other kind sends them to
 * NewsScreenKt.showNewsSuccessLambda, cast to the types its parameters need. The field names fit
 * only that second call.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.ibm.events.android.wimbledon.news.ui.NewsScreenKt;
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NewsScreenLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final  Object list;
    public final  Object secondList;
    public final  Object thirdList;
    public final  Object title;
    public final  Object subtitle;
    public final  Object emptyState;
    public final  Object listState;
    public final  Object itemContent;
    public final  Object onFirstClick;
    public final  Object onSecondClick;
    public final  Object headerContent;
    public final  Object onThirdClick;
    public final  Object onRetry;
    public final  int intOne;
    public final  int intTwo;

    /**
     * Argument order matches the order the slots are forwarded in, and kind comes last. Nothing is
     * checked here, so a slot of the wrong type only fails with ClassCastException when invoke
     * casts it.
     */
    public NewsScreenLambda(Object list, Object secondList, Object thirdList, Object title, Object subtitle, Object emptyState, Object listState, Object itemContent, Object onFirstClick, Object onSecondClick, Object headerContent, Object onThirdClick, Object onRetry, int intOne, int intTwo, int kind) {
        this.kind = kind;
        this.list = list;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.title = title;
        this.subtitle = subtitle;
        this.emptyState = emptyState;
        this.listState = listState;
        this.itemContent = itemContent;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.headerContent = headerContent;
        this.onThirdClick = onThirdClick;
        this.onRetry = onRetry;
        this.intOne = intOne;
        this.intTwo = intTwo;
    }

    @Override 
    public final Object invoke(Object composer, Object changed) {
        switch(kind) {
            case 0:
                // Here list must hold a ComposableLambdaImpl rather than a List, since it is cast
                // to that type. The other twelve slots are passed on as plain Objects without any
                // cast.
                return (ComposableLambdaImpl.b(
        (ComposableLambdaImpl) list,secondList,thirdList,title,
        subtitle,
        emptyState,
        listState,
        itemContent,
        onFirstClick,
        onSecondClick,
        headerContent,
        onThirdClick,
        onRetry,
                intOne,
                intTwo,
        (Composer)composer,
        (Integer)changed
        ));
            // Every non-zero kind, negatives included, lands here. Each slot must match its cast,
            // for example onRetry a Function0 and emptyState a NewsViewModel.EmptyState. Changed
            // must be an Integer.
            default:
                return (NewsScreenKt.showNewsSuccessLambda(
        (List)list,
        (List)secondList,
        (List)thirdList,
        (String)title,
        (String)subtitle,
        (NewsViewModel.EmptyState)emptyState,
        (LazyListState)listState,
        (Function3)itemContent,
        (Function1)onFirstClick,
        (Function1)onSecondClick,
        (Function3)headerContent,
        (Function1)onThirdClick,
        (Function0)onRetry,
                intOne,
                intTwo,
        (Composer)composer,
        (Integer)changed
        ));
        }
    }
}
