/*
 * A shared no-op action for places where a () -> Unit callback must be supplied but nothing should
 * happen.
 */
package com.torsano.ui.compose.components.link

internal object LinkModalWebViewEmptyAction : () -> Unit {
    override fun invoke() {}
}
