/*
 * Three-argument composable content function bound to a NavController. Given a back-stack entry,
 * the Composer and the change flags, it renders one of two home destinations, chosen by the
 * selector.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.ibm.events.android.wimbledon.home.navigation.HomeNavigationKt;

import kotlin.jvm.functions.Function3;

public final class NavEntryComposable implements Function3 {
    public final int selector;
    public final NavController navController;

    public NavEntryComposable(NavController navController, int selector){
        this.selector = selector;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object entry, Object composer, Object flags){
        switch(selector) {
            case 0:
                // The arguments arrive untyped from the Function3 interface and are cast here, so
                // a mismatched type throws ClassCastException. Any selector other than 0 renders
                // the gallery content.
                return HomeNavigationKt.amexVerifyContent(navController, (NavBackStackEntry) entry, (Composer) composer, (Integer)flags);
        }
        return HomeNavigationKt.galleryContent(navController, (NavBackStackEntry) entry, (Composer) composer, (Integer)flags);
    }
}
