/*
 * Adapts one object to many callback and listener interfaces from several libraries, so a single
 * instance holding two captured values can be handed to any of them. Each interface method casts
 * [first] and [second] to the types its target expects and passes them, with the callback's own
 * argument, to one static function. Only accept, attachCompleter, execute, invoke(listener) and
 * onFailure read [kind], and each of these chooses between exactly two targets: one listed value,
 * and a fallback for every other value. The instance holds no mutable state, so it may be called
 * repeatedly. If a value does not match its kind, the mismatch shows up as a cast failure at call
 * time.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditorKt
import androidx.compose.ui.text.AnnotatedString
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController
import androidx.media3.effect.ExperimentalBitmapProcessor
import androidx.media3.effect.HardwareBufferFrame
import androidx.media3.effect.PacketConsumerHardwareBufferFrameQueue
import androidx.media3.effect.SyncFenceCompat
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SceneStrategy
import androidx.navigation3.scene.SceneStrategyScope
import androidx.work.WorkerKt

import com.adobe.marketing.mobile.EventHistoryResultHandler
import com.adobe.marketing.mobile.launch.rulesengine.HistoricalEventsQueryingKt
import com.adobe.marketing.mobile.services.DataEntity
import com.adobe.marketing.mobile.services.HitProcessingResult
import com.adobe.marketing.mobile.services.HttpConnecting
import com.adobe.marketing.mobile.services.NetworkCallback
import com.adobe.marketing.mobile.services.NetworkRequest
import com.adobe.marketing.mobile.services.PersistentHitQueue
import com.adobe.marketing.mobile.signal.internal.SignalHitProcessor
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.PlatformServiceClient
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.LoginClient
import com.getstoryteller.media3.common.AdPlaybackState
import com.getstoryteller.media3.common.DeviceInfo
import com.getstoryteller.media3.common.FlagSet
import com.getstoryteller.media3.common.Player
import com.getstoryteller.media3.common.text.CueGroup
import com.getstoryteller.media3.common.util.Consumer
import com.getstoryteller.media3.common.util.ListenerSet
import com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector
import com.getstoryteller.media3.exoplayer.hls.HlsInterstitialsAdsLoader
import com.getstoryteller.media3.exoplayer.source.MediaLoadData
import com.getstoryteller.media3.exoplayer.source.MediaSourceEventListener
import com.getstoryteller.media3.exoplayer.source.ads.AdsMediaSource
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.common.truth.ExpectFailure
import com.google.common.truth.StandardSubjectBuilder
import com.google.common.truth.Subject
import com.google.crypto.tink.internal.KeysetHandleInterface
import com.google.crypto.tink.internal.PrimitiveRegistry
import com.google.crypto.tink.internal.PrimitiveWrapper
import com.google.firebase.messaging.EnhancedIntentService
import com.ibm.events.android.wimbledon.map.util.LocationService

import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref

import org.mockito.internal.util.reflection.ReflectionMemberAccessor
import org.mockito.plugins.MemberAccessor

// Shared callback that forwards to the target selected by [kind], passing [first] and [second] along.
public class CallbackDispatcher(
    public val first: Any?,
    public val second: Any?,
    public val kind: Int
) : ListenerSet.IterationFinishedEvent<Any?>,
    ListenerSet.Event<Any?>,
    OnCompleteListener<Any?>,
    ExpectFailure.StandardSubjectBuilderCallback,
    CallbackToFutureAdapter.Resolver<Any?>,
    PlatformServiceClient.CompletedListener,
    EventHistoryResultHandler<Any?>,
    Consumer<Any?>,
    OnFailureListener,
    FileDownloadTask.Callback,
    HardwareBufferFrame.ReleaseCallback,
    HitProcessingResult,
    PrimitiveWrapper.PrimitiveFactory<Any?>,
    MemberAccessor.ConstructionDispatcher,
    SceneStrategy<Any>,
    NetworkCallback,
    SlotTableEditor.VisitSlotsInRememberOrderCallback,
    TextRangeScopeMeasurePolicy,
    SynchronizationGuard.CriticalSection<Any?> {
  /**
   * Kind 8 passes the ads media source and playback state to the ads loader. Any other kind, not
   * just one chosen value, is treated as a media-load event for the event dispatcher. An
   * unexpected kind therefore fails on a cast instead of being skipped.
   */
  override fun accept(listener: Any?): Unit = when (kind) {
      8 -> HlsInterstitialsAdsLoader.b(first as AdsMediaSource, second as AdPlaybackState,
          listener as HlsInterstitialsAdsLoader.Listener)

    else ->
        MediaSourceEventListener.EventDispatcher.e(first as MediaSourceEventListener.EventDispatcher,
            second as MediaLoadData, listener as MediaSourceEventListener)
  }

  /**
   * Kind 5 hands the completer to the bitmap processor along with the bitmap in second. Any other
   * kind needs first to be an Executor and second a no-argument function. Whatever the target
   * returns is returned to the adapter unchanged, and CallbackToFutureAdapter uses that value as a
   * label for the future.
   */
  override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (kind) {
      5 -> ExperimentalBitmapProcessor.d(first as ExperimentalBitmapProcessor, completer, second as
          Bitmap)

    else -> WorkerKt.c(first as Executor, second as Function0<*>, completer)
  }

  /**
   * Ignores kind. Both captured values must be scene strategies, and the target receives the pair
   * together with the scope and the entries.
   */
  override fun calculateScene(scope: SceneStrategyScope<Any>,
      entries: List<NavEntry<Any>>): Scene<Any> = SceneStrategy.a(first as SceneStrategy<Any>, second
        as SceneStrategy<Any>, scope, entries)

  /**
   * first is cast to HitProcessingResult, an interface this class also implements, so another
   * dispatcher instance can serve as first.
   */
  override fun call(connection: HttpConnecting): Unit =
      SignalHitProcessor.a(first as HitProcessingResult, second as NetworkRequest, connection)

  /**
   * Ignores kind. first must be the persistent hit queue and second the data entity that travels
   * with the success flag.
   */
  override fun complete(success: Boolean): Unit =
      PersistentHitQueue.c(first as PersistentHitQueue, second as DataEntity, success)

  /**
   * Ignores kind. The result Bundle is passed to the token login handler in first, together with
   * the login request held in second.
   */
  override fun completed(result: Bundle): Unit = GetTokenLoginMethodHandler.c(first as
      GetTokenLoginMethodHandler, second as LoginClient.Request, result)

  @Throws(GeneralSecurityException::class)
  override fun create(entry: KeysetHandleInterface.Entry): Any =
      PrimitiveRegistry.a(first as PrimitiveRegistry, second as PrimitiveWrapper<*>, entry)

  /**
   * Called as the synchronization guard's critical section. Kind 21 needs second to be an
   * Iterable, and any other kind needs a HashMap. Only the raw HashMap type is checked at the
   * cast, because generic arguments are erased.
   */
  override fun execute(): Any? = when (kind) {
      21 -> Uploader.e(first as Uploader, second as Iterable<*>)

    else -> Uploader.h(first as Uploader, second as HashMap<String, String>)
  }

  /**
   * Both branches read first as the same event time. Kind 1 reports a cue group, and every other
   * kind reports a device info.
   */
  override fun invoke(listener: Any?): Unit = when (kind) {
      1 -> DefaultAnalyticsCollector.a(first as AnalyticsListener.EventTime, second as CueGroup,
          listener as AnalyticsListener)

    else ->
        DefaultAnalyticsCollector.p0(first as AnalyticsListener.EventTime, second as DeviceInfo,
            listener as AnalyticsListener)
  }

  /**
   * Ignores kind. first must be the simple subject-builder callback and second the subject
   * factory, and both go with the builder to ExpectFailure.b.
   */
  override fun invokeAssertion(builder: StandardSubjectBuilder): Unit =
      ExpectFailure.b(first as ExpectFailure.SimpleSubjectBuilderCallback<*, *>, second as
          Subject.Factory<*, *>, builder)

  /**
   * Ignores kind. first must be the link scope and second the annotated range, and both are passed
   * with the measure scope. The target's result is returned as this policy's measurement.
   */
  override fun measure(scope: TextRangeLayoutMeasureScope): TextRangeLayoutMeasureResult =
      TextLinkScope.k(first as TextLinkScope, second as AnnotatedString.Range<*>, scope)

  /**
   * second must be an Object array of constructor arguments. The declared checked exceptions
   * raised by the reflective call pass through to the caller unchanged.
   */
  @Throws(IllegalAccessException::class, InstantiationException::class, InvocationTargetException::class)
  override fun newInstance(): Any? = ReflectionMemberAccessor.b(first as Constructor<*>, second as
      Array<Any?>)

  /**
   * Ignores kind. The finished task goes to the intent service in first, together with the Intent
   * held in second.
   */
  override fun onComplete(task: Task<Any?>): Unit = EnhancedIntentService.b(first as EnhancedIntentService,
      second as Intent, task)

  /**
   * Kind 9 sends a location-settings failure to the activity with a no-argument callback. Every
   * other kind passes the exception first, then an Executor and a credential callback, so the
   * argument order differs between the two branches.
   */
  override fun onFailure(exception: Exception): Unit = when (kind) {
      9 -> LocationService.onLocationSettingsFailure(first as Activity, second as Function0<*>,
          exception)

    else -> SignalCredentialStateController.h(exception, first as Executor, second as
        CredentialManagerCallback<*, *>)
  }

  /**
   * Ignores kind. The sync fence goes to the frame queue in first, together with the hardware
   * buffer frame held in second.
   */
  override fun release(fence: SyncFenceCompat): Unit =
      PacketConsumerHardwareBufferFrameQueue.c(first as PacketConsumerHardwareBufferFrameQueue, second
        as HardwareBufferFrame, fence)

  /**
   * group, slot and value are passed through as received, and the target's Boolean is returned
   * unchanged to the slot visitor.
   */
  override fun visit(
    group: Int,
    slot: Int,
    value: Any?
  ): Boolean = SlotTableEditorKt.a(first as SlotTableEditor, second as RememberManager, group, slot,
      value)

  /**
   * The result is cast to Int, so a null or non-Int result throws. first is a mutable Int holder
   * and second a CountDownLatch, and both are shared with whoever built this instance.
   */
  public override fun call(result: Any?): Unit =
      HistoricalEventsQueryingKt.a(first as Ref.IntRef, second as CountDownLatch, result as Int)

  /**
   * This is the iteration-finished form, which receives the accumulated FlagSet along with the
   * listener. first must be the analytics collector and second the player.
   */
  override fun invoke(listener: Any?, flags: FlagSet): Unit =
      DefaultAnalyticsCollector.l(first as DefaultAnalyticsCollector, second as Player, listener as
        AnalyticsListener, flags)

  /**
   * The downloaded file goes to the model manager's task handler in first, together with the Model
   * held in second.
   */
  public override fun onComplete(file: File): Unit =
      ModelManager.TaskHandler.Companion.b(first as ModelManager.TaskHandler, second as Model, file)
}
