/*
 * Supplies a value on demand from one of thirty parameterless static routines spread across ticket
 * screens, ticket routes, toast and toggle-button components. No state is captured beyond the
 * selector. Each call runs the routine anew and returns its result unchanged, so whether values
 * are shared or fresh depends on those routines.
 */
package unnamed;

import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastKt;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastVisuals;
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButtonKt;
import com.ibm.events.android.wimbledon.tickets.navigation.TicketsBaseRoute;
import com.ibm.events.android.wimbledon.tickets.navigation.TicketsRoute;
import com.ibm.events.android.wimbledon.tickets.ui.TicketResaleScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsDetailScreenKt;

import kotlin.jvm.functions.Function0;

public final class UiValueSupplier implements Function0 {
    /**
     * Selectors 0 to 28 map to listed routines; 29 and any other value, including negatives, reach
     * ToggleButtonKt.k.
     */
    public final int kind;

    public UiValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Selectors 5 through 23 all call ToastKt, each one a different routine.
        return switch (kind) {
            case 0 -> TicketResaleScreenKt.n();
            case 1 -> TicketResaleScreenKt.a();
            case 2 -> TicketsBaseRoute.a();
            case 3 -> TicketsDetailScreenKt.j();
            case 4 -> TicketsRoute.a();
            case 5 -> ToastKt.h();
            case 6 -> ToastKt.F();
            case 7 -> ToastKt.p();
            case 8 -> ToastKt.s();
            case 9 -> ToastKt.o();
            case 10 -> ToastKt.j();
            case 11 -> ToastKt.g();
            case 12 -> ToastKt.d();
            case 13 -> ToastKt.w();
            case 14 -> ToastKt.m();
            case 15 -> ToastKt.r();
            case 16 -> ToastKt.C();
            case 17 -> ToastKt.t();
            case 18 -> ToastKt.B();
            case 19 -> ToastKt.l();
            case 20 -> ToastKt.b();
            case 21 -> ToastKt.e();
            case 22 -> ToastKt.H();
            case 23 -> ToastKt.n();
            case 24 -> ToastVisuals.a();
            case 25 -> ToggleButtonKt.r();
            case 26 -> ToggleButtonKt.n();
            case 27 -> ToggleButtonKt.s();
            case 28 -> ToggleButtonKt.f();
            default -> ToggleButtonKt.k();
        };
    }
}
