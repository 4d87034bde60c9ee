/*
 * One-argument function that binds a NavController. When invoked, it passes the controller with
 * the argument to one of seventeen navigation functions across the draws, home, more, news,
 * onboarding, players, schedule and scores modules, and returns that function's result. Kinds 0 to
 * 15 each select one target, and every other value, including 16 and negatives, lands on
 * navigateFromResultsToSlamTracker. Because the argument is typed Object, the caller must supply
 * the type that the selected function casts to.
 */
package unnamed;

import androidx.navigation.NavController;

import com.ibm.events.android.domain.ciam.model.UserAccount;
import com.ibm.events.android.wimbledon.draws.navigation.DrawsNavigationKt;
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment;
import com.ibm.events.android.wimbledon.home.navigation.HomeNavigationKt;
import com.ibm.events.android.wimbledon.more.navigation.MoreNavigationKt;
import com.ibm.events.android.wimbledon.news.navigation.NewsNavigationKt;
import com.ibm.events.android.wimbledon.onboarding.navigation.OnboardingNavigationKt;
import com.ibm.events.android.wimbledon.players.navigation.PlayersNavigationKt;
import com.ibm.events.android.wimbledon.schedule.navigation.ScheduleNavigationKt;
import com.ibm.events.android.wimbledon.scores.navigation.ScoresNavigationKt;

import kotlin.jvm.functions.Function1;

public final class NavigationDispatcher implements Function1 {
    public final int kind;
    public final NavController navController;

    public NavigationDispatcher(NavController navController2, int i) {
        this.kind = i;
        this.navController = navController2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Argument types by kind: 4 needs a ContentSummaryFragment, 7 to 10 need a UserAccount,
        // and all others need a String. For example, passing a String with kind 7 fails the
        // UserAccount cast with ClassCastException before navigation runs.
        switch (this.kind) {
            case 0:
                return DrawsNavigationKt.navigateToSlamTrackerFromDetail(this.navController, (String) obj);
            case 1:
                return DrawsNavigationKt.navigateToSlamTrackerFromDraws(this.navController, (String) obj);
            case 2:
                // Kinds 2 and 3 both take a String but call different HomeNavigationKt functions,
                // openAuthWebview and navigateToAuthWebview, so they are not interchangeable.
                return HomeNavigationKt.openAuthWebview(this.navController, (String) obj);
            case 3:
                return HomeNavigationKt.navigateToAuthWebview(this.navController, (String) obj);
            case 4:
                return MoreNavigationKt.navigateToContentSummary(this.navController, (ContentSummaryFragment) obj);
            case 5:
                return MoreNavigationKt.navigateToSlamTracker(this.navController, (String) obj);
            case 6:
                return NewsNavigationKt.openSlamTrackerFromArticle(this.navController, (String) obj);
            // Kinds 7 to 10 share the UserAccount argument but each reaches a different onboarding
            // function. Each step therefore needs its own instance built with its own kind.
            case 7:
                return OnboardingNavigationKt.navigateToEnterDetails(this.navController, (UserAccount) obj);
            case 8:
                return OnboardingNavigationKt.navigateToEnterDetailsFromSignUp(this.navController, (UserAccount) obj);
            case 9:
                return OnboardingNavigationKt.navigateToEmailConsentFromSignUp(this.navController, (UserAccount) obj);
            case 10:
                return OnboardingNavigationKt.navigateToEnableNotifications(this.navController, (UserAccount) obj);
            case 11:
                return PlayersNavigationKt.onPlayerSelectedFromDetail(this.navController, (String) obj);
            case 12:
                return PlayersNavigationKt.onPlayerSelectedFromList(this.navController, (String) obj);
            case 13:
                return ScheduleNavigationKt.openSlamTrackerFromMatch(this.navController, (String) obj);
            case 14:
                return ScoresNavigationKt.navigateFromUpcomingToSlamTracker(this.navController, (String) obj);
            case 15:
                return ScoresNavigationKt.navigateFromScoresToSlamTracker(this.navController, (String) obj);
            default:
                return ScoresNavigationKt.navigateFromResultsToSlamTracker(this.navController, (String) obj);
        }
    }
}
