package com.ibm.events.android.wimbledon.designpreview.config.model

/**
 * Shared no-op () -> Unit callback; invoking it does nothing.
 */
internal object PalEmptyLambda : () -> Unit {
    override fun invoke() {}
}
