/*
 * Kotlin one-argument function that pairs a Context with a family of navigation helpers, each of
 * which configures a NavDeepLinkDslBuilder for one screen's deep link or URI pattern. The selector
 * chosen at construction picks the helper. invoke casts its argument to the type that helper needs
 * and returns whatever the helper returns. As a result, each instance stands for exactly one link
 * configuration, while the same Context is shared by every helper it can reach.
 */
package unnamed;

import android.content.Context;

import androidx.navigation.NavDeepLinkDslBuilder;

import com.ibm.events.android.wimbledon.draws.navigation.DrawsNavigationKt;
import com.ibm.events.android.wimbledon.home.navigation.HomeNavigationKt;
import com.ibm.events.android.wimbledon.map.navigation.MapNavigationKt;
import com.ibm.events.android.wimbledon.more.navigation.MoreNavigationKt;
import com.ibm.events.android.wimbledon.news.navigation.NewsNavigationKt;
import com.ibm.events.android.wimbledon.onboarding.emailconsent.EmailConsentScreenKt;
import com.ibm.events.android.wimbledon.onboarding.navigation.OnboardingNavigationKt;
import com.ibm.events.android.wimbledon.players.navigation.PlayersNavigationKt;
import com.ibm.events.android.wimbledon.schedule.navigation.ScheduleNavigationKt;
import com.ibm.events.android.wimbledon.scores.navigation.ScoresNavigationKt;

import kotlin.jvm.functions.Function1;

public final class DeepLinkBuilderFunction implements Function1 {
    public final int selector;
    /**
     * Held for the life of the function and handed to every helper; invoke never reads it itself.
     */
    public final Context context;

    public DeepLinkBuilderFunction(Context context, int selector){
        this.selector = selector;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object){
        // Cases are grouped by screen area: 0–3 draws, 4 email consent, 5–10 home, 11–12 map,
        // 13–16 more, 17–18 news, 19 onboarding, 20–21 players, 22–23 schedule, and 24 upward
        // scores. Any selector above 28 or below 0 reaches the default branch.
        switch(selector) {
            case 0:
                return DrawsNavigationKt.drawsUriPattern(context, (NavDeepLinkDslBuilder) object);
            case 1:
                return DrawsNavigationKt.drawsDeepLinkScheme(context, (NavDeepLinkDslBuilder) object);
            case 2:
                return DrawsNavigationKt.drawsEventUriPattern(context, (NavDeepLinkDslBuilder) object);
            case 3:
                return DrawsNavigationKt.drawsEventDeepLinkScheme(context, (NavDeepLinkDslBuilder) object);
            case 4:
                // This is the only case whose argument is a String rather than a builder. Passing
                // a builder here, or a String to any other case, throws ClassCastException.
                return EmailConsentScreenKt.openUrl(context, (String) object);
            case 5:
                // Cases 5 to 10 each configure a different home-area link on the builder they
                // receive. Renumbering them would change which link every existing instance adds.
                return HomeNavigationKt.configureHomeHostDeepLink(context, (NavDeepLinkDslBuilder) object);
            case 6:
                return HomeNavigationKt.configureHomeDeepLink(context, (NavDeepLinkDslBuilder) object);
            case 7:
                return HomeNavigationKt.configureLiveDeepLink(context, (NavDeepLinkDslBuilder) object);
            case 8:
                return HomeNavigationKt.configureGalleryDeepLink(context, (NavDeepLinkDslBuilder) object);
            case 9:
                return HomeNavigationKt.configureStorytellerDeepLink(context, (NavDeepLinkDslBuilder) object);
            case 10:
                return HomeNavigationKt.configureAmexVerifyDeepLink(context, (NavDeepLinkDslBuilder) object);
            case 11:
                return MapNavigationKt.mapDeepLink(context, (NavDeepLinkDslBuilder) object);
            case 12:
                return MapNavigationKt.mapParamsDeepLink(context, (NavDeepLinkDslBuilder) object);
            case 13:
                return MoreNavigationKt.addToursDeepLink(context, (NavDeepLinkDslBuilder) object);
            case 14:
                return MoreNavigationKt.addHelpDeepLink(context, (NavDeepLinkDslBuilder) object);
            case 15:
                return MoreNavigationKt.addShopDeepLink(context, (NavDeepLinkDslBuilder) object);
            case 16:
                return MoreNavigationKt.addStorytellerDeepLink(context, (NavDeepLinkDslBuilder) object);
            case 17:
                return NewsNavigationKt.addNewsDeepLink(context, (NavDeepLinkDslBuilder) object);
            case 18:
                return NewsNavigationKt.addArticleDeepLink(context, (NavDeepLinkDslBuilder) object);
            case 19:
                return OnboardingNavigationKt.addDeepLink(context, (NavDeepLinkDslBuilder) object);
            case 20:
                return PlayersNavigationKt.addPlayersDeepLink(context, (NavDeepLinkDslBuilder) object);
            case 21:
                return PlayersNavigationKt.addPlayerIdDeepLink(context, (NavDeepLinkDslBuilder) object);
            case 22:
                return ScheduleNavigationKt.addWebDeepLink(context, (NavDeepLinkDslBuilder) object);
            case 23:
                return ScheduleNavigationKt.addSchemeDeepLink(context, (NavDeepLinkDslBuilder) object);
            case 24:
                // Cases 24 to 28 and the default all use the scores helpers, so a selector one
                // past the last listed case still produces a scores link.
                return ScoresNavigationKt.scoresUriPattern(context, (NavDeepLinkDslBuilder) object);
            case 25:
                return ScoresNavigationKt.scoresDeepLink(context, (NavDeepLinkDslBuilder) object);
            case 26:
                return ScoresNavigationKt.resultsUriPattern(context, (NavDeepLinkDslBuilder) object);
            case 27:
                return ScoresNavigationKt.resultsDeepLink(context, (NavDeepLinkDslBuilder) object);
            case 28:
                return ScoresNavigationKt.upcomingDeepLink(context, (NavDeepLinkDslBuilder) object);
            // Catch-all for 29 and every unlisted value, so a mistyped selector yields this link
            // instead of failing.
            default:
                return ScoresNavigationKt.slamTrackerDeepLink(context, (NavDeepLinkDslBuilder) object);
        }
    }
}
