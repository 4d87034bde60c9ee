/*
 * Aligns an element's start with the parent's start and leaves its vertical placement
 * unconstrained.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import androidx.constraintlayout.compose.ConstrainScope

internal val PlayerNameStartAnchor = { constrainAs: ConstrainScope ->
    constrainAs.start.linkTo(anchor = constrainAs.parent.start)
}
