/*
 * Captures surface settings as a Function1 that applies them to a SurfaceView through a single
 * static helper.
 */
package unnamed;

import android.view.SurfaceView;

import androidx.compose.foundation.AndroidExternalSurface_androidKt;

import kotlin.jvm.functions.Function1;

public final class SurfaceViewFunction implements Function1 {
    public final boolean isOpaque, isSecure;
    public final long frameId;
    public final int mode;
    /**
     * The constructor takes the mode, opaque flag, frame id and secure flag in that order, but
     * invoke passes the frame id first and the mode third.
     */
    public SurfaceViewFunction(int m, boolean o, long f, boolean s) {
        frameId = f; isOpaque = o; mode = m; isSecure = s;
    }
    @Override
    public final Object invoke(Object s) {
        // A non-SurfaceView argument throws ClassCastException here.
        return AndroidExternalSurface_androidKt.g(
            frameId, isOpaque, mode, isSecure, (SurfaceView) s);
    }
}
