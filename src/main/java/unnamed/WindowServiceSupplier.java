/*
 * A supplier with no state beyond its variant. It returns the result of WindowAreaController.a, of
 * WindowInfoTracker.Companion.a, or of one of two gesture value functions in ZoomableGesturesKt.
 */
package unnamed;

import androidx.window.area.WindowAreaController;
import androidx.window.layout.WindowInfoTracker;

import com.ibm.events.android.wimbledon.util.zoomableimage.ZoomableGesturesKt;

import kotlin.jvm.functions.Function0;

public final class WindowServiceSupplier implements Function0 {
    /**
     * 0 and 1 go to the androidx.window calls, 2 goes to defaultGestureValue, and any other value
     * goes to fallbackGestureValue.
     */
    public final int variant;

    public WindowServiceSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return WindowAreaController.a();
            case 1:
                return WindowInfoTracker.Companion.a();
            case 2:
                return ZoomableGesturesKt.defaultGestureValue();
            default:
                return ZoomableGesturesKt.fallbackGestureValue();
        }
    }
}
