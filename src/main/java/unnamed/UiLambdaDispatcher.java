/*
 * Routes a single-argument Kotlin function call to one of thirty static targets, picked by the
 * signature fixed at construction. The targets cover app design-system components, ticket and
 * score screens, Compose gesture, animation and adaptive-layout helpers, and Room statement
 * helpers. It captures nothing but the signature, so instances with the same signature are
 * interchangeable. The argument is cast per branch to the type its target expects, so a wrong type
 * for the signature throws ClassCastException. Each case returns the target's result unchanged.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.gestures.TransformGestureDetectorKt;
import androidx.compose.foundation.gestures.TransformableKt;
import androidx.compose.material3.adaptive.layout.TwoPaneExpansionStateKeyImpl;
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigatorKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.TransactorKt;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.sqlite.SQLiteStatement;

import com.ibm.events.android.wimbledon.designsystem.components.list.ToggleListItemKt;
import com.ibm.events.android.wimbledon.designsystem.components.modal.TextModalKt;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastKt;
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButtonKt;
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleSwitchKt;
import com.ibm.events.android.wimbledon.pal.components.topbar.TopBarType;
import com.ibm.events.android.wimbledon.scores.ui.UpcomingScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketInfoModalKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketResaleScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UiLambdaDispatcher implements Function1 {
    /**
     * Values 0 through 28 have their own case; 29 and every other value, including negatives, fall
     * to the default UpcomingScreen branch.
     */
    public final int signature;

    public UiLambdaDispatcher(int i) {
        this.signature = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.signature) {
            case 0:
                // Case 0 takes a SemanticsPropertyReceiver rather than a data value, so it only
                // fits where such a receiver is passed in.
                return TextModalKt.lambda1$lambda0$lambda0((SemanticsPropertyReceiver) obj);
            case 1:
                return ThreePaneScaffoldNavigatorKt.a((List) obj);
            case 2:
                return TicketInfoModalKt.lambda8$lambda7((String) obj);
            case 3:
                return TicketResaleScreenKt.lambda22$lambda21$lambda20((String) obj);
            case 4:
                return TicketResaleScreenKt.lambda26$lambda25$lambda24((String) obj);
            case 5:
                // Cases 5 to 12 take a boxed Integer and 13 to 16 a boxed Boolean. The cast keeps
                // the box, so a null argument is handed to the target rather than failing here.
                return ToastKt.lambda6$lambda5((Integer) obj);
            case 6:
                return ToastKt.lambda1$lambda0((Integer) obj);
            case 7:
                return ToggleButtonKt.lambda1$lambda0((AnimatedContentTransitionScope) obj);
            case 8:
                return ToggleListItemKt.lambda11$lambda10((Integer) obj);
            case 9:
                return ToggleListItemKt.lambda13$lambda12((Integer) obj);
            case 10:
                return ToggleListItemKt.lambda1$lambda0((Integer) obj);
            case 11:
                return ToggleListItemKt.lambda7$lambda6((Integer) obj);
            case 12:
                return ToggleListItemKt.lambda9$lambda8((Integer) obj);
            case 13:
                return ToggleSwitchKt.lambda1$lambda0((Boolean) obj);
            case 14:
                return ToggleSwitchKt.lambda4$lambda3((Boolean) obj);
            case 15:
                return ToggleSwitchKt.lambda2$lambda1((Boolean) obj);
            case 16:
                return ToggleSwitchKt.lambda6$lambda5((Boolean) obj);
            case 17:
                return TopBarType.Small.lambda71$lambda65$lambda64((String) obj);
            case 18:
                // Cases 18 and 22 both take a SQLiteStatement but go to different Room helpers:
                // one in the transactor code, the other in the trigger-based invalidation tracker.
                return TransactorKt.a((SQLiteStatement) obj);
            case 19:
                // Cases 19 to 21 reach Compose gesture and transition helpers, taking a pointer
                // change, an Offset and a seekable transition state respectively.
                return TransformGestureDetectorKt.a((PointerInputChange) obj);
            case 20:
                return TransformableKt.a((Offset) obj);
            case 21:
                return TransitionKt.d((SeekableTransitionState) obj);
            case 22:
                return TriggerBasedInvalidationTracker.c((SQLiteStatement) obj);
            case 23:
                return ((TwoPaneExpansionStateKeyImpl.Companion) null).b((List) obj);
            case 24:
                // Cases 24 to 28 and the default all take a String and call UpcomingScreen lambda
                // bodies whose numbers do not follow signature order.
                return UpcomingScreenKt.lambda247$lambda245$lambda244((String) obj);
            case 25:
                return UpcomingScreenKt.lambda249$lambda247$lambda246((String) obj);
            case 26:
                return UpcomingScreenKt.lambda275$lambda273$lambda272((String) obj);
            case 27:
                return UpcomingScreenKt.lambda277$lambda275$lambda274((String) obj);
            case 28:
                return UpcomingScreenKt.lambda37$lambda35$lambda34((String) obj);
            default:
                return UpcomingScreenKt.lambda39$lambda37$lambda36((String) obj);
        }
    }
}
