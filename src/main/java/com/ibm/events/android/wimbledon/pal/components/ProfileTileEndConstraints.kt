/*
 * Constraint block that pins an element's end to its parent's end and centers it vertically within
 * the parent.
 */
package com.ibm.events.android.wimbledon.pal.components

import androidx.constraintlayout.compose.ConstrainScope

internal object ProfileTileEndConstraints : (ConstrainScope) -> Unit {

    override fun invoke(endRef: ConstrainScope) {
        endRef.end.linkTo(endRef.parent.end)
        endRef.centerVerticallyTo(endRef.parent)
    }
}
