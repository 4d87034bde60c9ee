/*
 * Captures a target and two arguments so that a call can run later on whatever thread or handler
 * executes this Runnable. The type code picks one of seven static helpers, each of which casts the
 * stored objects to its own parameter types.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.runtime.MutableState;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;
import androidx.work.WorkerParameters;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncherImpl;

import com.getstoryteller.media3.common.Format;
import com.getstoryteller.media3.exoplayer.DecoderReuseEvaluation;
import com.getstoryteller.media3.exoplayer.video.VideoRendererEventListener;
import com.ibm.events.android.wimbledon.webview.WebViewWithTimeoutKt$WebViewWithTimeout$5$1$5;
import com.ibm.events.android.wimbledon.webview.datastore.WebViewPreferences;
import com.torsano.cliprefactoring.presentation.clip.single.W0;

import kotlin.jvm.functions.Function0;

public final class DeferredCall implements Runnable {
    public final int type;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Parameter order is target, type code, then the two arguments.
     */
    public DeferredCall(Object target, int type, Object firstArg, Object secondArg) {
        this.type = type;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Case 4 passes the two arguments first and the target last, unlike every other case, so
        // its target must be the WebViewPreferences. Any code below 0 or above 5 reaches the
        // default branch.
        switch (this.type) {
            case 0:
                // Cases 0 and 1 are the same dispatch for the com.getstoryteller and androidx
                // media3 packages; the Format and DecoderReuseEvaluation must come from the same
                // package as the dispatcher, or the cast fails.
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) this.target, (Format) this.firstArg, (DecoderReuseEvaluation) this.secondArg);
                break;
            case 1:
                androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.h((androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.target, (androidx.media3.common.Format) this.firstArg, (androidx.media3.exoplayer.DecoderReuseEvaluation) this.secondArg);
                break;
            case 2:
                W0.b((View) this.target, (FrameLayout) this.firstArg, (Function0) this.secondArg);
                break;
            case 3:
                WebViewCompat.b((WebViewStartUpConfig) this.target, (WebViewCompat.WebViewStartUpCallback) this.firstArg, (Context) this.secondArg);
                break;
            case 4:
                WebViewWithTimeoutKt$WebViewWithTimeout$5$1$5.launchPermissionCheck((MutableState) this.firstArg, (MutableState) this.secondArg, (WebViewPreferences) this.target);
                break;
            case 5:
                WorkLauncherImpl.a((WorkLauncherImpl) this.target, (StartStopToken) this.firstArg, (WorkerParameters.RuntimeExtras) this.secondArg);
                break;
            default:
                com.torsano.ui.pager.pages.h3.a((com.torsano.ui.pager.pages.h3) this.target, (com.torsano.databinding.g) this.firstArg, (View) this.secondArg);
                break;
        }
    }
}
