/*
 * Defers a page-tracking call. invoke passes the stored title and AnalyticsManager to
 * PlayerDetailScreenKt.trackPlayerPage for selector 0, and to
 * VideosListScreenKt.trackVideosListPage for any other value.
 */
package unnamed;

import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailScreenKt;
import com.ibm.events.android.wimbledon.videos.ui.VideosListScreenKt;

import kotlin.jvm.functions.Function0;

public final class ScreenFactoryCallback0 implements Function0 {
    public final int selector;
    /**
     * Both targets receive the title first and the analytics manager second, exactly as stored.
     */
    public final String title;
    public final AnalyticsManager analytics;

    public ScreenFactoryCallback0(String title, AnalyticsManager analytics, int selector) {
        this.selector = selector;
        this.title = title;
        this.analytics = analytics;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return PlayerDetailScreenKt.trackPlayerPage(title, analytics);
            default:
                return VideosListScreenKt.trackVideosListPage(title, analytics);
        }
    }
}
