/*
 * Captures a query string, a Context and an analytics manager, then, as a one-argument Kotlin
 * function, passes them with the incoming string to one of three gallery or player-detail handlers
 * picked by kind.
 */
package unnamed;

public final class GalleryViewerLambda implements kotlin.jvm.functions.Function1 {
    public final String query;
    public final android.content.Context context;
    public final com.ibm.events.android.wimbledon.analytics.AnalyticsManager analyticsManager;
    public final int kind;

    public GalleryViewerLambda(String str, android.content.Context context, com.ibm.events.android.wimbledon.analytics.AnalyticsManager analyticsManager, int i) {
        this.kind = i;
        this.query = str;
        this.context = context;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to String, so a non-String fails here; kind 0 goes to the
        // latest-tab gallery, 1 to the news gallery and any other value to the player detail
        // screen.
        switch (this.kind) {
            case 0:
                return com.ibm.events.android.wimbledon.home.ui.LatestTabGalleryViewerKt.c(this.query, this.context, this.analyticsManager, (String) obj);
            case 1:
                return com.ibm.events.android.wimbledon.news.ui.NewsGalleryViewerKt.c(this.query, this.context, this.analyticsManager, (String) obj);
            default:
                return com.ibm.events.android.wimbledon.players.ui.PlayerDetailScreenKt.A(this.query, this.context, this.analyticsManager, (String) obj);
        }
    }
}
