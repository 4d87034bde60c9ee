/*
 * Adapts one stored target object to whichever of many library callback interfaces a caller needs,
 * forwarding each callback method to a static helper or an instance method on that target. Most
 * methods ignore kind and simply cast target to the one type they expect. Five methods, accept,
 * call, execute, onProgress and then, each serve several uses under one signature, so they switch
 * on kind to choose the target type and destination. Both fields are set once in the constructor,
 * so an instance stays bound to one target and route. The caller must pair a target with a kind
 * and an interface method whose cast matches; otherwise that cast throws ClassCastException when
 * the callback fires.
 */
package unnamed;

import android.animation.Animator;
import android.text.StaticLayout;
import android.view.View;

import androidx.constraintlayout.compose.State;
import androidx.constraintlayout.core.state.CorePixelDp;
import androidx.core.view.WindowInsetsCompat;
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.SeiReader;
import androidx.media3.transformer.Transformer;
import androidx.media3.transformer.WatchdogTimer;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.adobe.marketing.mobile.assurance.internal.QuickConnectDeviceCreator;
import com.adobe.marketing.mobile.assurance.internal.QuickConnectDeviceStatusChecker;
import com.adobe.marketing.mobile.services.HttpConnecting;
import com.adobe.marketing.mobile.services.NetworkCallback;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.widget.ProfilePictureView;
import com.getstoryteller.media3.common.FlagSet;
import com.getstoryteller.media3.common.Player;
import com.getstoryteller.media3.common.SimpleBasePlayer;
import com.getstoryteller.media3.common.util.Consumer;
import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.container.ReorderingBufferQueue;
import com.getstoryteller.media3.datasource.cache.CacheWriter;
import com.getstoryteller.media3.exoplayer.offline.ProgressiveDownloader;
import com.getstoryteller.media3.exoplayer.trackselection.TrackSelectionUtil;
import com.getstoryteller.media3.extractor.text.CuesWithTiming;
import com.getstoryteller.media3.extractor.text.SubtitleExtractor;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.CountDownLatch;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

// Shared callback implementation; "kind" selects which delegate a multi-use callback forwards to.
public final class DelegatingCallback implements ImageRequest.Callback, CacheWriter.ProgressListener, androidx.media3.datasource.cache.CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, com.getstoryteller.media3.exoplayer.source.ProgressiveMediaExtractor.Factory, NetworkCallback, TrackSelectionUtil.AdaptiveTrackSelectionFactory, androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory, Deferred.DeferredHandler, ReadOnlyProperty, AnimatableView.Listener, ViewUtils.OnApplyWindowInsetsListener, ReorderingBufferQueue.OutputConsumer, androidx.media3.container.ReorderingBufferQueue.OutputConsumer, Continuation, OnSuccessListener, ListenerSet.IterationFinishedEvent, CorePixelDp, Consumer, OnCompleteListener, StaticLayoutBuilderConfigurer, WatchdogTimer.Listener, SynchronizationGuard.CriticalSection, WebViewCompat.WebViewStartUpCallback {
   /**
    * Read only by the five switching methods. The values they check are 1, 5, 15, 19, 24, 25 and
    * 26, and any other value sends those methods to their default branch.
    */
   public final int kind;
   /**
    * Untyped so one class can wrap unrelated receivers; each method casts it at call time.
    */
   public final Object target;

   /**
    * Nothing checks that target fits kind: an EventStore with kind 24 makes execute call cleanUp,
    * but the same store with kind 0 falls to the default and fails when cast to WorkInitializer.
    */
   public DelegatingCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void accept(Object value) {
      // Kind 19 hands each cue to the SubtitleExtractor helper; any other kind appends it to
      // target, an ImmutableList.Builder.
      switch(this.kind) {
      case 19:
         SubtitleExtractor.a((SubtitleExtractor)this.target, (CuesWithTiming)value);
         break;
      default:
         ((ImmutableList.Builder)this.target).add((CuesWithTiming)value);
      }

   }

   @Override
   public void call(HttpConnecting connecting) {
      // One NetworkCallback signature covers two uses: kind 5 routes the connection to the
      // QuickConnectDeviceCreator helper, and any other kind to the
      // QuickConnectDeviceStatusChecker helper.
      switch(this.kind) {
      case 5:
         QuickConnectDeviceCreator.a((QuickConnectDeviceCreator)this.target, connecting);
         break;
      default:
         QuickConnectDeviceStatusChecker.a((QuickConnectDeviceStatusChecker)this.target, connecting);
      }

   }

   @Override
   public void configure(StaticLayout.Builder builder) {
      // Passes the StaticLayout.Builder to the TextInputLayout helper; nothing is returned, so any
      // configuration must be applied to that builder itself.
      TextInputLayout.b((TextInputLayout)this.target, builder);
   }

   @Override
   public void consume(long timeUs, ParsableByteArray buffer) {
      // This is the androidx variant of consume; the overload at the end of the class, taking the
      // other package's ParsableByteArray, serves the second SeiReader.
      SeiReader.a((SeiReader)this.target, timeUs, buffer);
   }

   @Override
   public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
      // Java picks this overload or the later one by the package of the Definition, so each media3
      // copy gets its own RandomTrackSelection.Factory target.
      return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory)this.target, definition);
   }

   @Override
   public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
      // Target is cast to ExtractorsFactory and, together with the PlayerId, yields the extractor
      // returned to the caller.
      return ProgressiveMediaSource.Factory.a((ExtractorsFactory)this.target, playerId);
   }

   @Override
   public Object execute() {
      // One CriticalSection signature serves four jobs: 24 cleans up the EventStore, 25 loads
      // client metrics, 26 runs the Uploader helper, and any other kind runs the WorkInitializer
      // helper. The result goes back to whoever called execute.
      switch(this.kind) {
      case 24:
         return ((EventStore)this.target).cleanUp();
      case 25:
         return ((ClientHealthMetricsStore)this.target).loadClientMetrics();
      case 26:
         return Uploader.c((Uploader)this.target);
      default:
         return WorkInitializer.a((WorkInitializer)this.target);
      }
   }

   @Override
   public Object getValue(Object thisRef, KProperty property) {
      // Target is passed uncast, so its type is checked only inside the SavedStateHandleSaverKt
      // helper.
      return SavedStateHandleSaverKt.d(this.target, thisRef, property);
   }

   @Override
   public void handle(Provider provider) {
      // Target must be a CrashlyticsRemoteConfigListener; the Provider is forwarded unchanged.
      RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener)this.target, provider);
   }

   @Override
   public void invoke(Object listener, FlagSet flags) {
      // Listener is cast to Player.Listener and forwarded with the FlagSet and the
      // SimpleBasePlayer target.
      SimpleBasePlayer.Z((SimpleBasePlayer)this.target, (Player.Listener)listener, flags);
   }

   /**
    * The end event carries no data, so the Animator to start must be the stored target.
    */
   @Override
   public void onAnimationEnd() {
      ((Animator)this.target).start();
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
      // The WindowInsetsCompat produced by the SearchView helper is returned to the caller as is.
      return SearchView.g((SearchView)this.target, view, insets, padding);
   }

   @Override
   public void onComplete(Task task) {
      // Target must be a CompletableDeferred; the finished Task is forwarded together with it.
      TasksKt.b((CompletableDeferred)this.target, task);
   }

   @Override
   public void onCompleted(ImageResponse response) {
      // The ImageRequest.Callback result is forwarded with the ProfilePictureView target.
      ProfilePictureView.a((ProfilePictureView)this.target, response);
   }

   @Override
   public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
      // One progress signature satisfies both CacheWriter.ProgressListener interfaces. Kind 1
      // picks the non-androidx ProgressiveDownloader and any other kind the androidx one; the
      // three byte counts pass through unchanged.
      switch(this.kind) {
      case 1:
         ProgressiveDownloader.a((ProgressiveDownloader)this.target, requestLength, bytesCached, newBytesCached);
         break;
      default:
         androidx.media3.exoplayer.offline.ProgressiveDownloader.a((androidx.media3.exoplayer.offline.ProgressiveDownloader)this.target, requestLength, bytesCached, newBytesCached);
      }

   }

   @Override
   public void onSuccess(WebViewStartUpResult result) {
      // Overload resolution keeps this WebView start-up callback apart from onSuccess(Object)
      // below; target is itself a WebViewStartUpCallback handed to the WebViewCompat helper.
      WebViewCompat.c((androidx.webkit.WebViewCompat.WebViewStartUpCallback)this.target, result);
   }

   @Override
   public void onSuccess(Object value) {
      // This is the OnSuccessListener form; the result is forwarded uncast, with target cast to
      // SwitchingFunction1.
      SignalCredentialStateController.d((SwitchingFunction1)this.target, value);
   }

   @Override
   public void onTimeout() {
      // The watchdog timeout is forwarded to the Transformer helper with no argument but the
      // target.
      Transformer.b((Transformer)this.target);
   }

   @Override
   public Object then(Task task) {
      // One Continuation signature serves two uses: kind 15 hands the Task to the
      // SessionReportingCoordinator helper, and any other kind to the Utils helper with a
      // CountDownLatch target. The helper's return value becomes the continuation's result.
      switch(this.kind) {
      case 15:
         return SessionReportingCoordinator.b((SessionReportingCoordinator)this.target, task);
      default:
         return Utils.a((CountDownLatch)this.target, task);
      }
   }

   @Override
   public float toPixels(float dp) {
      // The caller's dp value and the State target go to the State helper, whose float is returned
      // unchanged.
      return State.a((State)this.target, dp);
   }

   @Override
   public void consume(long timeUs, com.getstoryteller.media3.common.util.ParsableByteArray buffer) {
      // Same as the consume above, for the separately packaged media3 SeiReader and
      // ParsableByteArray.
      com.getstoryteller.media3.extractor.ts.SeiReader.a((com.getstoryteller.media3.extractor.ts.SeiReader)this.target, timeUs, buffer);
   }

   @Override
   public com.getstoryteller.media3.exoplayer.trackselection.ExoTrackSelection createAdaptiveTrackSelection(com.getstoryteller.media3.exoplayer.trackselection.ExoTrackSelection.Definition definition) {
      // Counterpart of the androidx track-selection factory above, for the other media3 package.
      return com.getstoryteller.media3.exoplayer.trackselection.RandomTrackSelection.Factory.a((com.getstoryteller.media3.exoplayer.trackselection.RandomTrackSelection.Factory)this.target, definition);
   }

   @Override
   public com.getstoryteller.media3.exoplayer.source.ProgressiveMediaExtractor createProgressiveMediaExtractor(com.getstoryteller.media3.exoplayer.analytics.PlayerId playerId) {
      // Counterpart of the androidx extractor factory above, casting target to that package's
      // ExtractorsFactory.
      return com.getstoryteller.media3.exoplayer.source.ProgressiveMediaSource.Factory.a((com.getstoryteller.media3.extractor.ExtractorsFactory)this.target, playerId);
   }
}
