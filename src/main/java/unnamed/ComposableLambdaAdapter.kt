/*
 * Turns a target value into a two-argument function whose behaviour is chosen by the kind set at
 * construction. Kinds 0 to 3 pass the target, a Composer and an Int to a composable content or
 * image function. Kinds 4 and 5, and every other kind, pass an alignment target, an IntSize and a
 * LayoutDirection to one of three WrapContentElement companion functions. Every argument type is
 * enforced by a cast, so a target that does not fit the kind throws ClassCastException on invoke.
 */
package unnamed

import androidx.compose.foundation.layout.WrapContentElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.ibm.events.android.wimbledon.scores.UpcomingUiState
import com.ibm.events.android.wimbledon.scores.ui.previewLoadingContent
import com.ibm.events.android.wimbledon.tickets.model.TicketUiState
import com.ibm.events.android.wimbledon.tickets.ui.previewErrorContent
import com.ibm.events.android.wimbledon.tickets.ui.previewTicketDetailContent
import com.ibm.events.android.wimbledon.tickets.viewmodel.TicketResaleUiState
import com.ibm.events.android.wimbledon.ui.diagnosticPanelImage
import kotlin.jvm.internal.Ref

/** Lambdas delegating to imported target functions via kind dispatch. */
class ComposableLambdaAdapter(
    val target: Any,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The meaning of p1 and p2 depends on kind: a Composer and an Int for kinds 0 to 3, a size and
     * a layout direction for the rest.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> previewErrorContent(
                target as TicketResaleUiState.Error,
                p1 as Composer,
                p2 as Int
            )

            1 -> previewTicketDetailContent(
                target as TicketUiState,
                p1 as Composer,
                p2 as Int
            )

            2 -> previewLoadingContent(
                target as UpcomingUiState.Loading,
                p1 as Composer,
                p2 as Int
            )

            3 -> diagnosticPanelImage(
                target as Ref.IntRef,
                p1 as Composer,
                p2 as Int
            )

            // Kind 4 takes a horizontal alignment, kind 5 a vertical one, and the fallback a full
            // two-axis Alignment.
            4 -> WrapContentElement.Companion.a(
                target as Alignment.Horizontal,
                p1 as IntSize,
                p2 as LayoutDirection
            )

            5 -> WrapContentElement.Companion.c(
                target as Alignment.Vertical,
                p1 as IntSize,
                p2 as LayoutDirection
            )

            else -> WrapContentElement.Companion.b(
                target as Alignment,
                p1 as IntSize,
                p2 as LayoutDirection
            )
        }
    }
}
