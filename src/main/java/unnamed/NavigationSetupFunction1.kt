/*
 * Binds six values and a mode. When invoked with one argument, it casts all seven to the parameter
 * types of one static call chosen by mode and returns that call's result. The argument's type
 * depends on mode: DrawScope for 0, SemanticsPropertyReceiver for 1, NavGraphBuilder for 2, and
 * WimNavigationSuiteScope for any other value. There is only the primary constructor, so callers
 * must supply the six values in the order the chosen callee takes them.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.border.BorderLogic
import androidx.compose.material3.adaptive.layout.PaneExpansionAnchor
import androidx.compose.material3.adaptive.layout.PaneExpansionDraggableModifierKt
import androidx.compose.material3.adaptive.layout.PaneExpansionState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder

import com.ibm.events.android.wimbledon.designsystem.components.WimNavigationSuiteScope
import com.ibm.events.android.wimbledon.ui.WimAppState
import com.ibm.events.android.wimbledon.ui.populateNavigationItems
import com.ibm.events.android.wimbledon.videos.navigation.buildVideosGraph

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * One-argument function that forwards to one of several bound calls, picked by [mode].
 */
class NavigationSetupFunction1(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val mode: Int
) : Function1<Any?, Any?> {
    /**
     * Every branch passes the slots in declaration order, first through sixth, followed by the
     * argument. A slot of the wrong type fails with ClassCastException at its cast.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> BorderLogic.a(
            first as BorderLogic,
            second as RoundRect,
            third as Ref.FloatRef,
            fourth as Ref.ObjectRef<*>,
            fifth as Path,
            sixth as Brush,
            p1 as DrawScope
        )

        1 -> PaneExpansionDraggableModifierKt.a(
            first as String,
            second as String,
            third as PaneExpansionAnchor,
            fourth as String,
            fifth as CoroutineScope,
            sixth as PaneExpansionState,
            p1 as SemanticsPropertyReceiver
        )

        // third and fifth are both cast to Function1, so swapping them still passes the casts, and
        // the mistake only shows inside the callee.
        2 -> buildVideosGraph(
            first as Context,
            second as Function0<*>,
            third as Function1<*, *>,
            fourth as Function2<*, *, *>,
            fifth as Function1<*, *>,
            sixth as NavController,
            p1 as NavGraphBuilder
        )

        else -> populateNavigationItems(
            first as State<*>,
            second as NavDestination,
            third as Ref.BooleanRef,
            fourth as State<*>,
            fifth as WimAppState,
            sixth as Modifier,
            p1 as WimNavigationSuiteScope
        )
    }
}
