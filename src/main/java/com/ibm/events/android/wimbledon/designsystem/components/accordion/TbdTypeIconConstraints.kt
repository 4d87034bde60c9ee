/*
 * Constraint lambda that places an element under vsRef with a size4 gap, aligned to vsRef's start
 * and ending size8 before iconRef's start.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens

class TbdTypeIconConstraints(
    private val vsRef: ConstrainedLayoutReference,
    private val iconRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(vsRef.start)
            top.linkTo(vsRef.bottom, margin = SizeTokens.size4)
            end.linkTo(iconRef.start, margin = SizeTokens.size8)
            // fillToConstraints sets the width to the span between vsRef's start and the iconRef
            // margin, so the element cannot extend past that margin.
            width = Dimension.fillToConstraints
        }
    }
}
