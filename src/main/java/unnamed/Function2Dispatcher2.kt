/*
 * Packs many two-argument calls into one function object. Each instance stores a target and a
 * kind, and invoke passes the target plus both arguments to the top-level or static function the
 * kind picks. The arguments are cast to that function's parameter types, and its result is
 * returned as Any?. Kinds 0 through 28 each select one call, and any other kind falls to a
 * thirtieth branch. Twelve of the thirty branches forward a Composer and an Int, most of them to
 * preview functions named for a loading, success, error or editing state. The rest pair node,
 * state or scope targets with arguments such as Float, Offset, Snapshot or Throwable.
 */
package unnamed

import android.graphics.RectF
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode
import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.a
import androidx.compose.foundation.text.f
import androidx.compose.foundation.text.u
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.internal.c
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.h
import androidx.compose.material.l
import androidx.compose.material3.adaptive.layout.PaneExpansionState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.a
import androidx.compose.runtime.p
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.ClipMetadata
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.media3.common.Player
import androidx.media3.ui.compose.state.PlayerStateObserver
import androidx.navigation.NavController
import androidx.navigation3.scene.SinglePaneScene
import com.ibm.events.android.wimbledon.draws.DrawsContentUiState
import com.ibm.events.android.wimbledon.draws.loadingPreviewContent
import com.ibm.events.android.wimbledon.draws.successPreviewContent
import com.ibm.events.android.wimbledon.home.navigation.navigateToStorytellerAction
import com.ibm.events.android.wimbledon.schedule.ScheduleContentUiState
import com.ibm.events.android.wimbledon.schedule.invokeScheduleScreenPreviewLoadingContent
import com.ibm.events.android.wimbledon.schedule.invokeScheduleScreenPreviewSuccessContent
import com.ibm.events.android.wimbledon.scores.LiveScoresUiState
import com.ibm.events.android.wimbledon.scores.ResultsUiState
import com.ibm.events.android.wimbledon.scores.ui.previewLoadingContent
import com.ibm.events.android.wimbledon.tickets.ui.invokeEditingPreviewContent
import com.ibm.events.android.wimbledon.tickets.ui.invokeErrorPreviewContent
import com.ibm.events.android.wimbledon.tickets.ui.invokeLoadingPreviewContent
import com.ibm.events.android.wimbledon.tickets.viewmodel.ProfileGateUiState
import com.ibm.events.android.wimbledon.tickets.viewmodel.TicketResaleUiState
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.a
import kotlinx.coroutines.future.c

/**
 * target and kind stay fixed, so kind must agree with the class of target on every invoke.
 */
class Function2Dispatcher2(
    val target: Any,
    val kind: Int
) : (Any?, Any?) -> Any? {
    /**
     * Nullable casts pass null through to the called function. Casts to Int, Float, Long, Offset
     * or IntSize unbox the argument and throw on null. Any object of the wrong class throws
     * ClassCastException before the call. Kinds outside 0 to 28, negatives included, reach
     * invokeLoadingPreviewContent.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            28 -> TextFieldDecoratorModifierNode.b(
                target as TextFieldDecoratorModifierNode?,
                p1 as ClipEntry?,
                p2 as ClipMetadata?
            )
            // MutableSet<*> and the other star-projected casts check only the class; element types
            // are not verified at runtime.
            27 -> SnapshotStateObserver.b(
                target as SnapshotStateObserver?,
                p1 as MutableSet<*>?,
                p2 as Snapshot?
            )
            // Ref.FloatRef is a mutable float box, so the float it holds is shared by reference
            // with whoever built this object.
            26 -> l(
                target as Ref.FloatRef?,
                p1 as PointerInputChange?,
                p2 as Float
            )
            25 -> SinglePaneScene.a(
                target as SinglePaneScene?,
                p1 as Composer?,
                p2 as Int
            )
            24 -> SelectionRegistrarImpl.a(
                target as LayoutCoordinates?,
                p1 as Selectable?,
                p2 as Selectable?
            )
            // Kinds 23 and 22 share one shape, a node target with two non-null Float arguments,
            // but call into ScrollableNode and Scrollable2DNode respectively.
            23 -> ScrollableNode.c(
                target as ScrollableNode?,
                p1 as Float,
                p2 as Float
            )
            22 -> Scrollable2DNode.c(
                target as Scrollable2DNode?,
                p1 as Float,
                p2 as Float
            )
            21 -> invokeScheduleScreenPreviewSuccessContent(
                target as ScheduleContentUiState.Success?,
                p1 as Composer?,
                p2 as Int
            )
            20 -> invokeScheduleScreenPreviewLoadingContent(
                target as ScheduleContentUiState.Loading?,
                p1 as Composer?,
                p2 as Int
            )
            // Kinds 19, 11 and 3 all call an imported a. The argument types pick which one runs:
            // SafeCollector with Int and Element, TextDragObserver with PointerInputChange and
            // Offset, or RememberManager with Int and any value.
            19 -> a(
                target as SafeCollector<*>?,
                p1 as Int,
                p2 as CoroutineContext.Element?
            )
            // Kinds 18 and 10 both call previewLoadingContent. A ResultsUiState.Loading or a
            // LiveScoresUiState.Loading target decides which overload runs.
            18 -> previewLoadingContent(
                target as ResultsUiState.Loading?,
                p1 as Composer?,
                p2 as Int
            )
            17 -> invokeEditingPreviewContent(
                target as ProfileGateUiState.Editing?,
                p1 as Composer?,
                p2 as Int
            )
            16 -> invokeErrorPreviewContent(
                target as ProfileGateUiState.Error?,
                p1 as Composer?,
                p2 as Int
            )
            15 -> PlayerStateObserver.a(
                target as PlayerStateObserver?,
                p1 as Player?,
                p2 as Player.Events?
            )
            14 -> PaneExpansionState.d(
                target as PaneExpansionState?,
                p1 as Float,
                p2 as Float
            )
            13 -> p(
                target as MovableContent<*>?,
                p1 as Composer?,
                p2 as Int
            )
            // IntSize, like Offset in kinds 11 and 5, arrives boxed as Any? and is unboxed by the
            // cast, so a null p1 throws.
            12 -> h(
                target as ModalBottomSheetState?,
                p1 as IntSize,
                p2 as Constraints?
            )
            11 -> a(
                target as TextDragObserver?,
                p1 as PointerInputChange?,
                p2 as Offset
            )
            10 -> previewLoadingContent(
                target as LiveScoresUiState.Loading?,
                p1 as Composer?,
                p2 as Int
            )
            9 -> navigateToStorytellerAction(
                target as NavController?,
                p1 as String?,
                p2 as String?
            )
            // Kinds 8 and 4 both call an imported c, told apart by a CompletableDeferred or a
            // TextContextMenuItem target. Kind 8 forwards p1 uncast, so any value or null reaches
            // it.
            8 -> c(
                target as CompletableDeferred<*>?,
                p1,
                p2 as Throwable?
            )
            7 -> successPreviewContent(
                target as DrawsContentUiState.Success?,
                p1 as Composer?,
                p2 as Int
            )
            6 -> loadingPreviewContent(
                target as DrawsContentUiState.Loading?,
                p1 as Composer?,
                p2 as Int
            )
            5 -> DragAndDropSourceNode.a(
                target as DragAndDropSourceNode?,
                p1 as DragAndDropStartTransferScope?,
                p2 as Offset
            )
            4 -> c(
                target as TextContextMenuItem?,
                p1 as Composer?,
                p2 as Int
            )
            // p2 is forwarded with no cast, so any value, null included, reaches the call; only p1
            // must be a non-null Int.
            3 -> a(
                target as RememberManager?,
                p1 as Int,
                p2
            )
            2 -> f(
                target as CoroutineScope?,
                p1 as TextFieldSelectionState?,
                p2 as TextContextMenuItems?
            )
            // p2 is unboxed to Long, so a boxed Int here throws ClassCastException rather than
            // being widened.
            1 -> u(
                target as SelectionRegistrar?,
                p1 as SaverScope?,
                p2 as Long
            )
            // Kind 0 passes two RectF arguments with a TextInclusionStrategy target. Both may be
            // null under the nullable casts.
            0 -> AndroidParagraph.a(
                target as TextInclusionStrategy?,
                p1 as RectF?,
                p2 as RectF?
            )
            else -> invokeLoadingPreviewContent(
                target as TicketResaleUiState.Loading?,
                p1 as Composer?,
                p2 as Int
            )
        }
    }
}
