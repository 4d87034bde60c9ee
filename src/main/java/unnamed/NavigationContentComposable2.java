/*
 * Holds a navigation destination's arguments so it can serve as the four-argument content lambda,
 * called with an AnimatedContentScope, a NavBackStackEntry, a Composer and a changed value. Fields
 * are loosely typed and cast according to kind. Kinds 0 and 1 treat owner and function as
 * Function1 and extra as Function2 for the two video destinations. Any other kind treats owner as
 * a NavHostController, function as a Function5 and extra as a String for the onboarding
 * destination.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.ibm.events.android.wimbledon.onboarding.loginorsignup.GlobalOnboardingDialogKt;
import com.ibm.events.android.wimbledon.videos.navigation.VideosNavigationKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class NavigationContentComposable2 implements Function4 {
    // Selects which navigation destination is rendered.
    public final int kind;
    public final Object owner;
    public final Function0 callback;
    public final Function function;
    public final Object extra;

    /**
     * The compiler cannot check the Object and Function fields against kind. For example, video
     * arguments paired with kind 2 fail with ClassCastException only when invoke runs.
     */
    public NavigationContentComposable2(Object owner, Function0 callback, Function function, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.function = function;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return VideosNavigationKt.videosDestination(this.callback, (Function1) this.owner, (Function2) this.extra, (Function1) this.function, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return VideosNavigationKt.videosAlternateDestination(this.callback, (Function1) this.owner, (Function2) this.extra, (Function1) this.function, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
            default:
                return GlobalOnboardingDialogKt.onboardingDestination((NavHostController) this.owner, this.callback, (Function5) this.function, (String) this.extra, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Shortcut for the first video destination: kind is fixed at 0, and the parameter order
     * differs from the general constructor, with function coming before callback.
     */
    public NavigationContentComposable2(Function1 owner, Function1 function, Function0 callback, Function2 extra) {
        this.kind = 0;
        this.callback = callback;
        this.owner = owner;
        this.extra = extra;
        this.function = function;
    }
}
