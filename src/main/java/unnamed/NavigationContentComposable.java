/*
 * Captures the callbacks and NavController needed to render one of three navigation destinations,
 * then replays them as a four-argument composable content function. That function takes an
 * AnimatedContentScope, a NavBackStackEntry, a Composer and an int. Kind 0 draws the news screen,
 * kind 1 the news detail screen and any other kind the players screen. The trailingCallback and
 * extraCallback fields are typed loosely and cast per kind, so each kind expects different
 * function shapes in those two slots.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.ibm.events.android.wimbledon.news.navigation.NewsNavigationKt;
import com.ibm.events.android.wimbledon.players.navigation.PlayersNavigationKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class NavigationContentComposable implements Function4 {
    // Selects which navigation destination content is rendered.
    public final int kind;
    public final Function0 primaryAction;
    public final Function1 firstListener;
    public final Function1 secondListener;
    /**
     * Holds a Function0 for kind 0 and the players kind, but a Function1 for kind 1; that is why
     * it is declared with the general Function type.
     */
    public final Function trailingCallback;
    /**
     * Holds a Function2 for kinds 0 and 1 and a Function1 for every other kind.
     */
    public final Function extraCallback;
    public final NavController navController;

    /**
     * General constructor taking an explicit kind. trailingCallback is typed Function0 here, which
     * suits the news and players screens that cast it back to Function0.
     */
    public NavigationContentComposable(Function0 primaryAction, Function1 firstListener, Function1 secondListener, Function0 trailingCallback, Function extraCallback, NavController navController, int kind) {
        this.kind = kind;
        this.primaryAction = primaryAction;
        this.firstListener = firstListener;
        this.secondListener = secondListener;
        this.trailingCallback = trailingCallback;
        this.extraCallback = extraCallback;
        this.navController = navController;
    }

    /**
     * News detail constructor, fixed to kind 1. Its parameter order follows
     * newsDetailScreenContent, with the NavController first and the Function1 trailing callback
     * last.
     */
    public NavigationContentComposable(NavController navController, Function0 primaryAction, Function1 firstListener, Function1 secondListener, Function2 extraCallback, Function1 trailingCallback) {
        this.kind = 1;
        this.navController = navController;
        this.primaryAction = primaryAction;
        this.firstListener = firstListener;
        this.secondListener = secondListener;
        this.extraCallback = extraCallback;
        this.trailingCallback = trailingCallback;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0:
                Function0 trailingAction = (Function0) this.trailingCallback;
                Function2 extraContent = (Function2) this.extraCallback;
                // p1 through p4 are cast in order to the scope, the back stack entry, the Composer
                // and a boxed Integer; the same order holds in every branch.
                return NewsNavigationKt.newsScreenContent(this.primaryAction, this.firstListener, this.secondListener, trailingAction, extraContent, this.navController, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 1:
                Function2 detailContent = (Function2) this.extraCallback;
                Function1 trailingListener = (Function1) this.trailingCallback;
                return NewsNavigationKt.newsDetailScreenContent(this.navController, this.primaryAction, this.firstListener, this.secondListener, detailContent, trailingListener, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            default:
                Function0 playersAction = (Function0) this.trailingCallback;
                Function1 playersListener = (Function1) this.extraCallback;
                return PlayersNavigationKt.playersScreenContent(this.primaryAction, this.firstListener, this.secondListener, playersAction, playersListener, this.navController, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
        }
    }
}
