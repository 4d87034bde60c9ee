/*
 * Captures three values and later receives four arguments, the third a Composer and the fourth an
 * int. Each variant casts the captured values to the types its target needs and passes them before
 * the call-site arguments. Variants 0 to 2, 4 and the default treat p1 and p2 as an
 * AnimatedContentScope and a NavBackStackEntry. Variant 3 instead treats them as a ColumnScope and
 * a ModalController.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.ibm.events.android.wimbledon.designsystem.components.modal.ModalController;
import com.ibm.events.android.wimbledon.onboarding.navigation.OnboardingNavigationKt;
import com.ibm.events.android.wimbledon.players.navigation.PlayersNavigationKt;
import com.ibm.events.android.wimbledon.players.ui.PlayersScreenKt;
import com.ibm.events.android.wimbledon.players.ui.PlayersViewModel;
import com.ibm.events.android.wimbledon.players.util.PlayersMessagesMapper;
import com.ibm.events.android.wimbledon.tickets.navigation.TicketsNavigationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

// Shared content lambda; variant selects the destination and how the captured values are typed.
public final class NavigationContentLambda implements Function4 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Variant sits second in the parameter list, while the captured values fill first, second and
     * third in the order given.
     */
    public NavigationContentLambda(Object first, int variant, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.variant) {
            case 0:
                return OnboardingNavigationKt.signUpScreenContent((Function0) this.first, (NavController) this.second, (String) this.third, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 1:
                return PlayersNavigationKt.playersListDestination((Function0) this.first, (NavController) this.second, (Function1) this.third, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 2:
                return PlayersNavigationKt.favouritePlayerSelectionDestination((Function0) this.first, (Function0) this.second, (Function1) this.third, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            case 3:
                // Variant 3 reads its Context from third, but variant 4 reads it from second. A
                // slot has no fixed meaning across variants, so callers must fill each slot to
                // match the variant they pass.
                Context context = (Context) this.third;
                return PlayersScreenKt.enableNotificationsModalContent((PlayersMessagesMapper) this.first, (PlayersViewModel) this.second, context, (ColumnScope) p1, (ModalController) p2, (Composer) p3, ((Integer) p4).intValue());
            case 4:
                Context ticketsContext = (Context) this.second;
                return TicketsNavigationKt.ticketsGateContent((Function0) this.first, ticketsContext, (Function1) this.third, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
            // Any variant other than 0 to 4 reaches profileGateContent, which reads both second
            // and third as one-argument functions.
            default:
                return TicketsNavigationKt.profileGateContent((Function0) this.first, (Function1) this.second, (Function1) this.third, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
        }
    }
}
