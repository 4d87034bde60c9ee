/*
 * Wraps a static call and its two captured objects as a Runnable. The selector, fixed at
 * construction, picks one of thirty targets, mostly media playback, cache, credential and window
 * callbacks. run casts the two objects to that target's parameter types and makes the call. All
 * fields are final, so one instance repeats the same call each time it runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.metrics.PlaybackStateEvent;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.res.ResourcesCompat;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.SignalCredentialStateResponse;
import androidx.credentials.exceptions.publickeycredential.SignalCredentialStateException;
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.effect.MultipleInputVideoGraph;
import androidx.media3.effect.PassthroughShaderProgram;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.session.MediaNotification;
import androidx.media3.session.MediaSessionService;
import androidx.media3.session.SessionToken;
import androidx.media3.test.utils.MediaSourceTestRunner;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;

import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.getstoryteller.media3.common.Timeline;
import com.getstoryteller.media3.common.util.Consumer;
import com.getstoryteller.media3.common.util.NetworkTypeObserver;
import com.getstoryteller.media3.exoplayer.source.MediaSourceEventListener;
import com.getstoryteller.media3.exoplayer.source.preload.PreloadMediaSource;
import com.getstoryteller.media3.ui.PlayerView;
import com.gigya.android.sdk.api.GigyaApiHttpRequest;
import com.gigya.android.sdk.network.adapter.OkHttpAsyncTask;
import com.google.common.base.Supplier;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1;
import com.torsano.ui.pager.P0;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.channels.ProducerScope;

// Runs the task chosen by the selector with the two held objects.
public final class RunnableDispatcher implements Runnable {

    /**
     * Always passed as the first argument, but it is not always the object that acts: in branch 4
     * it is a future, in branch 7 a View and in branch 14 a String.
     */
    public final Object caller;
    /**
     * Second argument of the call; its type depends on the selector, for example a Context in
     * branches 9 and 10 and a Bitmap in 17 and 18.
     */
    public final Object arg;
    public final int selector;

    /**
     * Both objects must be given in the order the chosen branch casts them. Swapped objects are
     * accepted here and throw ClassCastException only when run is called.
     */
    public RunnableDispatcher(Object caller, Object arg, int selector) {
        this.selector = selector;
        this.caller = caller;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // The casts happen inside run, so a mismatched object fails only when the task executes,
        // on whatever thread runs it. Any exception the target throws also propagates out of run.
        switch(this.selector) {
            case 0: MediaMetricsListener.e((MediaMetricsListener) caller, (PlaybackStateEvent) arg); break;
            case 1: MediaSessionService.b((MediaSessionService) caller, (MediaNotification.Provider) arg); break;
            // Several class names appear twice under different packages: branches 2 and 3, 9 and
            // 10, 11 and 12, 17 and 18, and 19 and 20. The fully qualified names keep each pair
            // apart, and handing one branch an object meant for its twin fails the cast.
            case 2: MediaSourceEventListener.EventDispatcher.g((Consumer) caller, (MediaSourceEventListener) arg); break;
            case 3: androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher.a((androidx.media3.common.util.Consumer) caller, (androidx.media3.exoplayer.source.MediaSourceEventListener) arg); break;
            // Here caller holds the future and arg the work, the opposite of branches 5 and 6,
            // where caller is the test runner itself.
            case 4: MediaSourceTestRunner.f((SettableFuture) caller, (Callable) arg); break;
            case 5: MediaSourceTestRunner.e((MediaSourceTestRunner) caller, (IOException[]) arg); break;
            case 6: MediaSourceTestRunner.d((MediaSourceTestRunner) caller, (MediaPeriod) arg); break;
            case 7: MetadataViewObserver.a((View) caller, (MetadataViewObserver) arg); break;
            case 8: MultipleInputVideoGraph.b((MultipleInputVideoGraph) caller, (Exception) arg); break;
            case 9: NetworkTypeObserver.a((NetworkTypeObserver) caller, (Context) arg); break;
            case 10: androidx.media3.common.util.NetworkTypeObserver.a((androidx.media3.common.util.NetworkTypeObserver) caller, (Context) arg); break;
            case 11: OfflineLicenseHelper.b((OfflineLicenseHelper) caller, (SettableFuture) arg); break;
            case 12: com.getstoryteller.media3.exoplayer.drm.OfflineLicenseHelper.b((com.getstoryteller.media3.exoplayer.drm.OfflineLicenseHelper) caller, (SettableFuture) arg); break;
            case 13: OkHttpAsyncTask.b((GigyaApiHttpRequest) caller, (OkHttpAsyncTask) arg); break;
            case 14: OnDeviceProcessingManager.a((String) caller, (AppEvent) arg); break;
            case 15: P0.a((com.torsano.ui.pager.w1) caller, (List) arg); break;
            case 16: PassthroughShaderProgram.a((PassthroughShaderProgram) caller, (Exception) arg); break;
            case 17: PlayerView.a((PlayerView) caller, (Bitmap) arg); break;
            case 18: androidx.media3.ui.PlayerView.a((androidx.media3.ui.PlayerView) caller, (Bitmap) arg); break;
            case 19: PreloadMediaSource.d((PreloadMediaSource) caller, (Timeline) arg); break;
            case 20: androidx.media3.exoplayer.source.preload.PreloadMediaSource.f((androidx.media3.exoplayer.source.preload.PreloadMediaSource) caller, (androidx.media3.common.Timeline) arg); break;
            case 21: ProgressOutputStream.a((GraphRequestBatch.OnProgressCallback) caller, (ProgressOutputStream) arg); break;
            case 22: RemoteConfigKt$configUpdates$1$registration$1.a((ProducerScope) caller, (ConfigUpdate) arg); break;
            case 23: RemovalListeners.a((RemovalListener) caller, (RemovalNotification) arg); break;
            case 24: ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) caller, (Typeface) arg); break;
            case 25: SessionToken.a((CallbackToFutureAdapter.Completer) caller, (Supplier) arg); break;
            case 26: SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) caller, (WindowLayoutInfo) arg); break;
            // Branches 27 and 28 take the same callback type and differ only in arg. Branch 27
            // takes the exception and branch 28 the response, so the choice between them decides
            // which one goes with the callback.
            case 27: SignalCredentialStateController.c((CredentialManagerCallback) caller, (SignalCredentialStateException) arg); break;
            case 28: SignalCredentialStateController.f((CredentialManagerCallback) caller, (SignalCredentialStateResponse) arg); break;
            // Catch-all for every selector outside 0 to 28, negatives included.
            default: SimpleBasePlayer.g0((SimpleBasePlayer) caller, (ListenableFuture) arg); break;
        }
    }
}
