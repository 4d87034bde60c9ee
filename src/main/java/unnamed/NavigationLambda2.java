/*
 * One-argument function whose selector, the only stored state, picks one of thirty single-argument
 * helpers across navigation, accessibility semantics and news-screen code. Cases 0 to 11, except
 * 5, take an AnimatedContentTransitionScope and reach NavHostKt. Other cases take a
 * NavBackStackEntry, a serial descriptor builder, navigation option builders, a View, semantics
 * receivers, ints or content fragments. Each instance always runs the same branch.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.Navigation;
import androidx.navigation.Navigator;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.compose.NavHostKt;
import androidx.navigation3.runtime.serialization.NavKeySerializer;

import com.ibm.events.android.wimbledon.designsystem.components.NetworkBannerKt;
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment;
import com.ibm.events.android.wimbledon.news.navigation.NewsNavigationKt;
import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;
import com.ibm.events.android.wimbledon.news.ui.NewsScreenKt;
import com.ibm.events.android.wimbledon.pal.components.tiles.NavigationTileKt;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class NavigationLambda2 implements Function1 {
    public final int selector;

    public NavigationLambda2(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every case casts obj to its own type, so an instance may only be applied to the input
        // its selector expects; a wrong type throws ClassCastException before the helper runs.
        switch (this.selector) {
            case 0:
                return NavHostKt.s((AnimatedContentTransitionScope) obj);
            case 1:
                return NavHostKt.q((AnimatedContentTransitionScope) obj);
            case 2:
                return NavHostKt.j((AnimatedContentTransitionScope) obj);
            case 3:
                return NavHostKt.y((AnimatedContentTransitionScope) obj);
            case 4:
                return NavHostKt.A((AnimatedContentTransitionScope) obj);
            case 5:
                // The only NavHostKt case that takes a back-stack entry instead of a transition
                // scope.
                return NavHostKt.c((NavBackStackEntry) obj);
            case 6:
                return NavHostKt.w((AnimatedContentTransitionScope) obj);
            case 7:
                return NavHostKt.k((AnimatedContentTransitionScope) obj);
            case 8:
                return NavHostKt.p((AnimatedContentTransitionScope) obj);
            case 9:
                return NavHostKt.a((AnimatedContentTransitionScope) obj);
            case 10:
                return NavHostKt.B((AnimatedContentTransitionScope) obj);
            case 11:
                return NavHostKt.o((AnimatedContentTransitionScope) obj);
            case 12:
                return NavKeySerializer.a((ClassSerialDescriptorBuilder) obj);
            case 13:
                // Cases 13 to 15 each receive the PopUpToBuilder that a popUpTo block configures;
                // only the selector separates the three helpers.
                return NavOptionsBuilder.c((PopUpToBuilder) obj);
            case 14:
                return NavOptionsBuilder.b((PopUpToBuilder) obj);
            case 15:
                return NavOptionsBuilder.a((PopUpToBuilder) obj);
            case 16:
                return Navigation.a((View) obj);
            case 17:
                return Navigation.b((View) obj);
            case 18:
                // Cases 18 to 20 each take a SemanticsPropertyReceiver for a navigation tile, and
                // their results come back boxed as Object.
                return NavigationTileKt.hideChromeFromAccessibility((SemanticsPropertyReceiver) obj);
            case 19:
                return NavigationTileKt.hideLinkIconFromAccessibility((SemanticsPropertyReceiver) obj);
            case 20:
                return NavigationTileKt.hideTitleFromAccessibility((SemanticsPropertyReceiver) obj);
            case 21:
                return Navigator.a((NavOptionsBuilder) obj);
            case 22:
                // Cases 22 and 23 unbox the Integer first, so a null argument throws
                // NullPointerException here rather than inside NetworkBannerKt.
                return NetworkBannerKt.negateValue(((Integer) obj).intValue());
            case 23:
                return NetworkBannerKt.negateInt(((Integer) obj).intValue());
            case 24:
                return NewsArticleScreenKt.bodyItemExtraSemantics((SemanticsPropertyReceiver) obj);
            case 25:
                // The one news-article case that takes a plain String instead of a semantics
                // receiver.
                return NewsArticleScreenKt.isValidBodyText((String) obj);
            case 26:
                return NewsArticleScreenKt.bodyItemSemantics((SemanticsPropertyReceiver) obj);
            case 27:
                return NewsNavigationKt.configureArticleOptions((NavOptionsBuilder) obj);
            case 28:
                // Case 28 and the default both read a ContentSummaryFragment; selectors of 29 or
                // more, and negatives, land on getContentTypeKey.
                return NewsScreenKt.getContentIdKey((ContentSummaryFragment) obj);
            default:
                return NewsScreenKt.getContentTypeKey((ContentSummaryFragment) obj);
        }
    }
}
