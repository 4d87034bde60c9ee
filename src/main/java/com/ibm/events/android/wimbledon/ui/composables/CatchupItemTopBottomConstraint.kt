package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.VerticalChainScope

/**
 * Links the top of the vertical chain to the parent top and its bottom to the action top
 */
private class CatchupItemTopBottomConstraint(private val action: ConstrainedLayoutReference) :
    Function1<VerticalChainScope, Unit> {

    /**
     * The chain starts 25dp below the parent top and ends 5dp above the action.
     */
    override fun invoke(constrainScope: VerticalChainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, margin = 25.dp)
        constrainScope.bottom.linkTo(action.top, margin = 5.dp)
    }
}
