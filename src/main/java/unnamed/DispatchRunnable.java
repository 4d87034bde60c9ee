/*
 * Packs a pair of objects and an opcode into a Runnable so that a static call on the pair can run
 * later, on whatever thread executes it. run casts the two stored objects to the types its opcode
 * expects and passes them, in stored order, to a static method of the matching class. Nothing is
 * returned and no state changes between runs, so running one instance twice repeats the same call.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.View;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.WakeLockManager;
import androidx.media3.common.util.WifiLockManager;
import androidx.media3.effect.HardwareBufferFrame;
import androidx.media3.effect.SurfaceHolderHardwareBufferFrameQueue;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.transformer.SurfaceAssetLoader;
import androidx.media3.ui.PlayerView;
import androidx.room.TransactionExecutor;
import androidx.viewpager2.widget.ViewPager2;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;
import androidx.window.area.RearDisplaySessionImpl;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.greedy.TimeLimiter;

import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.codeless.ViewIndexer$schedule$indexingTask$1;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.getstoryteller.media3.common.SimpleBasePlayer;
import com.getstoryteller.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.ibm.events.android.wimbledon.core.mediaplayer.video.VideoPlayerKt;
import com.torsano.ui.pager.StoryPagerActivity;
import com.torsano.ui.pager.U1;
import com.torsano.ui.pager.w1;

import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable implements Runnable {
    // Selects which target the receiver and argument are passed to.
    public final int opcode;
    /**
     * This is not always an instance of the class whose method is called. For opcode 8 it is a
     * Runnable and for 21 a String, with the TransactionExecutor or ViewIndexer held in argument
     * instead; for 6 and 12 neither value is of the target class.
     */
    public final Object receiver;
    /**
     * Its expected type depends on opcode: for example a SurfaceTexture for 1 and 2, an Exception
     * for 4, 15 and 17, and an AtomicBoolean for 23 and 25.
     */
    public final Object argument;

    /**
     * The parameter order is receiver, argument, opcode. Both values are typed Object, so the
     * compiler cannot catch a mismatched pair, which only shows up as a ClassCastException when
     * run executes.
     */
    public DispatchRunnable(final Object o, final Object o2, final int n) {
        this.opcode = n;
        this.receiver = o;
        this.argument = o2;
    }

    @Override
    public final void run() {
        // Each opcode from 0 to 27 has its own case. Any other value, including a negative one,
        // reaches default and treats the pair as a w1 and a ViewPager2. Opcode 27 also calls w1.a,
        // but with a com.torsano.databinding.h instead of a ViewPager2.
        switch (this.opcode) {
            default -> w1.a((w1)this.receiver, (ViewPager2)this.argument);
            case 27 -> w1.a((w1)this.receiver, (com.torsano.databinding.h)this.argument);
            // Opcodes 1 and 2 target two different SphericalGLSurfaceView classes from separate
            // packages, so the receiver must come from the package of the chosen case or the cast
            // fails.
            case 1 -> SphericalGLSurfaceView.a((SphericalGLSurfaceView)this.receiver, (SurfaceTexture)this.argument);
            case 10 -> U1.a((StoryPagerActivity)this.receiver, (List)this.argument);
            case 2 -> androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView.b((androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView)this.receiver, (SurfaceTexture)this.argument);
            case 0 -> SimpleBasePlayer.n((SimpleBasePlayer)this.receiver, (ListenableFuture)this.argument);
            // Two distinct EventDispatcher types appear: the imported androidx one for 13, 14, 17
            // and 19, and the one named in full for 15, 16 and 18. Swapping opcodes between the
            // two groups fails the cast even where the method shape matches.
            case 13 -> VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher)this.receiver, (String)this.argument);
            case 7 -> TimeLimiter.a((TimeLimiter)this.receiver, (StartStopToken)this.argument);
            case 15 -> com.getstoryteller.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.a((com.getstoryteller.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher)this.receiver, (Exception)this.argument);
            case 16 -> com.getstoryteller.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.d((com.getstoryteller.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher)this.receiver, (com.getstoryteller.media3.common.VideoSize)this.argument);
            case 21 -> ViewIndexer.a((String)this.receiver, (ViewIndexer)this.argument);
            case 6 -> Task.Companion.f((ScheduledFuture)this.receiver, (TaskCompletionSource)this.argument);
            case 11 -> UserMetadata.b((UserMetadata)this.receiver, (List)this.argument);
            // Opcodes 23 and 25 share the same shape, a lock manager plus an AtomicBoolean, and
            // differ only in the target class.
            case 23 -> WakeLockManager.b((WakeLockManager)this.receiver, (AtomicBoolean)this.argument);
            case 8 -> TransactionExecutor.a((Runnable)this.receiver, (TransactionExecutor)this.argument);
            case 12 -> VideoPlayerKt.configureBufferingIndicator((PlayerView)this.receiver, (Context)this.argument);
            case 3 -> SurfaceAssetLoader.b((SurfaceAssetLoader)this.receiver, (Format)this.argument);
            case 22 -> ViewTransition.a((ViewTransition)this.receiver, (View[])this.argument);
            case 25 -> WifiLockManager.b((WifiLockManager)this.receiver, (AtomicBoolean)this.argument);
            case 20 -> ViewIndexer.b((ViewIndexer)this.receiver, (ViewIndexer$schedule$indexingTask$1)this.argument);
            case 26 -> WindowAreaControllerImpl.RearDisplaySessionConsumer.a((WindowAreaControllerImpl.RearDisplaySessionConsumer)this.receiver, (RearDisplaySessionImpl)this.argument);
            case 5 -> SurfaceHolderHardwareBufferFrameQueue.a((SurfaceHolderHardwareBufferFrameQueue)this.receiver, (HardwareBufferFrame)this.argument);
            case 14 -> VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher)this.receiver, (VideoSize)this.argument);
            case 4 -> SurfaceHolderHardwareBufferFrameQueue.f((SurfaceHolderHardwareBufferFrameQueue)this.receiver, (Exception)this.argument);
            case 17 -> VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher)this.receiver, (Exception)this.argument);
            case 18 -> com.getstoryteller.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.j((com.getstoryteller.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher)this.receiver, (String)this.argument);
            case 19 -> VideoRendererEventListener.EventDispatcher.k((VideoRendererEventListener.EventDispatcher)this.receiver, (CodecParameters)this.argument);
            case 24 -> WebViewCompat.d((WebViewCompat.WebViewStartUpCallback)this.receiver, (WebViewStartUpResult)this.argument);
            case 9 -> TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool)this.receiver, (Uri)this.argument);
        }
    }
}
