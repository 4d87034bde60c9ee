/*
 * Runnable that performs one deferred action on a single stored object, with the action chosen by
 * kind at construction. Most kinds cast target to a type and pass it to a static method of that
 * type. Kinds 4, 8, 26, 27 and 28 instead call a method on the target itself. Kinds 0 through 28
 * each have a case, and every other value runs ListenableFutureKt.e on a Job. Because target is
 * typed Object, a kind that does not match the stored object only fails when run executes, with
 * ClassCastException.
 */
package unnamed;

import android.os.ConditionVariable;

import androidx.activity.FullyDrawnReporter;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.common.VideoFrameProcessor;
import androidx.media3.effect.GlShaderProgramFrameProcessor;
import androidx.media3.effect.GlTextureFrame;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.test.utils.ExoPlayerTestRunner;
import androidx.media3.test.utils.FakeMediaPeriod;
import androidx.media3.test.utils.FakeMediaSource;
import androidx.media3.test.utils.HostActivity;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.work.ListenableFutureKt;

import com.adobe.marketing.mobile.internal.eventhub.EventHub;
import com.adobe.marketing.mobile.internal.eventhub.ExtensionContainer;
import com.facebook.internal.FacebookWebFallbackDialog;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.FileLruCache;
import com.facebook.login.DeviceAuthDialog;
import com.getstoryteller.media3.exoplayer.hls.HlsSampleStreamWrapper;
import com.getstoryteller.media3.ui.DefaultTimeBar;
import com.google.common.util.concurrent.Futures;
import com.google.firebase.installations.FirebaseInstallations;

import java.io.File;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class ObjectRunnable implements Runnable {
    public final int kind;
    /**
     * Not always a domain object: depending on kind it may be a listener, a callback, a Runnable,
     * a Function1, a Future, a File array or a Job.
     */
    public final Object target;

    public ObjectRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            {
                DefaultPreloadManager.m((DefaultPreloadManager) target);
                return;
            }
            case 1:
            {
                DefaultTimeBar.a((DefaultTimeBar) target);
                return;
            }
            case 2:
            {
                // Kind 1 uses the imported DefaultTimeBar and kind 2 uses the androidx.media3
                // class of the same simple name.
                androidx.media3.ui.DefaultTimeBar.b((androidx.media3.ui.DefaultTimeBar) target);
                return;
            }
            case 3:
            {
                DefaultTrackSelector.c((DefaultTrackSelector) target);
                return;
            }
            case 4:
            {
                ((VideoFrameProcessor.Listener) target).onEnded();
                return;
            }
            case 5:
            {
                DeviceAuthDialog.b((DeviceAuthDialog) target);
                return;
            }
            case 6:
            {
                // The target is itself a Runnable, handed to EventHub.l rather than run here.
                EventHub.l((Runnable) target);
                return;
            }
            case 7:
            {
                // The target is a Function1 passed on to EventHub.r.
                EventHub.r((Function1) target);
                return;
            }
            case 8:
            {
                ((ConditionVariable) target).open();
                return;
            }
            case 9:
            {
                ExoPlayerTestRunner.a((ExoPlayerTestRunner) target);
                return;
            }
            case 10:
            {
                ExtensionContainer.b((ExtensionContainer) target);
                return;
            }
            case 11:
            {
                ExtensionWindowBackendApi0.a((Consumer) target);
                return;
            }
            case 12:
            {
                FacebookWebFallbackDialog.d((FacebookWebFallbackDialog) target);
                return;
            }
            case 13:
            {
                FakeMediaPeriod.a((FakeMediaPeriod) target);
                return;
            }
            case 14:
            {
                FakeMediaSource.b((FakeMediaSource) target);
                return;
            }
            case 15:
            {
                FetchedAppGateKeepersManager.a((FetchedAppGateKeepersManager.Callback) target);
                return;
            }
            case 16:
            {
                FetchedAppSettingsManager.c((FetchedAppSettingsManager.FetchedAppSettingsCallback) target);
                return;
            }
            case 17:
            {
                // Kinds 17 and 18 both call FileLruCache, but kind 17 carries a File array and
                // kind 18 the cache itself.
                FileLruCache.b((File[]) target);
                return;
            }
            case 18:
            {
                FileLruCache.a((FileLruCache) target);
                return;
            }
            case 19:
            {
                FirebaseInstallations.d((FirebaseInstallations) target);
                return;
            }
            case 20:
            {
                Fragment.a((Fragment) target);
                return;
            }
            case 21:
            {
                FragmentManager.c((FragmentManager) target);
                return;
            }
            case 22:
            {
                FullyDrawnReporter.a((FullyDrawnReporter) target);
                return;
            }
            case 23:
            {
                // Accepts any Future, passed as is to Futures.b.
                Futures.b((Future) target);
                return;
            }
            case 24:
            {
                GlShaderProgramFrameProcessor.b((GlShaderProgramFrameProcessor) target);
                return;
            }
            case 25:
            {
                GlTextureFrame.b((GlTextureFrame) target);
                return;
            }
            case 26:
            {
                ((HlsSampleStreamWrapper.Callback) target).onPrepared();
                return;
            }
            case 27:
            {
                ((androidx.media3.exoplayer.hls.HlsSampleStreamWrapper.Callback) target).onPrepared();
                return;
            }
            case 28:
            {
                ((HostActivity.HostedTest) target).forceStop();
                return;
            }
        }
        // Reached for kind 29 and any value outside 0 to 29, because the switch has no default
        // branch.
        ListenableFutureKt.e((Job) target);
        return;
    }
}
