/*
 * Stores a Function0 callback, a Function2 content and an int so that a Function2 call with a
 * Composer and an Integer replays either newsArticleDefaultWrapper (variant 0) or
 * recomposeConsentDialog (any other variant) with the same three values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;
import com.ibm.events.android.wimbledon.ui.WimAppKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    // Selects which composable invoke restarts
    public final int variant;
    public final int changedFlags;
    public final Function0 callback;
    public final Function2 content;

    public ScreenContentLambda2(Function0 callback, Function2 content, int changedFlags, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Both branches pass callback, content and changedFlags in the same order, followed by the
        // composer and the unboxed changed value. A null changed throws on unboxing.
        switch (this.variant) {
            case 0:
                int newsChanged = ((Integer) changed).intValue();
                return NewsArticleScreenKt.newsArticleDefaultWrapper(this.callback, this.content, this.changedFlags, (Composer) composer, newsChanged);
            default:
                int appChanged = ((Integer) changed).intValue();
                return WimAppKt.recomposeConsentDialog(this.callback, this.content, this.changedFlags, (Composer) composer, appChanged);
        }
    }
}
