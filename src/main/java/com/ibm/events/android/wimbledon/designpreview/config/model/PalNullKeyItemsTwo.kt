package com.ibm.events.android.wimbledon.designpreview.config.model

/**
 * Same as PalNullKeyItemsOne; returns null whatever argument it receives.
 */
object PalNullKeyItemsTwo : (Any?) -> Nothing? {
    override fun invoke(index: Any?): Nothing? = null
}
