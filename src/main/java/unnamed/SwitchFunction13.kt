/*
 * Adapts twenty-nine call targets, plus a fallback, to one single-argument function type that
 * carries a single captured value. invoke casts the captured value and the argument to the types
 * the branch for id expects, then returns that call's result as is. Any id outside 0 to 28 lands
 * in the last branch. In every branch the captured value goes first and the argument second, so
 * only the types differ between branches. A mismatched type, or a null for a non-nullable
 * parameter, shows up only when invoke runs, as a cast failure.
 */
package unnamed

import android.graphics.Point
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.foundation.lazy.LazyListMeasureKt
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.material.DrawerState
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.adaptive.layout.DragToResizeState
import androidx.compose.material3.adaptive.layout.DragToResizeStateKt
import androidx.compose.material3.adaptive.layout.internal.DelegableSemanticsPropertyReceiver
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.datastore.core.CorruptionException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.test.utils.FakePlayer
import androidx.navigation3.runtime.EntryProviderScope
import be.digitalia.compose.htmlconverter.internal.parser.KtXmlParser
import coil3.request.ImageRequestsKt
import coil3.transform.Transformation
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.DefaultUpload
import com.apollographql.apollo.api.FileUpload
import com.apollographql.apollo.network.ws.DefaultWebSocketEngine
import com.google.firebase.sessions.FirebaseSessionsComponent
import com.google.firebase.sessions.SessionDataSerializer
import com.ibm.events.android.wimbledon.designpreview.viewmodel.DesignSystemViewModel
import com.ibm.events.android.wimbledon.designpreview.onSearchQueryChanged
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.applyDatePickerSemantics
import com.ibm.events.android.wimbledon.draws.DrawsContentUiState
import com.ibm.events.android.wimbledon.draws.matchesRoundFilter
import com.ibm.events.android.wimbledon.map.ui.toTooltipOffset
import com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticsViewModel
import com.ibm.events.android.wimbledon.settings.diagnostics.startModelDisposableEffect
import java.io.File
import java.io.IOException
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.future.FutureKt
import okhttp3.WebSocket
import okhttp3.internal.cache.DiskLruCache
import okio.BufferedSink
import okio.ByteString
import okio.ForwardingFileSystem
import okio.Path
import org.kobjects.ktxml.mini.MiniXmlPullParser

/**
 * Single-argument callback that forwards its argument, together with the captured value,
 * to the target selected by [id].
 */
public class SwitchFunction13(
  public val captured: Any?,
  public val id: Int,
) : (Any?) -> Any? {
  /**
   * Both fields are fixed at construction, so every call on one instance reaches the same target
   * with the same captured object.
   */
  public override fun invoke(p1: Any?): Any? = when (id) {
      0 -> applyDatePickerSemantics(captured as DatePickerState, p1 as SemanticsPropertyReceiver)
      // The argument is passed without a cast, as in branch 13, so any value, including null, gets
      // through.
      1 -> DefaultFakeResolver.a(captured as DefaultFakeResolver, p1)
      // Branches 2 and 3 share a target class but differ in the captured type: a ByteString for 2
      // and a raw ByteArray for 3.
      2 -> DefaultUpload.Builder.b(captured as ByteString, p1 as BufferedSink)
      3 -> DefaultUpload.Builder.a(captured as ByteArray, p1 as BufferedSink)
      4 -> DefaultWebSocketEngine.a(captured as WebSocket, p1 as Throwable)
      5 -> onSearchQueryChanged(captured as DesignSystemViewModel, p1 as String)
      6 -> startModelDisposableEffect(captured as DiagnosticsViewModel, p1 as DisposableEffectScope)
      // Branches 7 and 8 use two distinct DiskLruCache classes, the OkHttp one and Coil's, so the
      // captured cache must match the branch.
      7 -> DiskLruCache.a(captured as DiskLruCache, p1 as IOException)
      8 -> coil3.disk.DiskLruCache.a(captured as coil3.disk.DiskLruCache, p1 as IOException)
      9 -> DragGestureNode.a(captured as DragGestureNode, p1 as PointerType)
      10 -> DragToResizeStateKt.a(captured as DragToResizeState, p1 as DelegableSemanticsPropertyReceiver)
      // The Float cast needs a non-null argument; a null throws at the cast rather than inside the
      // target.
      11 -> DrawerState.a(captured as DrawerState, p1 as Float)
      12 -> matchesRoundFilter(captured as DrawsContentUiState.Success, p1 as String)
      13 -> EntryProviderScope.a(captured as EntryProviderScope<*>, p1)
      14 -> FakePlayer.z0(captured as TrackSelectionParameters, p1 as SimpleBasePlayer.State.Builder)
      15 -> FakePlayer.D0(captured as PlaybackParameters, p1 as SimpleBasePlayer.State.Builder)
      16 -> FileUpload.a(captured as File, p1 as BufferedSink)
      17 -> FirebaseSessionsComponent.MainModule.Companion.d(captured as SessionDataSerializer,
          p1 as CorruptionException)
      18 -> FlowLayoutKt.e(captured as MutableVector<*>, p1 as Placeable.PlacementScope)
      19 -> ForwardingFileSystem.a(captured as ForwardingFileSystem, p1 as Path)
      // This is the only branch whose argument cast is nullable, so a null throwable passes
      // through.
      20 -> FutureKt.a(captured as CompletableFuture<*>, p1 as Throwable?)
      21 -> toTooltipOffset(captured as Point, p1 as Density)
      // The captured Ref.IntRef is one holder shared by every call on this instance.
      22 -> ImageRequestsKt.a(captured as Ref.IntRef, p1 as Transformation)
      23 -> KtXmlParser.a(captured as MiniXmlPullParser, p1 as String)
      // As in branch 11, a null argument fails the Float cast before the target runs.
      24 -> LazyGridState.c(captured as LazyGridState, p1 as Float)
      // The prefetch-strategy branches, 25 and 28, take a List argument whose element type is not
      // checked by the cast.
      25 -> LazyGridState.Companion.c(captured as LazyGridPrefetchStrategy, p1 as List<*>)
      // The argument is unboxed at the cast, so a null or a boxed value of another numeric type
      // fails.
      26 -> LazyListMeasureKt.b(captured as LazyListMeasuredItemProvider, p1 as Int)
      // Matches branch 24 but targets the list state, again needing a non-null Float.
      27 -> LazyListState.c(captured as LazyListState, p1 as Float)
      28 -> LazyListState.Companion.d(captured as LazyListPrefetchStrategy, p1 as List<*>)
      else -> LazyStaggeredGridIntervalContent.f(captured as StaggeredGridItemSpan, p1 as Int)
  }
}
