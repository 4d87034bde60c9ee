/*
 * Defers a call that takes two captured values and a long time. The code picks among five targets:
 * an activity lifecycle tracker, two shader programs and two video event dispatchers. The values
 * are stored as Object and cast in run() to what the chosen target needs. The exception is code 3
 * and the default case, where second is passed on as a plain Object.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.util.GlUtil;
import androidx.media3.effect.DebugViewShaderProgram;
import androidx.media3.effect.SeparableConvolutionShaderProgram;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.facebook.appevents.internal.ActivityLifecycleTracker;

public final class TimedActionRunnable implements Runnable {

    public final Object first;

    public final Object second;

    // Selects which action is run with the captured values and time.
    public final int type;

    public final long time;

    /**
     * Fixes the code at 0 and stores name as first and context as second, the layout that case 0
     * casts back. The other constructor takes the code from the caller.
     */
    public TimedActionRunnable(long time, String name, Context context) {
        this.type = 0;
        this.time = time;
        this.first = name;
        this.second = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 1 and 2 need an Exception and a GlUtil.GlException as second. Code 3 and the
        // default pick between two VideoRendererEventListener dispatchers from different packages,
        // so first must belong to the matching package.
        switch (this.type) {
            case 0:
                String str = (String) this.first;
                Context context = (Context) this.second;
                ActivityLifecycleTracker.a(this.time, str, context);
                return;
            case 1:
                DebugViewShaderProgram.a((DebugViewShaderProgram) this.first, (Exception) this.second, this.time);
                return;
            case 2:
                SeparableConvolutionShaderProgram.a((SeparableConvolutionShaderProgram) this.first, (GlUtil.GlException) this.second, this.time);
                return;
            case 3:
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) this.first, this.second, this.time);
                return;
            default:
                com.getstoryteller.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.e((com.getstoryteller.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.first, this.second, this.time);
                return;
        }
    }

    public TimedActionRunnable(Object first, Object second, long time, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.time = time;
    }
}
