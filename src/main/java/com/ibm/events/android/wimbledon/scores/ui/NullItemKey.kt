/*
 * Returns null for every item, whatever its value, when used as the key function.
 */
package com.ibm.events.android.wimbledon.scores.ui

internal object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
