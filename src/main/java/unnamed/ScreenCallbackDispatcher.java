/*
 * Pairs a stored callback with one of nineteen screen helpers, chosen by the variant, so the
 * object acts as a one-argument function that receives an event value and forwards it together
 * with the callback. Most cases take a String; others take an IntSize, ToggleableState,
 * SnapshotIdSet, StorytellerError or boxed Long. Each case casts the argument before the call, so
 * the event type must match the variant.
 */
package unnamed;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.unit.IntSize;

import com.ibm.events.android.wimbledon.designsystem.components.SearchBarKt;
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerManager;
import com.ibm.events.android.wimbledon.home.ui.tabs.VideoAndRadioTabScreenKt;
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpScreenKt;
import com.ibm.events.android.wimbledon.schedule.ScheduleScreenKt;
import com.ibm.events.android.wimbledon.scores.navigation.ScoresNavigationKt;
import com.ibm.events.android.wimbledon.scores.ui.SlamtrackerScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.UpcomingScreenKt;
import com.ibm.events.android.wimbledon.tickets.navigation.TicketsNavigationKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketResaleScreenKt;
import com.torsano.domain.entities.StorytellerError;

import kotlin.jvm.functions.Function1;

public final class ScreenCallbackDispatcher implements Function1 {
    public final Function1 callback;
    // Selects which screen handler receives the value.
    public final int variant;

    public ScreenCallbackDispatcher(Function1 function1, int i) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Helper argument order varies. Cases with a String put the value first and the callback
        // second, while cases 1, 2, 5, 10, 11 and 12 put the callback first.
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                Function1 function1 = this.callback;
                return ScheduleScreenKt.invokeMatchClickCallback(str, function1);
            case 1:
                // Variants 1 and 2 take the same IntSize but call different helpers, so swapping
                // the numbers at construction swaps the handlers without any type error.
                return ScheduleScreenKt.reportHeaderSizeChangeAlt(this.callback, (IntSize) obj);
            case 2:
                return ScheduleScreenKt.reportHeaderSizeChange(this.callback, (IntSize) obj);
            case 3:
                String str2 = (String) obj;
                Function1 function12 = this.callback;
                return ScoresNavigationKt.forwardDeepLink(str2, function12);
            case 4:
                String str3 = (String) obj;
                Function1 function13 = this.callback;
                return SearchBarKt.onQueryChanged(str3, function13);
            case 5:
                return SignUpScreenKt.onTermsToggled(this.callback, (ToggleableState) obj);
            case 6:
                String str4 = (String) obj;
                Function1 function14 = this.callback;
                return SignUpScreenKt.onPasswordChanged(str4, function14);
            case 7:
                String str5 = (String) obj;
                Function1 function15 = this.callback;
                return SignUpScreenKt.onEmailChanged(str5, function15);
            case 8:
                String str6 = (String) obj;
                Function1 function16 = this.callback;
                return SignUpScreenKt.onConfirmPasswordChanged(str6, function16);
            case 9:
                String str7 = (String) obj;
                Function1 function17 = this.callback;
                return SlamtrackerScreenKt.onDeepLinkReceived(str7, function17);
            case 10:
                return SnapshotKt.b(this.callback, (SnapshotIdSet) obj);
            case 11:
                return StorytellerManager.invokeFailureCallback(this.callback, (StorytellerError) obj);
            case 12:
                // The Long is unboxed before the call, so a null argument throws
                // NullPointerException here rather than in the helper.
                long longValue = ((Long) obj).longValue();
                Function1 function18 = this.callback;
                return SuspendAnimationKt.e(function18, longValue);
            case 13:
                String str8 = (String) obj;
                Function1 function19 = this.callback;
                return TicketResaleScreenKt.navigateOnDeepLink(str8, function19);
            case 14:
                String str9 = (String) obj;
                Function1 function110 = this.callback;
                return TicketsNavigationKt.forwardDeepLinkFromPattern(str9, function110);
            case 15:
                String str10 = (String) obj;
                Function1 function111 = this.callback;
                return TicketsNavigationKt.forwardDeepLinkToCallback(str10, function111);
            case 16:
                String str11 = (String) obj;
                Function1 function112 = this.callback;
                return UpcomingScreenKt.emptyStateLinkClicked(str11, function112);
            case 17:
                String str12 = (String) obj;
                Function1 function113 = this.callback;
                return UpcomingScreenKt.onMatchIdClicked(str12, function113);
            // Variant 18, and any value not listed above, reaches this branch.
            default:
                Function1 function114 = this.callback;
                return VideoAndRadioTabScreenKt.forwardSelectedId((String) obj, function114);
        }
    }
}
