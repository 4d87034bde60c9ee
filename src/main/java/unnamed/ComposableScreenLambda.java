/*
 * Packs captured state for one of three composable content calls into a single three-argument
 * function, so a scaffold or sheet can later supply its padding or column scope, a Composer and an
 * int. Each constructor fixes arity at 0, 1 or 2 and fills the five shared fields in its own
 * parameter order. invoke reads those fields back with casts that match that constructor, then
 * appends its own three arguments last. All fields are final, so one instance always forwards to
 * the same call with the same captured values.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.home.amex.AmexVerifyScreenKt;
import com.ibm.events.android.wimbledon.home.amex.AmexVerifyViewModel;
import com.ibm.events.android.wimbledon.onboarding.enablenotification.EnableNotificationScreenKt;
import com.ibm.events.android.wimbledon.onboarding.enablenotification.EnableNotificationsViewModel;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ComposableScreenLambda implements Function3 {
    // Selects the call that invoke forwards to; set by the chosen constructor.
    public final int arity;

    /**
     * First captured value: a Modifier for arity 0, the notifications view model for 1, a
     * coroutine scope for 2.
     */
    public final Object thunk0;

    /**
     * Holds a State, an activity-result launcher or a SheetState, following the same arity order.
     */
    public final Object thunk1;

    public final Object thunk2;

    public final Object thunk3;

    /**
     * Typed as Function0 in every constructor, so invoke passes it on without a cast.
     */
    public final Function0 thunk4;

    public ComposableScreenLambda(final Modifier thunk0, final State thunk1, final State thunk2,
            final AmexVerifyViewModel thunk3, final Function0 thunk4) {
        this.arity = 0;
        this.thunk0 = thunk0;
        this.thunk1 = thunk1;
        this.thunk2 = thunk2;
        this.thunk3 = thunk3;
        this.thunk4 = thunk4;
    }

    /**
     * Parameters arrive in a different order from the fields, with thunk4 second; the assignments
     * put each one into the slot that invoke reads for arity 1.
     */
    public ComposableScreenLambda(final EnableNotificationsViewModel thunk0, final Function0 thunk4,
            final ManagedActivityResultLauncher thunk1, final Function0 thunk2,
            final MutableState thunk3) {
        this.arity = 1;
        this.thunk0 = thunk0;
        this.thunk4 = thunk4;
        this.thunk1 = thunk1;
        this.thunk2 = thunk2;
        this.thunk3 = thunk3;
    }

    public ComposableScreenLambda(final Function0 thunk4, final CoroutineScope thunk0,
            final SheetState thunk1, final MutableState thunk2, final MutableState thunk3) {
        this.arity = 2;
        this.thunk4 = thunk4;
        this.thunk0 = thunk0;
        this.thunk1 = thunk1;
        this.thunk2 = thunk2;
        this.thunk3 = thunk3;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj1, final Object obj2) {
        // obj2 is unboxed in every branch, so a null third argument throws NullPointerException
        // before any screen code runs.
        switch (this.arity) {
        case 0:
            return AmexVerifyScreenKt.amexVerifyScreenContent((Modifier) this.thunk0,
                    (State) this.thunk1, (State) this.thunk2, (AmexVerifyViewModel) this.thunk3,
                    this.thunk4, (PaddingValues) obj, (Composer) obj1, ((Integer) obj2).intValue());
        case 1:
            return EnableNotificationScreenKt.EnableNotificationsContent((EnableNotificationsViewModel) this.thunk0,
                    this.thunk4, (ManagedActivityResultLauncher) this.thunk1, (Function0) this.thunk2,
                    (MutableState) this.thunk3, (PaddingValues) obj, (Composer) obj1,
                    ((Integer) obj2).intValue());
        // Only arity 2 reaches here, since no constructor sets another value; this branch casts
        // obj to ColumnScope rather than PaddingValues.
        default:
            return TicketsDetailScreenKt.ticketsDetailSheetContent(this.thunk4, (CoroutineScope) this.thunk0,
                    (SheetState) this.thunk1, (MutableState) this.thunk2, (MutableState) this.thunk3,
                    (ColumnScope) obj, (Composer) obj1, ((Integer) obj2).intValue());
        }
    }
}
