/*
 * Holds the arguments of two unrelated single-parameter lambdas in one class. In case 0 it fills a
 * LazyListScope with the following-tab content, and in case 1 it forwards an incoming Long to an
 * extension on a Ref.ObjectRef. The public constructors fix the case, so callers never choose it
 * directly.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.g
import androidx.compose.foundation.lazy.LazyListScope
import com.ibm.events.android.wimbledon.home.ui.tabs.buildFavoriteContentList
import com.ibm.events.android.wimbledon.home.viewmodel.FollowingTabUiState
import kotlin.jvm.internal.Ref

/** Single-argument function that builds the following-tab list or runs an animation frame step, chosen by [caseIndex]. */
class FollowingTabAction private constructor(
    val caseIndex: Int,
    val list: Any?,
    val floatArg: Float,
    val uiState: Any?,
    val onAction: Function1<*, *>,
    val callback: Any?,
    val title: Any?,
    val handler: Any?,
) : (Any?) -> Any? {

    /**
     * Selects case 0. Here the fields match their names: title holds a String, and callback and
     * handler hold functions.
     */
    constructor(list: List<*>, floatArg: Float, uiState: FollowingTabUiState.Success, onAction: Function1<*, *>, callback: Function1<*, *>, title: String, handler: Function1<*, *>) : this(
        0,
        list,
        floatArg,
        uiState,
        onAction,
        callback,
        title,
        handler
    )

    /**
     * Selects case 1 and reuses the fields under names that do not fit: callback holds the
     * Animation, handler holds the AnimationVector and title holds the AnimationState.
     */
    constructor(list: Ref.ObjectRef<*>, uiState: Any?, callback: Animation<*, *>, handler: AnimationVector, title: AnimationState<*, *>, floatArg: Float, onAction: Function1<*, *>) : this(
        1,
        list,
        floatArg,
        uiState,
        onAction,
        callback,
        title,
        handler
    )

    /**
     * The single argument must be a LazyListScope for case 0 and a Long for case 1; any other type
     * fails the cast.
     */
    override fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> buildFavoriteContentList(
            this.list as List<*>,
            this.floatArg,
            this.uiState as FollowingTabUiState.Success,
            this.onAction,
            this.callback as Function1<*, *>,
            this.title as String,
            this.handler as Function1<*, *>,
            input as LazyListScope,
        )
        else -> (this.list as Ref.ObjectRef<*>).g(
            this.uiState,
            this.callback as Animation<*, *>,
            this.handler as AnimationVector,
            this.title as AnimationState<*, *>,
            this.floatArg,
            this.onAction,
            input as Long,
        )
    }
}
