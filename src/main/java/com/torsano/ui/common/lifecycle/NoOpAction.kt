/*
 * A shared zero-argument function object whose invocation does nothing.
 */
package com.torsano.ui.common.lifecycle

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
