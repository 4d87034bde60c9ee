/*
 * Holds two Ref.LongRef boxes and a TextFieldSelectionState. When invoked with no arguments, it
 * passes all three to one of four static calls on TextFieldSelectionState, chosen by mode. The
 * secondary constructor takes the state before the end box and only reorders into the primary.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

/**
 * Runs one of four selection actions on [selectionState], picked by [mode].
 */
class SelectionActionFunction0(
    @JvmField val startRef: Ref.LongRef,
    @JvmField val endRef: Ref.LongRef,
    @JvmField val selectionState: TextFieldSelectionState,
    @JvmField val mode: Int
) : Function0<Any?> {
    constructor(startRef: Ref.LongRef, selectionState: TextFieldSelectionState, endRef: Ref.LongRef, mode: Int) :
        this(startRef, endRef, selectionState, mode)

    /**
     * Every branch passes the same three values in the same order. Mode 3, and any value outside 0
     * to 2, uses the last branch.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> {
            TextFieldSelectionState.l(startRef, selectionState, endRef)
        }

        1 -> {
            TextFieldSelectionState.b(startRef, selectionState, endRef)
        }

        2 -> {
            TextFieldSelectionState.a(startRef, selectionState, endRef)
        }

        else -> {
            TextFieldSelectionState.h(startRef, selectionState, endRef)
        }
    }
}
