/*
 * Turns one of thirty static three-argument calls into a Runnable that can be run later by
 * whatever accepts a Runnable. The constructor stores a kind code and three untyped objects; run
 * casts them to the types its branch needs and passes them in first, second, third order. Targets
 * span event history, media playback and preloading, DRM, login, work scheduling, remote config,
 * crash reporting and performance metrics. Nothing is checked at construction, so type mistakes
 * surface only when run executes.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.test.utils.BinderStressCreator;
import androidx.media3.test.utils.DummyMainThread;
import androidx.media3.test.utils.MediaPeriodAsserts;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkerWrapper;

import co.ralbevio.mobile.push.sdk.job.MceJobService;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.EventHistoryRequest;
import com.adobe.marketing.mobile.EventHistoryResultHandler;
import com.adobe.marketing.mobile.internal.eventhub.history.AndroidEventHistory;
import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Task;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.getstoryteller.media3.common.Format;
import com.getstoryteller.media3.common.Timeline;
import com.getstoryteller.media3.exoplayer.DecoderReuseEvaluation;
import com.getstoryteller.media3.exoplayer.audio.AudioRendererEventListener;
import com.getstoryteller.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import com.getstoryteller.media3.exoplayer.source.preload.PreloadException;
import com.gigya.android.sdk.api.GigyaApiHttpRequest;
import com.gigya.android.sdk.network.adapter.OkHttpAsyncTask;
import com.gigya.android.sdk.network.adapter.Result;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.torsano.ui.pager.pages.J3;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class StaticCallRunnable2 implements Runnable {
    // selects which call run() makes
    public final int kind;
    /**
     * The three slots hold different types per kind; for example kind 10 expects a
     * CrashlyticsCore, a Throwable and a Map.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind sits in second position, so a misplaced argument lands in the wrong slot.
     */
    public StaticCallRunnable2(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Each branch casts without checks, so a slot of the wrong type throws ClassCastException
     * inside run, on whichever thread executes it.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 28 each have a branch; any other value falls to the default metric call.
        switch (this.kind) {
            // Kinds 0 and 1 put the AndroidEventHistory in the second slot, not the first.
            case 0:
                AndroidEventHistory.b((Event) this.first, (AndroidEventHistory) this.second, (EventHistoryResultHandler) this.third);
                return;
            case 1:
                AndroidEventHistory.c((EventHistoryRequest[]) this.first, (AndroidEventHistory) this.second, (EventHistoryResultHandler) this.third);
                return;
            // Kinds 2 and 3 call same-named dispatchers from two packages, so the Format and
            // DecoderReuseEvaluation must come from that branch's package.
            case 2:
                AudioRendererEventListener.EventDispatcher.b((AudioRendererEventListener.EventDispatcher) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
            case 3:
                androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.i((androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) this.first, (androidx.media3.common.Format) this.second, (androidx.media3.exoplayer.DecoderReuseEvaluation) this.third);
                return;
            case 4:
                AudioTrackAudioOutput.a((AudioTrack) this.first, (Handler) this.second, (ListenerSet) this.third);
                return;
            case 5:
                BasePreloadManager.e((BasePreloadManager) this.first, (MediaItem) this.second, (MediaSource) this.third);
                return;
            // Kinds 5 and 7 use the androidx BasePreloadManager; kind 6 uses the other package's
            // class and takes a PreloadException second.
            case 6:
                com.getstoryteller.media3.exoplayer.source.preload.BasePreloadManager.f((com.getstoryteller.media3.exoplayer.source.preload.BasePreloadManager) this.first, (PreloadException) this.second, (com.getstoryteller.media3.exoplayer.source.MediaSource) this.third);
                return;
            case 7:
                BasePreloadManager.c((BasePreloadManager) this.first, (MediaItem) this.second, (Predicate) this.third);
                return;
            // Kinds 8, 15 and 19 take synchronization objects such as a CountDownLatch,
            // AtomicBoolean, AtomicReference or ConditionVariable.
            case 8:
                BinderStressCreator.c((CountDownLatch) this.first, (AtomicBoolean) this.second, (Context) this.third);
                return;
            // Kind 9 is the only branch taking a String, in the second slot.
            case 9:
                ConfigGetParameterHandler.a((BiConsumer) this.first, (String) this.second, (ConfigContainer) this.third);
                return;
            case 10:
                CrashlyticsCore.i((CrashlyticsCore) this.first, (Throwable) this.second, (Map) this.third);
                return;
            case 11:
                CustomTabLoginMethodHandler.c((CustomTabLoginMethodHandler) this.first, (LoginClient.Request) this.second, (Bundle) this.third);
                return;
            // Kinds 12 and 14 use the androidx DRM dispatcher but take an Exception versus a
            // KeyRequestInfo third; kind 13 repeats kind 12 on the other package.
            case 12:
                DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher) this.first, (DrmSessionEventListener) this.second, (Exception) this.third);
                return;
            case 13:
                com.getstoryteller.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher.b((com.getstoryteller.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher) this.first, (com.getstoryteller.media3.exoplayer.drm.DrmSessionEventListener) this.second, (Exception) this.third);
                return;
            case 14:
                DrmSessionEventListener.EventDispatcher.f((DrmSessionEventListener.EventDispatcher) this.first, (DrmSessionEventListener) this.second, (KeyRequestInfo) this.third);
                return;
            case 15:
                DummyMainThread.a((DummyMainThread.TestRunnable) this.first, (AtomicReference) this.second, (CountDownLatch) this.third);
                return;
            case 16:
                EnhancedIntentService.a((EnhancedIntentService) this.first, (Intent) this.second, (TaskCompletionSource) this.third);
                return;
            case 17:
                J3.a((J3) this.first, (com.torsano.databinding.i) this.second, (View) this.third);
                return;
            case 18:
                MceJobService.c((MceJobService) this.first, (Context) this.second, (JobParameters) this.third);
                return;
            case 19:
                MediaPeriodAsserts.a((MediaPeriod) this.first, (AtomicReference) this.second, (ConditionVariable) this.third);
                return;
            case 20:
                NativeAppLoginMethodHandler.c((NativeAppLoginMethodHandler) this.first, (LoginClient.Request) this.second, (Bundle) this.third);
                return;
            // Kind 21 carries the OkHttpAsyncTask in the third slot and the request first.
            case 21:
                OkHttpAsyncTask.a((GigyaApiHttpRequest) this.first, (Result) this.second, (OkHttpAsyncTask) this.third);
                return;
            case 22:
                Processor.c((Processor) this.first, (ListenableFuture) this.second, (WorkerWrapper) this.third);
                return;
            // Kinds 23 and 24 repeat the ad-insertion call for two packages; the Timeline must
            // match the branch's package.
            case 23:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.first, (ImmutableMap) this.second, (Timeline) this.third);
                return;
            case 24:
                androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource.a((androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource) this.first, (ImmutableMap) this.second, (androidx.media3.common.Timeline) this.third);
                return;
            case 25:
                SessionManager.c((SessionManager) this.first, (Context) this.second, (PerfSession) this.third);
                return;
            // Kind 26 expects the bolts TaskCompletionSource, not the gms one imported for kind
            // 16.
            case 26:
                Task.Companion.d((CancellationToken) this.first, (com.facebook.bolts.TaskCompletionSource) this.second, (Callable) this.third);
                return;
            // Kinds 27, 28 and the default all take a TransportManager and an
            // ApplicationProcessState; only the metric in the second slot differs.
            case 27:
                TransportManager.f((TransportManager) this.first, (GaugeMetric) this.second, (ApplicationProcessState) this.third);
                return;
            case 28:
                TransportManager.c((TransportManager) this.first, (TraceMetric) this.second, (ApplicationProcessState) this.third);
                return;
            // Because unknown kinds also land here, a bad kind fails with ClassCastException on
            // these casts rather than being ignored.
            default:
                TransportManager.d((TransportManager) this.first, (NetworkRequestMetric) this.second, (ApplicationProcessState) this.third);
                return;
        }
    }
}
