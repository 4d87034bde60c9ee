/*
 * Stores a page fragment, an analytics manager and a context so that a later no-argument call runs
 * one of two NewsArticleScreenKt routines with all three. Kind 0 picks invokeMaxArticleLayout and
 * any other value picks trackDefaultArticle, and the routine's result is returned.
 */
package unnamed;

import android.content.Context;

import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.fragment.PageFragment;
import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;

import kotlin.jvm.functions.Function0;

public final class NewsArticleCallback implements Function0 {

  // Selects which article callback is invoked.
  public final int kind;
  public final AnalyticsManager analyticsManager;
  public final Context context;
  public final PageFragment fragment;

  /**
   * The fragment is the first parameter and kind the last; each value is stored unchanged.
   */
  public NewsArticleCallback(
      PageFragment pageFragment, AnalyticsManager analyticsManager, Context context, int kind) {
    this.kind = kind;
    this.fragment = pageFragment;
    this.analyticsManager = analyticsManager;
    this.context = context;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return NewsArticleScreenKt.invokeMaxArticleLayout(this.fragment, this.analyticsManager, this.context);
      default:
        return NewsArticleScreenKt.trackDefaultArticle(this.fragment, this.analyticsManager, this.context);
    }
  }
}
