/*
 * Maps an index chosen at construction to one of thirty zero-argument calls and returns the result
 * through Function0.invoke. Callers can then hold a plain function object instead of a reference
 * to each target. No state is kept besides the index, and every invoke calls its target again.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;

import com.google.accompanist.drawablepainter.DrawablePainterKt;
import com.ibm.events.android.wimbledon.designpreview.navigation.DesignPreviewBaseRoute;
import com.ibm.events.android.wimbledon.designpreview.navigation.DesignPreviewRoute;
import com.ibm.events.android.wimbledon.designsystem.components.DataTileKt;
import com.ibm.events.android.wimbledon.draws.DrawsScreenKt;
import com.ibm.events.android.wimbledon.draws.navigation.DrawsBaseRoute;
import com.ibm.events.android.wimbledon.draws.navigation.DrawsRoute;
import com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticsDialogKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

public final class ScreenValueSupplier implements Function0 {
    /**
     * Indices 0 to 28 have explicit cases. All other values reach the default, drawsScreenState.
     */
    public final int $id;

    public ScreenValueSupplier(int id) {
        this.$id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Used only by cases 14 and 16, whose targets return a primitive boolean. The value is
        // held here and boxed to Boolean when returned after the switch, while every other case
        // returns its Object directly.
        boolean result;
        switch (this.$id) {
            case 0:
                return DataTileKt.dataTilesPreviewActionTwo();
            case 1:
                return DebugProbesImpl.a();
            case 2:
                return DesignPreviewBaseRoute.createSerializer();
            case 3:
                return DesignPreviewRoute.createSerializer();
            case 4:
                return DiagnosticsDialogKt.doNothingPreviewAction();
            case 5:
                return DiagnosticsDialogKt.doNothingAction();
            // Cases 6 to 16 reach DragGestureDetectorKt helpers in an order that follows neither
            // their names nor the alphabet. Any change must keep each index paired with the same
            // helper.
            case 6:
                return DragGestureDetectorKt.k();
            case 7:
                return DragGestureDetectorKt.n();
            case 8:
                return DragGestureDetectorKt.c();
            case 9:
                return DragGestureDetectorKt.b();
            case 10:
                return DragGestureDetectorKt.l();
            case 11:
                return DragGestureDetectorKt.d();
            case 12:
                return DragGestureDetectorKt.s();
            case 13:
                return DragGestureDetectorKt.f();
            case 14:
                // Breaks instead of returning, so the boolean reaches the shared return after the
                // switch.
                result = DragGestureDetectorKt.e();
                break;
            case 15:
                return DragGestureDetectorKt.h();
            case 16:
                result = DragGestureDetectorKt.a();
                break;
            case 17:
                return DrawablePainterKt.a();
            case 18:
                return DrawsBaseRoute.createSerializer();
            case 19:
                return DrawsRoute.createSerializer();
            case 20:
                return DrawsScreenKt.previewCallbacks();
            case 21:
                return DrawsScreenKt.noOpPreviewAction();
            case 22:
                return DrawsScreenKt.invokePreviewCallbacksLambda();
            case 23:
                return DrawsScreenKt.noOpPreviewCallback();
            // Cases 24 to 26 return onRouteLoad, onRouteDismissed and onRouteRefresh; 27 and 28
            // return intStateHolder and rememberMatchIndexState.
            case 24:
                return DrawsScreenKt.onRouteLoad();
            case 25:
                return DrawsScreenKt.onRouteDismissed();
            case 26:
                return DrawsScreenKt.onRouteRefresh();
            case 27:
                return DrawsScreenKt.intStateHolder();
            case 28:
                return DrawsScreenKt.rememberMatchIndexState();
            default:
                return DrawsScreenKt.drawsScreenState();
        }
        // Reached only from cases 14 and 16.
        return result;
    }
}
