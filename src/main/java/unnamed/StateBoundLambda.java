/*
 * Binds a single `MutableState` and, when invoked with no arguments, passes it to one of thirty
 * helpers chosen by `kind`. Kinds 0 to 28 each name a helper, and any other value goes to
 * `LiveScoresScreenKt.t`. The state is the only captured value, so the helper alone decides
 * whether it reads or writes it. Whatever the helper returns is handed back untyped.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.MutableState;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogIIKt;
import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;
import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$PalComponentCatalogKt;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DateInputFieldKt;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DropdownInputFieldKt;
import com.ibm.events.android.wimbledon.draws.DrawsScreenKt;
import com.ibm.events.android.wimbledon.home.amex.AmexVerifyScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.LiveScoresScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.AppNotificationsScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ChangePasswordScreenKt;

import kotlin.jvm.functions.Function0;

public final class StateBoundLambda implements Function0 {
    public final int kind;
    /**
     * The same state instance is passed on every invocation, so changes made by one call are
     * visible to the next.
     */
    public final MutableState state;

    public StateBoundLambda(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 go to two different helpers on the same screen class and differ only
            // in which helper receives the state.
            case 0: {
                return AmexVerifyScreenKt.p(this.state);
            }
            case 1: {
                return AmexVerifyScreenKt.d(this.state);
            }
            // Kinds 2, 5 and 6 route to Compose foundation text helpers rather than app screens,
            // and their kind numbers are not adjacent.
            case 2: {
                return AndroidTextContextMenuToolbarProvider_androidKt.a(this.state);
            }
            // Kinds 3 and 4 both target the app notifications screen helpers.
            case 3: {
                return AppNotificationsScreenKt.o(this.state);
            }
            case 4: {
                return AppNotificationsScreenKt.s(this.state);
            }
            case 5: {
                return BasicTextContextMenuProviderKt.d(this.state);
            }
            case 6: {
                return BasicTextKt.p(this.state);
            }
            // Kinds 7 and 8 both target the change password screen helpers.
            case 7: {
                return ChangePasswordScreenKt.i(this.state);
            }
            case 8: {
                return ChangePasswordScreenKt.n(this.state);
            }
            // Kinds 9 to 22 go to catalog helpers in three classes: 9 to 11, 12 to 18, and 19 to
            // 22.
            case 9: {
                return ComposableSingletons$ComponentCatalogIIKt.j(this.state);
            }
            case 10: {
                return ComposableSingletons$ComponentCatalogIIKt.D(this.state);
            }
            case 11: {
                return ComposableSingletons$ComponentCatalogIIKt.h0(this.state);
            }
            case 12: {
                return ComposableSingletons$ComponentCatalogKt.W0(this.state);
            }
            case 13: {
                return ComposableSingletons$ComponentCatalogKt.K0(this.state);
            }
            case 14: {
                return ComposableSingletons$ComponentCatalogKt.O(this.state);
            }
            case 15: {
                return ComposableSingletons$ComponentCatalogKt.v1(this.state);
            }
            case 16: {
                return ComposableSingletons$ComponentCatalogKt.b0(this.state);
            }
            case 17: {
                return ComposableSingletons$ComponentCatalogKt.N2(this.state);
            }
            case 18: {
                return ComposableSingletons$ComponentCatalogKt.D1(this.state);
            }
            case 19: {
                return ComposableSingletons$PalComponentCatalogKt.o(this.state);
            }
            case 20: {
                return ComposableSingletons$PalComponentCatalogKt.r1(this.state);
            }
            case 21: {
                return ComposableSingletons$PalComponentCatalogKt.p(this.state);
            }
            case 22: {
                return ComposableSingletons$PalComponentCatalogKt.K1(this.state);
            }
            // Kinds 23 to 25 all target date input field helpers.
            case 23: {
                return DateInputFieldKt.j(this.state);
            }
            case 24: {
                return DateInputFieldKt.e(this.state);
            }
            case 25: {
                return DateInputFieldKt.f(this.state);
            }
            // Kinds 26 and 27 target the draws screen, and kind 28 the dropdown input field.
            case 26: {
                return DrawsScreenKt.D(this.state);
            }
            case 27: {
                return DrawsScreenKt.g0(this.state);
            }
            case 28: {
                return DropdownInputFieldKt.i(this.state);
            }
        }
        // Reached for any kind outside 0 to 28, including negative values.
        return LiveScoresScreenKt.t(this.state);
    }
}
