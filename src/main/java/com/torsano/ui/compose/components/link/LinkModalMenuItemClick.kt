/*
 * Wraps a click lambda as a function object; invoking it only calls onClick.
 */
package com.torsano.ui.compose.components.link

internal class LinkModalMenuItemClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
