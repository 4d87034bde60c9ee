/*
 * Three-argument callback that forwards a news item interaction to the captured view model and
 * screen action. The action field chooses between the content-click and media-click handlers.
 */
package unnamed;

import com.ibm.events.android.wimbledon.designsystem.components.button.MediaType;
import com.ibm.events.android.wimbledon.news.ui.NewsScreenAction;
import com.ibm.events.android.wimbledon.news.ui.NewsScreenKt;
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel;

import kotlin.jvm.functions.Function3;

public final class NewsScreenContent implements Function3 {
    public final int action;
    public final NewsViewModel model;
    public final NewsScreenAction screen;

    public NewsScreenContent(NewsViewModel model, NewsScreenAction screen, int action) {
        this.action = action;
        this.model = model;
        this.screen = screen;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object m, Object obj2, Object obj3) {
        // The two branches read the arguments in opposite order. Action 0 takes the String first
        // and the MediaType second; any other value takes the MediaType first and the String
        // second. The third argument is always unboxed as a Boolean, so a null third argument
        // throws NullPointerException.
        switch (this.action) {
            case 0:
                return NewsScreenKt.onNewsContentClick(this.model, this.screen, (MediaType) obj2, (String) m, ((Boolean) obj3).booleanValue());
            default:
                return NewsScreenKt.onNewsMediaClick(this.model, this.screen, (MediaType) m, (String) obj2, ((Boolean) obj3).booleanValue());
        }
    }
}
