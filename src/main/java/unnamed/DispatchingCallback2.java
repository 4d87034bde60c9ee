/*
 * Serves as one callback object for many unrelated library interfaces. It stores three untyped
 * values and a selector, then forwards them to a static method when a library calls back. The
 * entry point that is called decides how the three fields are cast, and in accept,
 * attachCompleter, call and then the selector also chooses between targets. Where the call brings
 * its own argument, such as a listener, completer, connection, track data or finished task, it
 * goes after the stored values.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.media3.common.TrackGroup;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;
import androidx.work.ListenableFutureKt;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.internal.configuration.ConfigurationDownloader;
import com.adobe.marketing.mobile.launch.rulesengine.download.RulesLoader;
import com.adobe.marketing.mobile.services.HttpConnecting;
import com.adobe.marketing.mobile.services.NetworkCallback;
import com.getstoryteller.media3.common.AdViewProvider;
import com.getstoryteller.media3.common.MediaItem;
import com.getstoryteller.media3.common.Timeline;
import com.getstoryteller.media3.common.util.Consumer;
import com.getstoryteller.media3.exoplayer.hls.HlsInterstitialsAdsLoader;
import com.getstoryteller.media3.exoplayer.source.MediaLoadData;
import com.getstoryteller.media3.exoplayer.source.MediaSource;
import com.getstoryteller.media3.exoplayer.source.MediaSourceEventListener;
import com.getstoryteller.media3.exoplayer.source.ads.AdsMediaSource;
import com.getstoryteller.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;

import org.mockito.plugins.MemberAccessor;

/**
 * An instance works only through the entry point that matches the values it was built with. Any
 * other method casts the fields to unrelated types and throws ClassCastException when they hold
 * non-null values of other types.
 */
public final class DispatchingCallback2 implements Continuation, NetworkCallback, SynchronizationGuard.CriticalSection,
        DefaultTrackSelector.TrackInfo.Factory,
        androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory,
        CancellationSignal.OnCancelListener, Consumer, CallbackToFutureAdapter.Resolver,
        MemberAccessor.ConstructionDispatcher, OnSuccessListener {
    /**
     * Read only by accept, attachCompleter, call and then. Their explicit values are 0 and 2 for
     * then, 1 for call, 8 and 9 for accept and 10 for attachCompleter, and each of these methods
     * sends every other value to its default branch.
     */
    public final /* synthetic */ int kind;
    /**
     * These fields have no fixed type; each entry point casts them. The same field may therefore
     * hold a downloader, a selector's parameters or a scheduler, depending on how the instance was
     * built.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The selector is the second constructor parameter, placed between first and second, so
     * callers must pass the arguments in that order.
     */
    public DispatchingCallback2(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // com.getstoryteller.media3.common.util.Consumer
    public void accept(Object obj) {
        // 8 and 9 pass the argument as an HlsInterstitialsAdsLoader.Listener to f and a
        // respectively. Every other selector, including values meant for other entry points,
        // passes it as a MediaSourceEventListener to EventDispatcher.d.
        switch (this.kind) {
            case 8:
                HlsInterstitialsAdsLoader.f((AdsMediaSource) this.first, this.second, (Timeline) this.third,
                        (HlsInterstitialsAdsLoader.Listener) obj);
                return;
            case 9:
                HlsInterstitialsAdsLoader.a((MediaItem) this.first, this.second, (AdViewProvider) this.third,
                        (HlsInterstitialsAdsLoader.Listener) obj);
                return;
            default:
                MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) this.first,
                        (MediaSource.MediaPeriodId) this.second, (MediaLoadData) this.third, (MediaSourceEventListener) obj);
                return;
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // 10 casts the fields to an Executor, a String and a Function0. Every other selector
        // treats them as a coroutine context, a CoroutineStart and a two-argument function.
        switch (this.kind) {
            case 10:
                return ListenableFutureKt.d((Executor) this.first, (String) this.second, (Function0) this.third, completer);
            default:
                return ListenableFutureKt.b((CoroutineContext) this.first, (CoroutineStart) this.second,
                        (Function2) this.third, completer);
        }
    }

    @Override // com.adobe.marketing.mobile.services.NetworkCallback
    public void call(HttpConnecting connecting) {
        // 1 forwards to the configuration downloader and every other selector to the rules loader.
        // Both receive a String and a callback alongside the connection.
        switch (this.kind) {
            case 1:
                ConfigurationDownloader.a((ConfigurationDownloader) this.first, (String) this.second,
                        (Function1) this.third, connecting);
                return;
            default:
                RulesLoader.a((RulesLoader) this.first, (String) this.second, (AdobeCallback) this.third, connecting);
                return;
        }
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int rendererIndex, TrackGroup group, int[] support) {
        // Ignores the selector. This overload is chosen when the track group is an androidx.media3
        // TrackGroup, and the fields must then hold that package's Parameters and two Strings.
        return androidx.media3.exoplayer.trackselection.DefaultTrackSelector.g(
                (androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters) this.first,
                (String) this.second, (String) this.third, rendererIndex, group, support);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // Called as a SynchronizationGuard critical section; it returns DefaultScheduler.a's
        // result unchanged without consulting the selector.
        return DefaultScheduler.a((DefaultScheduler) this.first, (TransportContext) this.second,
                (EventInternal) this.third);
    }

    @Override // org.mockito.plugins.MemberAccessor.ConstructionDispatcher
    public Object newInstance() throws IllegalAccessException, InstantiationException, InvocationTargetException {
        // The third field must be the constructor argument array; the reflective exceptions
        // declared here come from MemberAccessor.a.
        return MemberAccessor.a((MemberAccessor) this.first, (Constructor) this.second, (Object[]) this.third);
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public void onCancel() {
        FragmentTransitionSupport.a((Runnable) this.first, (Transition) this.second, (Runnable) this.third);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // The success value is cast to ConfigContainer and passed last, after the handler, task
        // and subscriber held in the fields.
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) this.first, (Task) this.second,
                (RolloutsStateSubscriber) this.third, (ConfigContainer) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // 0 and the default both pass two stored Tasks plus the finished one, to
        // ConfigRealtimeHttpClient and FirebaseRemoteConfig respectively. 2 instead expects a
        // completion source, an AtomicBoolean and a token source for CrashlyticsTasks.
        switch (this.kind) {
            case 0:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) this.first, (Task) this.second,
                        (Task) this.third, task);
            case 2:
                return CrashlyticsTasks.a((TaskCompletionSource) this.first, (AtomicBoolean) this.second,
                        (CancellationTokenSource) this.third, task);
            default:
                return FirebaseRemoteConfig.i((FirebaseRemoteConfig) this.first, (Task) this.second,
                        (Task) this.third, task);
        }
    }

    @Override // com.getstoryteller.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int rendererIndex, com.getstoryteller.media3.common.TrackGroup group, int[] support) {
        // Same shape as the other create, but Java picks this overload for
        // com.getstoryteller.media3 TrackGroup arguments, and it forwards to that package's
        // DefaultTrackSelector.a.
        return DefaultTrackSelector.a((DefaultTrackSelector.Parameters) this.first, (String) this.second,
                (String) this.third, rendererIndex, group, support);
    }
}
