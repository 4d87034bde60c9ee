/*
 * Serves as a four-argument navigation destination content function. It keeps a NavController and
 * two Function0 callbacks. When it is given an AnimatedContentScope, a NavBackStackEntry, a
 * Composer and changed flags, it forwards all seven values to one of three screen content
 * functions. Ids 0 and 1 pick the two design preview destinations, and any other id picks the
 * settings page. All three use the same argument order.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.ibm.events.android.wimbledon.designpreview.navigation.DesignPreviewNavigationKt;
import com.ibm.events.android.wimbledon.settings.navigation.SettingsNavigationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class NavComposableLambda implements Function4 {
    public final int id;
    public final NavController navController;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public NavComposableLambda(NavController navController, Function0 firstAction, Function0 secondAction, int id) {
        this.id = id;
        this.navController = navController;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        switch (this.id) {
            case 0:
                return DesignPreviewNavigationKt.palDesignPreviewContent(this.navController, this.firstAction, this.secondAction, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return DesignPreviewNavigationKt.designPreviewContent(this.navController, this.firstAction, this.secondAction, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
            default:
                return SettingsNavigationKt.settingsPageContent(this.navController, this.firstAction, this.secondAction, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
