/*
 * Wraps one of two NewsViewModel actions as a no-argument Function0, so it can be passed around as
 * a callback and run later. Selector 0 calls NewsArticleScreenKt.loadNewsArticle, and every other
 * value calls NewsScreenKt.clearGalleryContentId.
 */
package unnamed;

import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;
import com.ibm.events.android.wimbledon.news.ui.NewsScreenKt;
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel;

import kotlin.jvm.functions.Function0;

public final class NewsViewModelAction implements Function0 {
    // Picks which news screen action runs.
    public final int selector;
    public final NewsViewModel model;

    public NewsViewModelAction(NewsViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // invoke() returns whatever the chosen function returns.
        return switch (selector) {
           case 0 -> NewsArticleScreenKt.loadNewsArticle(model);
           default -> NewsScreenKt.clearGalleryContentId(model);
        };
    }
}
