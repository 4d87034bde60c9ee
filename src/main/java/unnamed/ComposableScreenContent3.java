/*
 * Packs five captured values and a kind into a four-argument function. When invoked, it forwards
 * them to an image carousel page or one of two navigation destinations, cast to the types that
 * target expects. The captures are typed Object so one class can serve all three targets, and the
 * invoke switch decides how each slot is read. The caller's first two arguments are either a pager
 * scope and page index, or an animation scope and back stack entry, followed by a Composer and an
 * int.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.ibm.events.android.wimbledon.more.navigation.MoreNavigationKt;
import com.ibm.events.android.wimbledon.onboarding.navigation.OnboardingNavigationKt;
import com.ibm.events.android.wimbledon.pal.components.image.ImageCarouselKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.CoroutineScope;

public final class ComposableScreenContent3 implements Function4 {
    public final int kind;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Function function;
    public final Object lastCapture;

    /**
     * This is the general constructor. Captures must have runtime types that match the target
     * selected by kind, because invoke casts them without checks.
     */
    public ComposableScreenContent3(Object firstCapture, Object secondCapture, Object thirdCapture, Function function, Object lastCapture, int kind) {
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.function = function;
        this.lastCapture = lastCapture;
    }

    /**
     * Fixes kind 1, storing firstHandler in function and secondHandler in thirdCapture. invoke
     * passes function before thirdCapture, so the more-menu destination still receives
     * firstHandler and then secondHandler.
     */
    public ComposableScreenContent3(Function0 firstAction, Function0 secondAction, Function1 firstHandler, Function1 secondHandler, NavController navController) {
        this.kind = 1;
        this.firstCapture = firstAction;
        this.secondCapture = secondAction;
        this.function = firstHandler;
        this.thirdCapture = secondHandler;
        this.lastCapture = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0:
                // p2 is unboxed as the page index. A null p2 would throw NullPointerException on
                // unboxing.
                return ImageCarouselKt.carouselPage((List) this.firstCapture, (PagerState) this.secondCapture, (CoroutineScope) this.thirdCapture, (Function1) this.function, (MutableState) this.lastCapture, (PagerScope) p1, ((Integer) p2).intValue(), (Composer) p3, ((Integer) p4).intValue());
            case 1:
                return MoreNavigationKt.moreMenuDestination((Function0) this.firstCapture, (Function0) this.secondCapture, (Function1) this.function, (Function1) this.thirdCapture, (NavController) this.lastCapture, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            default:
                // Every kind other than 0 and 1 lands here. This case casts lastCapture to String,
                // function to Function5 and secondCapture to NavController, so such an instance
                // must be built with those types.
                return OnboardingNavigationKt.onboardingDetailsDestination((Function0) this.firstCapture, (NavController) this.secondCapture, (Function0) this.thirdCapture, (Function5) this.function, (String) this.lastCapture, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
        }
    }
}
