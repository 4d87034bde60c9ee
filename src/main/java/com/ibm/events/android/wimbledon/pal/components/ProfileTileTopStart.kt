/*
 * Singleton constraint block that pins a composable to its parent's top-start corner, with no
 * margins.
 */
package com.ibm.events.android.wimbledon.pal.components

import androidx.constraintlayout.compose.ConstrainScope

internal object ProfileTileTopStart : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
