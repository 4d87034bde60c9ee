/*
 * Places a data cell's main content below a sub-data element in a ConstraintLayout, pinning it to
 * the parent's start or end edge according to the row's alignment.
 */
package com.ibm.events.android.wimbledon.designsystem.components.dataTable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens

internal class DataCellConstraints(
    private val data : RowDataCellConfig,
    private val subDataRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Left and Center both pin to the start edge, and any other alignment pins to the end;
        // every case sits size2 below subDataRef.
        when (data.alignment) {
            HeaderAlignment.Left,
            HeaderAlignment.Center -> {
                constrainAs.start.linkTo(constrainAs.parent.start)
                constrainAs.top.linkTo(subDataRef.bottom, margin = SizeTokens.size2)
            }
            else -> {
                constrainAs.end.linkTo(constrainAs.parent.end)
                constrainAs.top.linkTo(subDataRef.bottom, margin = SizeTokens.size2)
            }
        }
    }
}
