/*
 * Holds one object, one Int and another object as a Function1, and routes each call by id to one
 * of nine callbacks. The Int is never cast and is passed straight through. The two objects and the
 * argument p1 are cast per branch. The secondary constructors map their parameters onto the
 * primary's order, so the stored layout always matches the branch casts.
 */
package unnamed

import android.content.ContentValues

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.ScrollNode
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.`LazyListState$prefetchScope$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt
import androidx.compose.foundation.text.modifiers.TextStyleProviderNodeKt
import androidx.compose.runtime.Composition
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextStyle
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreChipKt
import com.ibm.events.android.wimbledon.designsystem.components.list.ButtonListItemKt
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardCarouselKt
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardItem

import kotlin.jvm.internal.Ref

// Dispatches to the lambda body selected by id, passing the captured values and the argument.
class DispatchFunction3 (
    val arg1: Any?,
    val arg2: Int,
    val arg3: Any?,
    val id: Int
) : Function1<Any?, Any?> {

    /**
     * Pins id to 6, so matchSemantics always runs. The List lands in arg1 and the ScorecardItem in
     * arg3.
     */
    constructor(arg2: Int, arg1: List<*>, arg3: ScorecardItem) : this(arg1, arg2, arg3, 6)

    /**
     * Its fourth parameter is a String where the primary takes an Int, so a String in that
     * position selects this overload. For example, (x, 3, 1, "label") stores arg1 = "label", arg2
     * = 3, arg3 = x and id = 1.
     */
    constructor(arg3: Any?, arg2: Int, id: Int, arg1: String) : this(arg1, arg2, arg3, id)

    /**
     * Ids 0 to 7 each have their own branch. Any other value, including a negative one, reaches
     * the TextStyleProviderNodeKt.a branch.
     */
    override operator fun invoke(p1: Any?): Any? =
        when (id) {
            // Needs a String in arg1 and ContentValues in arg3. p1 must be a
            // SupportSQLiteDatabase, or the cast throws.
            0 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.b(
                arg1 as String,
                arg2,
                arg3 as ContentValues,
                p1 as SupportSQLiteDatabase
            )

            // The cast to (String) -> Unit is erased at runtime. A lambda of another shape passes
            // here and fails only when it is called.
            1 -> ButtonListItemKt.applyButtonItemSemantics(
                arg1 as String,
                arg3 as (String) -> Unit,
                arg2,
                p1 as SemanticsPropertyReceiver
            )

            // The List element type is not checked by the cast.
            2 -> ImeEditCommand_androidKt.c(
                arg1 as String,
                arg3 as List<*>,
                arg2,
                p1 as TextFieldBuffer
            )

            // arg1 is cast unchecked to Function1<Any?, Unit>, so its parameter type is not
            // verified here.
            3 -> `LazyListState$prefetchScope$1`.a(
                arg1 as Function1<Any?, Unit>,
                arg2,
                arg3 as LazyListMeasureResult,
                p1 as LazyLayoutPrefetchState.PrefetchResultScope
            )

            // The receiver scope is captured in arg1 and the Composition arrives as p1.
            4 -> RecomposeScopeImpl.a(
                arg1 as RecomposeScopeImpl,
                arg2,
                arg3 as MutableObjectIntMap<*>,
                p1 as Composition
            )

            // Same argument shape as branch 3, with a List in place of the measure result.
            5 -> ScoreChipKt.addChipItems(
                arg1 as List<*>,
                arg2,
                arg3 as Function1<Any?, Unit>,
                p1 as LazyListScope
            )

            // This branch passes the Int first, unlike every other branch here.
            6 -> ScorecardCarouselKt.matchSemantics(
                arg2,
                arg1 as List<ScorecardItem>,
                arg3 as ScorecardItem,
                p1 as SemanticsPropertyReceiver
            )

            // Captures the node and a Placeable. The placement scope arrives as p1.
            7 -> ScrollNode.a(
                arg1 as ScrollNode,
                arg2,
                arg3 as Placeable,
                p1 as Placeable.PlacementScope
            )

            else -> TextStyleProviderNodeKt.a(
                arg1 as Ref.ObjectRef<TextStyle>,
                arg2,
                arg3 as TextStyle,
                p1 as TraversableNode
            )
        }
}
