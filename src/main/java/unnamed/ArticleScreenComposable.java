/*
 * Packages a captured article body, match fragment, config manager and four callbacks into a
 * two-argument function that is called with a Composer and an int. On each invoke the variant
 * field picks one of two NewsArticleScreenKt functions. Every captured value is forwarded to it
 * unchanged, in constructor order, followed by the composer and the unboxed int.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.wimbledon.fragment.MatchFragment;
import com.ibm.events.android.wimbledon.fragment.PageFragment;
import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable lambda; variant selects which article composable is invoked.
public final class ArticleScreenComposable implements Function2 {
    /**
     * Fixed at construction. 0 routes to maxArticleLayout, and any other value, negatives
     * included, falls through to articleBodyList.
     */
    public final int variant;
    public final PageFragment.Body body;
    public final MatchFragment matchFragment;
    public final ConfigManager configManager;
    public final Function1 firstCallback;
    public final Function2 biCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;

    public ArticleScreenComposable(PageFragment.Body body, MatchFragment matchFragment, ConfigManager configManager, Function1 firstCallback, Function2 biCallback, Function1 secondCallback, Function1 thirdCallback, int variant) {
        this.variant = variant;
        this.body = body;
        this.matchFragment = matchFragment;
        this.configManager = configManager;
        this.firstCallback = firstCallback;
        this.biCallback = biCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer. Another runtime type throws ClassCastException,
        // and a null p2 throws NullPointerException when it is unboxed.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                return NewsArticleScreenKt.maxArticleLayout(this.body, this.matchFragment, this.configManager, this.firstCallback, this.biCallback, this.secondCallback, this.thirdCallback, composer, ((Integer) p2).intValue());
            default:
                Composer listComposer = (Composer) p1;
                return NewsArticleScreenKt.articleBodyList(this.body, this.matchFragment, this.configManager, this.firstCallback, this.biCallback, this.secondCallback, this.thirdCallback, listComposer, ((Integer) p2).intValue());
        }
    }
}
