/*
 * Captures up to three objects as a zero-argument Kotlin function so a click handler, drag step or
 * work update can run later with its inputs fixed at construction. When invoked, kind selects one
 * static function and the three generic fields are cast to the types that function expects. The
 * slots do not map to the same parameter positions in every branch, so each constructor call must
 * place values to suit the branch its kind chooses.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material3.adaptive.layout.PaneExpansionAnchor;
import androidx.compose.material3.adaptive.layout.PaneExpansionDraggableModifierKt;
import androidx.compose.material3.adaptive.layout.PaneExpansionState;
import androidx.compose.material3.adaptive.layout.internal.DelegableSemanticsPropertyReceiver;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import androidx.work.Data;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.WorkProgressUpdater;

import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.designsystem.components.SearchBarKt;
import com.ibm.events.android.wimbledon.designsystem.components.modal.ModalController;
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpScreenKt;
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpViewModel;
import com.ibm.events.android.wimbledon.players.ui.PlayersScreenKt;
import com.ibm.events.android.wimbledon.players.ui.PlayersViewModel;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory;

public final class ThunkAdapter implements Function0 {
    // selects which call this instance forwards to
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The selector is the second constructor argument, so kind 3 for example needs a String, a
     * Function1 and a FocusManager in firstArg, secondArg and thirdArg.
     */
    public ThunkAdapter(Object firstArg, int i, Object secondArg, Object thirdArg) {
        this.kind = i;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PaneExpansionDraggableModifierKt.d((DelegableSemanticsPropertyReceiver) this.firstArg, (PaneExpansionState) this.secondArg, (PaneExpansionAnchor) this.thirdArg);
            case 1:
                return PaneExpansionDraggableModifierKt.b((CoroutineScope) this.firstArg, (PaneExpansionState) this.secondArg, (PaneExpansionAnchor) this.thirdArg);
            case 2:
                return PlayersScreenKt.onEnableNotificationsClicked((PlayersViewModel) this.firstArg, (Context) this.secondArg, (ModalController) this.thirdArg);
            case 3:
                return SearchBarKt.onClearClick((String) this.firstArg, (Function1) this.secondArg, (FocusManager) this.thirdArg);
            case 4:
                return SignUpScreenKt.trackAndSubmit((AnalyticsManager) this.firstArg, (String) this.secondArg, (SignUpViewModel) this.thirdArg);
            case 5:
                // Here the order is rotated: secondArg and thirdArg go first and firstArg last,
                // uncast, so firstArg may be any object.
                return SwipeableKt.d((AnimationSpec) this.secondArg, (Function1) this.thirdArg, this.firstArg);
            case 6:
                // The second slot must be an ArrayList, not just any List, or the cast fails.
                return TestMainDispatcherFactory.a((MainDispatcherFactory) this.firstArg, (ArrayList) this.secondArg, (TestMainDispatcherFactory) this.thirdArg);
            case 7:
                return TextLinkScope.e((TextLinkScope) this.firstArg, (AnnotatedString.Range) this.secondArg, (UriHandler) this.thirdArg);
            case 8:
                return WorkProgressUpdater.a((WorkProgressUpdater) this.firstArg, (UUID) this.secondArg, (Data) this.thirdArg);
            // Kind 9 and every unlisted value land here; the callee takes the work request first,
            // then the WorkManagerImpl from firstArg and the name from secondArg.
            default:
                {
                    WorkManagerImpl workManager = (WorkManagerImpl) this.firstArg;
                    String name = (String) this.secondArg;
                    return WorkerUpdater.a((WorkRequest) this.thirdArg, workManager, name);
                }
        }
    }
}
