/*
 * Packs a boolean and one untyped target into a Function0; when invoked, it passes both to one of
 * eight static functions selected by kind. The target's real type depends on the kind, so a
 * mismatch shows up only as a ClassCastException when invoke runs.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DropdownInputFieldKt;
import com.ibm.events.android.wimbledon.home.ui.HomeScreenKt;
import com.ibm.events.android.wimbledon.home.ui.TicketBannerActions;
import com.ibm.events.android.wimbledon.home.ui.TicketBannerKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ThunkDispatcher2 implements Function0 {
    /**
     * Held as Object so one field can serve every case: a MutableSharedFlow for kind 0, a
     * Function0 for 1, a View for 5, and so on, as each branch casts it.
     */
    public final Object target;
    public final boolean flag;
    public final int kind;

    /**
     * Sets kind to 5, the only branch that casts the target to View, so this constructor always
     * produces a thunk for HomeScreenKt.updateHomeView.
     */
    public ThunkDispatcher2(View view, boolean flag) {
        this.kind = 5;
        this.target = view;
        this.flag = flag;
    }

    public ThunkDispatcher2(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Argument order differs by kind: kinds 1, 3 and 5 pass the target before the flag, and
        // the rest pass the flag first.
        switch (this.kind) {
            case 0:
                return BasicTextFieldKt.k(this.flag, (MutableSharedFlow) this.target);
            case 1:
                return ContextMenuUiKt.d((Function0) this.target, this.flag);
            case 2:
                return CoreTextFieldKt.o(this.flag, (LegacyPlatformTextInputServiceAdapter) this.target);
            case 3:
                return DropdownInputFieldKt.onDropdownInputClick((MutableState) this.target, this.flag);
            case 4:
                return ExposedDropdownMenu_androidKt.i(this.flag, (FocusRequester) this.target);
            case 5:
                return HomeScreenKt.updateHomeView((View) this.target, this.flag);
            case 6:
                return PullRefreshIndicatorKt.a(this.flag, (PullRefreshState) this.target);
            // Kind 7 and any value outside 0 to 6 reach this branch, which requires a
            // TicketBannerActions target.
            default:
                return TicketBannerKt.onTicketBannerAction(this.flag, (TicketBannerActions) this.target);
        }
    }
}
