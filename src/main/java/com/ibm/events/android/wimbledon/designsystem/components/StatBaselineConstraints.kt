/*
 * Constraint lambda that starts an element at the value reference's end and aligns its text
 * baseline with the value's baseline, so the element reads as a suffix on the same line, with a
 * width that wraps its content.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class StatBaselineConstraints(
    private val valueRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(valueRef.end)
        constrainAs.baseline.linkTo(valueRef.baseline)
        constrainAs.width = Dimension.wrapContent
    }
}
