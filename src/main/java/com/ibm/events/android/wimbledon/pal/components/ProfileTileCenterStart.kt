/*
 * Singleton constraint block that anchors a composable to its parent's start edge and centres it
 * vertically in the parent.
 */
package com.ibm.events.android.wimbledon.pal.components

import androidx.constraintlayout.compose.ConstrainScope

internal object ProfileTileCenterStart : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            centerVerticallyTo(parent)
        }
    }
}
