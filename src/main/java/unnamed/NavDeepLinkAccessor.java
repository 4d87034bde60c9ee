/*
 * Wraps one NavDeepLink and a selector so that one of eight static NavDeepLink accessors runs only
 * when invoke is called.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function0;

public final class NavDeepLinkAccessor implements Function0 {
    public final int kind;
    public final NavDeepLink link;

    public NavDeepLinkAccessor(NavDeepLink link, int i) {
        this.kind = i;
        this.link = link;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 6 map one-to-one to the listed cases, and 7 or any out-of-range value uses e.
        // Nothing is cached, so every invoke calls the accessor again and returns its current
        // result.
        switch (this.kind) {
            case 0:
                return NavDeepLink.d(this.link);
            case 1:
                return NavDeepLink.c(this.link);
            case 2:
                return NavDeepLink.a(this.link);
            case 3:
                return NavDeepLink.i(this.link);
            case 4:
                return NavDeepLink.g(this.link);
            case 5:
                return NavDeepLink.b(this.link);
            case 6:
                return NavDeepLink.f(this.link);
            default:
                return NavDeepLink.e(this.link);
        }
    }
}
