/*
 * Packs many single-argument calls into one function object. Each instance stores a target and a
 * kind, and invoke hands the target plus its one argument to whichever top-level or static
 * function the kind selects. Both values are first cast to that function's parameter types, and
 * its result is returned unchanged as Any?. Kinds 0 through 21 each pick one call. The targets
 * range from Compose nodes and states, WorkManager queries and coroutine helpers to view models
 * and drawing strokes.
 */
package unnamed

import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.a
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.modifier.b
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.material.SwipeableState
import androidx.compose.material.e
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLinkStyles
import androidx.media3.common.PlaybackException
import androidx.work.WorkQuery
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.StatusRunnable
import com.google.android.gms.tasks.CancellationTokenSource
import com.ibm.events.android.wimbledon.core.mediaplayer.video.onPlaybackError
import com.ibm.events.android.wimbledon.core.mediaplayer.video.viewmodel.VideoPlayerViewModel
import com.ibm.events.android.wimbledon.designsystem.components.image.hideModifierSemantics
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginViewModel
import com.ibm.events.android.wimbledon.onboarding.login.requestEmailLinking
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.createStatusBarRestoreEffect
import com.ibm.events.android.wimbledon.scores.UpcomingUiState
import com.ibm.events.android.wimbledon.scores.ui.isFavoritePlayer
import com.ibm.events.android.wimbledon.tickets.ui.drawTicketStroke
import com.ibm.events.android.wimbledon.tickets.ui.processMessage
import com.ibm.events.android.wimbledon.tickets.viewmodel.TicketsViewModel
import com.ibm.events.android.wimbledon.webview.createWebView
import java.util.ArrayList
import java.util.UUID
import kotlin.io.a
import kotlin.reflect.KTypeProjection
import kotlin.jvm.internal.TypeReference
import kotlinx.atomicfu.locks.ThreadParker
import kotlinx.coroutines.tasks.c
import kotlinx.coroutines.test.TestScopeImpl
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer

/**
 * target and kind are fixed for the object's life, so one instance always runs the same branch.
 * kind must match the class of target, or every invoke fails at the cast.
 */
class Function1Dispatcher2(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Nullable casts let a null target or argument reach the called function as null, while an
     * object of another class throws ClassCastException before the call. Any kind outside 0 to 21,
     * negatives included, falls to the requestEmailLinking branch. A wrong kind therefore surfaces
     * only at that branch's target cast.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            21 -> createStatusBarRestoreEffect(
                target as View?,
                p1 as DisposableEffectScope?
            )
            20 -> hideModifierSemantics(
                target as Modifier?,
                p1 as SemanticsPropertyReceiver?
            )
            19 -> createWebView(
                target as WebView?,
                p1 as Context?
            )
            18 -> onPlaybackError(
                target as VideoPlayerViewModel?,
                p1 as PlaybackException?
            )
            17 -> isFavoritePlayer(
                target as UpcomingUiState.Success?,
                p1 as String?
            )
            16 -> TypeReference.a(
                target as TypeReference?,
                p1 as KTypeProjection?
            )
            // Star-projected casts such as TripleSerializer<*> check only the class; type
            // arguments are erased and not verified.
            15 -> TripleSerializer.a(
                target as TripleSerializer<*>?,
                p1 as ClassSerialDescriptorBuilder?
            )
            14 -> processMessage(
                target as TicketsViewModel?,
                p1 as String?
            )
            13 -> drawTicketStroke(
                target as Stroke?,
                p1 as DrawScope?
            )
            12 -> ThreadParker.a(
                target as ThreadParker?,
                p1 as Thread?
            )
            // Kinds 11 and 9 both call an imported top-level a. The argument types decide which
            // function runs: ArrayList with String here, or TextFieldScrollerPosition with Float
            // below.
            11 -> a(
                target as ArrayList<*>?,
                p1 as String?
            )
            10 -> e(
                target as TextLinkStyles?,
                p1 as AnnotatedString.Range<*>?
            )
            // Kinds 9 and 4 cast p1 to non-null Float, which unboxes it and throws on null instead
            // of passing null on.
            9 -> a(
                target as TextFieldScrollerPosition?,
                p1 as Float
            )
            8 -> TextFieldCoreModifierNode.a(
                target as TextFieldCoreModifierNode?,
                p1 as LayoutCoordinates?
            )
            7 -> b(
                target as TextContextMenuBuilderScope?,
                p1 as Function1<*, *>?
            )
            6 -> TestScopeImpl.a(
                target as TestScopeImpl?,
                p1 as Throwable?
            )
            5 -> c(
                target as CancellationTokenSource?,
                p1 as Throwable?
            )
            4 -> SwipeableState.a(
                target as SwipeableState?,
                p1 as Float
            )
            3 -> StyleOuterNode.b(
                target as StyleOuterNode?,
                p1 as GraphicsLayerScope?
            )
            // Kinds 2 and 1 both go to StatusRunnable with a WorkDatabase argument. They call
            // different functions, keyed on a WorkQuery or a UUID target.
            2 -> StatusRunnable.c(
                target as WorkQuery?,
                p1 as WorkDatabase?
            )
            1 -> StatusRunnable.f(
                target as UUID?,
                p1 as WorkDatabase?
            )
            // Kind 0 forwards p1 with no cast, so any value, null included, reaches
            // SnapshotStateObserver.c.
            0 -> SnapshotStateObserver.c(
                target as SnapshotStateObserver?,
                p1
            )
            else -> requestEmailLinking(
                target as WimLoginViewModel?,
                p1 as String?
            )
        }
    }
}
