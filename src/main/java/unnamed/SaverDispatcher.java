/*
 * Provides thirty indexed one-argument functions behind a single Function1 class, selected by the
 * integer given at construction. Indices 0 to 16 forward the value to SaversKt, and 17 to 21
 * forward it to Savers_androidKt. Indices 22 to 29 route to ScheduleScreenKt helpers, casting the
 * argument to Integer or String first. Each case returns whatever its helper gives back.
 */
package unnamed;

import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;

import com.ibm.events.android.wimbledon.schedule.ScheduleScreenKt;

import kotlin.jvm.functions.Function1;

public final class SaverDispatcher implements Function1 {
    public final int switchId;

    public SaverDispatcher(int i) {
        this.switchId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 21 pass the argument on without a cast, so any type reaches the helper and
        // type checking is left to it.
        switch (this.switchId) {
            case 0:
                return SaversKt.b(obj);
            case 1:
                return SaversKt.d(obj);
            case 2:
                return SaversKt.S(obj);
            case 3:
                return SaversKt.T(obj);
            case 4:
                return SaversKt.q(obj);
            case 5:
                return SaversKt.o(obj);
            case 6:
                return SaversKt.f(obj);
            case 7:
                return SaversKt.i0(obj);
            case 8:
                return SaversKt.z(obj);
            case 9:
                return SaversKt.F(obj);
            case 10:
                return SaversKt.P(obj);
            case 11:
                return SaversKt.A(obj);
            case 12:
                return SaversKt.E(obj);
            case 13:
                return SaversKt.a(obj);
            case 14:
                return SaversKt.y(obj);
            case 15:
                return SaversKt.d0(obj);
            case 16:
                return SaversKt.U(obj);
            case 17:
                return Savers_androidKt.f(obj);
            case 18:
                return Savers_androidKt.b(obj);
            case 19:
                return Savers_androidKt.j(obj);
            case 20:
                return Savers_androidKt.a(obj);
            case 21:
                return Savers_androidKt.h(obj);
            // From here on the argument is cast. Cases 22, 25, 26 and the default expect an
            // Integer, and cases 23, 24, 27 and 28 expect a String. A mismatched type throws
            // ClassCastException before the helper runs.
            case 22:
                return ScheduleScreenKt.ignorePreviewStubInt((Integer) obj);
            case 23:
                return ScheduleScreenKt.ignorePreviewStubTextAlt((String) obj);
            case 24:
                return ScheduleScreenKt.ignorePreviewStubText((String) obj);
            case 25:
                return ScheduleScreenKt.ignorePreviewEmptyInt((Integer) obj);
            case 26:
                return ScheduleScreenKt.ignorePreviewLoadingInt((Integer) obj);
            case 27:
                return ScheduleScreenKt.ignorePreviewEmptyTextAlt((String) obj);
            case 28:
                return ScheduleScreenKt.ignorePreviewEmptyText((String) obj);
            // Reached for index 29 and for any value outside 0 to 28.
            default:
                return ScheduleScreenKt.ignorePreviewSuccessInt((Integer) obj);
        }
    }
}
