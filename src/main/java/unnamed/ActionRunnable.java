/*
 * Bundles twenty-nine unrelated deferred calls into one Runnable. Each instance captures two
 * values and an int code. On each call, run() uses the code to pick a static helper, casts the two
 * values to that helper's parameter types and calls it. The values are stored as Object, so
 * nothing checks their types when the instance is built. A mismatch shows up only as a
 * ClassCastException when run() executes, on whatever thread runs it. The fields are final and set
 * once, so each run repeats the same call with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.test.utils.Action;
import androidx.media3.test.utils.BinderStressCreator;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.adobe.marketing.mobile.internal.configuration.ConfigurationExtension;
import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.getstoryteller.media3.common.Timeline;
import com.getstoryteller.media3.common.audio.AudioManagerCompat;
import com.getstoryteller.media3.common.util.BackgroundThreadStateHandler;
import com.getstoryteller.media3.exoplayer.source.ads.AdsMediaSource;
import com.google.common.base.Function;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;
import com.ibm.events.android.wimbledon.core.mediaplayer.audio.AudioPlayerHandler;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraParametersCallback;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ActionRunnable implements Runnable {

    /**
     * Usually the helper's first argument. In case 24 it is the String that the helper takes
     * second. In cases 13 and 27 it holds the ListenableFuture and the List, with the handler or
     * tracker kept in second.
     */
    public final Object first;

    /**
     * Second value. Its type depends on the case, for example a String in case 10, a UUID in 22, a
     * Map in 28 and a Throwable in the default case.
     */
    public final Object second;

    // Selects which action is run with the two captured values.
    public final int type;

    /**
     * Stores the values without checking them against the code. A code of 29, or any value outside
     * 0 to 28 including negatives, selects the default case, so first must then be a
     * CrashlyticsCore and second a Throwable.
     */
    public ActionRunnable(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case returns right after its call, so exactly one helper runs per invocation. For
        // example, new ActionRunnable(workManager, uuid, 22) calls
        // CancelWorkRunnable.d(workManager, uuid).
        switch (this.type) {
            case 0:
                AccessTokenManager.b((AccessTokenManager) this.first, (AccessToken.AccessTokenRefreshCallback) this.second);
                return;
            case 1:
                Action.PlayUntilPosition.a((ExoPlayer) this.first, (ConditionVariable) this.second);
                return;
            // Cases 2 and 3 use classes with the same simple name from two packages, and so do 8
            // and 9, 15 and 16, and 17 and 18. The code decides which package's type the values
            // are cast to, so passing the other package's object throws ClassCastException.
            case 2:
                AdsMediaSource.b((AdsMediaSource) this.first, (Timeline) this.second);
                return;
            case 3:
                androidx.media3.exoplayer.source.ads.AdsMediaSource.c((androidx.media3.exoplayer.source.ads.AdsMediaSource) this.first, (androidx.media3.common.Timeline) this.second);
                return;
            case 4:
                AppEventQueue.b((AccessTokenAppIdPair) this.first, (AppEvent) this.second);
                return;
            case 5:
                AppEventQueue.d((AccessTokenAppIdPair) this.first, (SessionEventsState) this.second);
                return;
            case 6:
                AppEventsLoggerImpl.Companion.a((Context) this.first, (AppEventsLoggerImpl) this.second);
                return;
            case 7:
                AppStartTrace.a((AppStartTrace) this.first, (TraceMetric.Builder) this.second);
                return;
            case 8:
                AudioManagerCompat.a((Context) this.first, (com.getstoryteller.media3.common.util.ConditionVariable) this.second);
                return;
            case 9:
                androidx.media3.common.audio.AudioManagerCompat.a((Context) this.first, (ConditionVariable) this.second);
                return;
            case 10:
                AudioPlayerHandler.playUrlWhenReady((AudioPlayerHandler) this.first, (String) this.second);
                return;
            case 11:
                AudioPlayerHandler.playItemWhenReady((AudioPlayerHandler) this.first, (MediaItem) this.second);
                return;
            case 12:
                AudioPlayerHandler.setMediaItemsWhenReady((AudioPlayerHandler) this.first, (List) this.second);
                return;
            case 13:
                // Here the future comes first and the handler second, the reverse of cases 10 to
                // 12.
                AudioPlayerHandler.onControllerFutureReady((ListenableFuture) this.first, (AudioPlayerHandler) this.second);
                return;
            case 14:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) this.first, (CodecParameters) this.second);
                return;
            case 15:
                com.getstoryteller.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.g((com.getstoryteller.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) this.first, (String) this.second);
                return;
            case 16:
                AudioRendererEventListener.EventDispatcher.n((AudioRendererEventListener.EventDispatcher) this.first, (String) this.second);
                return;
            case 17:
                BackgroundThreadStateHandler.a((BackgroundThreadStateHandler) this.first, (Function) this.second);
                return;
            case 18:
                androidx.media3.common.util.BackgroundThreadStateHandler.a((androidx.media3.common.util.BackgroundThreadStateHandler) this.first, (Function) this.second);
                return;
            case 19:
                BinderStressCreator.d((Consumer) this.first, (Supplier) this.second);
                return;
            case 20:
                Callables.a((Supplier) this.first, (Runnable) this.second);
                return;
            case 21:
                CameraInstance.d((CameraInstance) this.first, (CameraParametersCallback) this.second);
                return;
            case 22:
                CancelWorkRunnable.d((WorkManagerImpl) this.first, (UUID) this.second);
                return;
            case 23:
                CancelWorkRunnable.f((WorkDatabase) this.first, (WorkManagerImpl) this.second);
                return;
            case 24:
                // The captured name is first, but the helper takes the Bundle first, so the
                // arguments are swapped here. Building the instance with them in the helper's
                // order fails the String cast.
                String name = (String) this.first;
                CodelessLoggingEventListener.a((Bundle) this.second, name);
                return;
            case 25:
                ComponentActivity.b((ComponentActivity) this.first, (OnBackPressedDispatcher) this.second);
                return;
            case 26:
                ConfigurationExtension.a((ConfigurationExtension) this.first, (String) this.second);
                return;
            case 27:
                ConstraintTracker.a((List) this.first, (ConstraintTracker) this.second);
                return;
            case 28:
                CrashlyticsCore.h((CrashlyticsCore) this.first, (Map) this.second);
                return;
            // Catch-all for any code not listed above. A wrong code with other value types
            // surfaces as a ClassCastException on these casts rather than as a skipped action.
            default:
                CrashlyticsCore.c((CrashlyticsCore) this.first, (Throwable) this.second);
                return;
        }
    }
}
