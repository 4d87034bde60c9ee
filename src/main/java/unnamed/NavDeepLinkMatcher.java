/*
 * Turns a check of a String against a stored NavDeepLink into a Function1 that returns a boxed
 * Boolean. Kind 0 uses NavDestinationImpl.d and any other kind uses NavDestinationImpl.c.
 */
package unnamed;

import androidx.navigation.NavDeepLink;
import androidx.navigation.internal.NavDestinationImpl;

import kotlin.jvm.functions.Function1;

public final class NavDeepLinkMatcher implements Function1 {
    // Selects which deep link check is applied.
    public final int kind;
    public final NavDeepLink deepLink;

    public NavDeepLinkMatcher(NavDeepLink navDeepLink, int kind) {
        this.kind = kind;
        this.deepLink = navDeepLink;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean matches;
        switch (this.kind) {
            case 0:
                // p1 must be a String; any other type makes this cast throw.
                matches = NavDestinationImpl.d(this.deepLink, (String) p1);
                break;
            default:
                matches = NavDestinationImpl.c(this.deepLink, (String) p1);
                break;
        }
        // The primitive result is boxed because Function1 must return an Object.
        return Boolean.valueOf(matches);
    }
}
