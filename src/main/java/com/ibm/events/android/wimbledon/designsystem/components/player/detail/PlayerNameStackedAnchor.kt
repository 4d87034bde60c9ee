/*
 * Factory for a constraint block that stacks an element under a given reference. The element's
 * start aligns to the parent, and its top sits the supplied margin below the reference's bottom.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal val PlayerNameStackedAnchor = { firstRef: ConstrainedLayoutReference, verticalMargin: Dp ->
    { constrainAs: ConstrainScope ->
        constrainAs.start.linkTo(anchor = constrainAs.parent.start)
        constrainAs.top.linkTo(anchor = firstRef.bottom, margin = verticalMargin)
    }
}
