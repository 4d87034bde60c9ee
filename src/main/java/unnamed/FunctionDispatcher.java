/*
 * Maps a single int, fixed at construction, to one of thirty single-argument functions spread
 * across gesture, navigation, text field, pager, adaptive pane, carousel and player screen code.
 * The instance adds nothing but the variant, and the argument is cast to the type the chosen
 * target expects. Cases 0 to 28 are matched one by one. Every other value, such as 29, 100 or -1,
 * falls to the player heading semantics call.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.gestures.OffsetSmoother;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material3.adaptive.layout.PaneExpansionState;
import androidx.compose.material3.adaptive.layout.PaneExpansionStateKt;
import androidx.compose.material3.adaptive.layout.PaneKt;
import androidx.compose.material3.adaptive.layout.PaneMotionKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.focus.FocusEnterExitScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntRect;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import com.ibm.events.android.wimbledon.onboarding.navigation.OnboardingNavigationKt;
import com.ibm.events.android.wimbledon.pal.components.PlayerCarouselKt;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function1 {
    public final int variant;

    /**
     * The variant alone picks the target, so two instances built with the same variant behave
     * alike.
     */
    public FunctionDispatcher(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 expect a boxed Long; an Integer fails the cast here even for
                // small values.
                return OffsetSmoother.b((Long) obj);
            case 1:
                return OffsetSmoother.a((Long) obj);
            // Variants 2 to 15 feed onboarding navigation helpers. The argument is a
            // NavOptionsBuilder for 2, 3, 5, 6, 10, 11 and 13, and a PopUpToBuilder for 4, 7, 8,
            // 9, 12, 14 and 15, so the variant must match the builder the caller passes in.
            case 2:
                return OnboardingNavigationKt.popUpToEmailConsent((NavOptionsBuilder) obj);
            case 3:
                return OnboardingNavigationKt.popUpToLoginFromConsent((NavOptionsBuilder) obj);
            case 4:
                return OnboardingNavigationKt.setInclusiveFlagFive((PopUpToBuilder) obj);
            case 5:
                return OnboardingNavigationKt.popUpToSignUpFromNotifications((NavOptionsBuilder) obj);
            case 6:
                return OnboardingNavigationKt.popUpToSignUp((NavOptionsBuilder) obj);
            case 7:
                return OnboardingNavigationKt.setInclusiveFlagThree((PopUpToBuilder) obj);
            case 8:
                return OnboardingNavigationKt.setInclusiveFlagFour((PopUpToBuilder) obj);
            case 9:
                return OnboardingNavigationKt.setInclusiveFlagSix((PopUpToBuilder) obj);
            case 10:
                return OnboardingNavigationKt.popUpToEnterDetails((NavOptionsBuilder) obj);
            case 11:
                return OnboardingNavigationKt.popUpToSignUpFromDetails((NavOptionsBuilder) obj);
            case 12:
                return OnboardingNavigationKt.setInclusiveFlagTwo((PopUpToBuilder) obj);
            case 13:
                return OnboardingNavigationKt.popUpToLoginFromFirstStep((NavOptionsBuilder) obj);
            case 14:
                return OnboardingNavigationKt.setInclusiveTrue((PopUpToBuilder) obj);
            case 15:
                return OnboardingNavigationKt.setInclusiveFlag((PopUpToBuilder) obj);
            // Variants 16, 17, 18, 25 and the default branch all take a SemanticsPropertyReceiver,
            // so the same receiver type fits any of them.
            case 16:
                return OutlinedTextFieldKt.j((SemanticsPropertyReceiver) obj);
            case 17:
                return OutlinedTextFieldKt.b((SemanticsPropertyReceiver) obj);
            case 18:
                return OutlinedTextFieldKt.f((SemanticsPropertyReceiver) obj);
            case 19:
                return OverscrollKt.a((CompositionLocalAccessorScope) obj);
            case 20:
                return PagerMeasureKt.a((Placeable.PlacementScope) obj);
            // Variant 21 needs a boxed Float, while 22 and 23 need a List whose element type
            // nothing here narrows.
            case 21:
                return PaneExpansionState.b((Float) obj);
            case 22:
                return PaneExpansionStateKt.a((List) obj);
            case 23:
                return PaneExpansionStateKt.c((List) obj);
            case 24:
                return PaneKt.f((FocusEnterExitScope) obj);
            case 25:
                return PaneKt.d((SemanticsPropertyReceiver) obj);
            case 26:
                return PaneMotionKt.e((IntRect) obj);
            case 27:
                return PaneMotionKt.f((AnimationVector4D) obj);
            // Variant 28 takes a boxed Integer index.
            case 28:
                return PlayerCarouselKt.noopIndexAction((Integer) obj);
            default:
                return PlayerDetailScreenKt.playerInformationHeading((SemanticsPropertyReceiver) obj);
        }
    }
}
