/*
 * A single Function1 class that serves thirty separate UI lambdas. The constructor stores only an
 * int, and invoke uses it to choose a static helper in a composable-singleton, input-method or
 * carousel class, casting the argument to the type that helper takes. Kind is the only state kept,
 * so the result depends only on the argument and the chosen helper. Callers must pass the argument
 * type that the selected branch casts to, or a ClassCastException follows.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Dp;

import com.ibm.events.android.domain.ciam.model.UserAccount;
import com.ibm.events.android.wimbledon.domain.scorecard.ComposableSingletons$ScorecardDrawsKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ComposableSingletons$ScorecardScheduleKt;
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment;
import com.ibm.events.android.wimbledon.home.ui.tabs.ComposableSingletons$VideoAndRadioTabScreenKt;
import com.ibm.events.android.wimbledon.onboarding.login.ComposableSingletons$WimLoginScreenKt;
import com.ibm.events.android.wimbledon.pal.components.content.ContentCarouselKt;
import com.ibm.events.android.wimbledon.scores.ScoreSearchItem;
import com.ibm.events.android.wimbledon.scores.ui.ComposableSingletons$SearchSheetKt;
import com.ibm.events.android.wimbledon.tickets.ui.ComposableSingletons$TicketsDetailScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.ComposableSingletons$TicketsTimeoutScreenKt;

import kotlin.jvm.functions.Function1;

public final class UiFunctionDispatcher implements Function1 {
    /**
     * Values 0 to 28 are matched explicitly; 29 or any other value reaches the default branch.
     */
    public final int kind;

    public UiFunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Branches group by target class: 0 goes to scorecard draws, 1 to 8 to the scorecard
        // schedule, 9 to 11 to the search sheet and 12 to 14 to ticket details. 15 goes to the
        // tickets timeout screen, 16 to 19 to the video and radio tab, 20 to 26 to the login
        // screen, 27 to the input method manager, and the rest to the content carousel.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$ScorecardDrawsKt.r((String) obj);
            case 1:
                return ComposableSingletons$ScorecardScheduleKt.c((String) obj);
            case 2:
                return ComposableSingletons$ScorecardScheduleKt.a((String) obj);
            case 3:
                return ComposableSingletons$ScorecardScheduleKt.k((String) obj);
            case 4:
                return ComposableSingletons$ScorecardScheduleKt.l((String) obj);
            case 5:
                return ComposableSingletons$ScorecardScheduleKt.i((String) obj);
            case 6:
                return ComposableSingletons$ScorecardScheduleKt.m((String) obj);
            case 7:
                return ComposableSingletons$ScorecardScheduleKt.e((String) obj);
            case 8:
                return ComposableSingletons$ScorecardScheduleKt.f((String) obj);
            case 9:
                return ComposableSingletons$SearchSheetKt.b((String) obj);
            case 10:
                // Unlike its neighbours, this branch takes a ScoreSearchItem rather than a String.
                return ComposableSingletons$SearchSheetKt.f((ScoreSearchItem) obj);
            case 11:
                return ComposableSingletons$SearchSheetKt.a((String) obj);
            case 12:
                return ComposableSingletons$TicketsDetailScreenKt.f((String) obj);
            case 13:
                return ComposableSingletons$TicketsDetailScreenKt.h((String) obj);
            case 14:
                return ComposableSingletons$TicketsDetailScreenKt.g((String) obj);
            case 15:
                // The argument must be a boxed Dp; a Float here throws ClassCastException.
                return ComposableSingletons$TicketsTimeoutScreenKt.d((Dp) obj);
            case 16:
                // Kinds 16 to 19 each receive a SemanticsPropertyReceiver.
                return ComposableSingletons$VideoAndRadioTabScreenKt.j((SemanticsPropertyReceiver) obj);
            case 17:
                return ComposableSingletons$VideoAndRadioTabScreenKt.g((SemanticsPropertyReceiver) obj);
            case 18:
                return ComposableSingletons$VideoAndRadioTabScreenKt.h((SemanticsPropertyReceiver) obj);
            case 19:
                return ComposableSingletons$VideoAndRadioTabScreenKt.k((SemanticsPropertyReceiver) obj);
            case 20:
                return ComposableSingletons$WimLoginScreenKt.t((String) obj);
            case 21:
                return ComposableSingletons$WimLoginScreenKt.g((String) obj);
            case 22:
                return ComposableSingletons$WimLoginScreenKt.l((String) obj);
            case 23:
                return ComposableSingletons$WimLoginScreenKt.h((String) obj);
            case 24:
                return ComposableSingletons$WimLoginScreenKt.d((String) obj);
            case 25:
                return ComposableSingletons$WimLoginScreenKt.u((String) obj);
            case 26:
                // Takes a UserAccount, the only login-screen branch that does not take a String.
                return ComposableSingletons$WimLoginScreenKt.p((UserAccount) obj);
            case 27:
                // The only branch that expects an Android View.
                return ComposeInputMethodManager_androidKt.a((View) obj);
            case 28:
                // Kind 28 and the default both take a ContentSummaryFragment and differ only in
                // the helper, a versus v.
                return ContentCarouselKt.a((ContentSummaryFragment) obj);
            default:
                return ContentCarouselKt.v((ContentSummaryFragment) obj);
        }
    }
}
