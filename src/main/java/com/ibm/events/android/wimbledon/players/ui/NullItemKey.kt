/*
 * Key function that ignores its argument and always returns null.
 */
package com.ibm.events.android.wimbledon.players.ui

internal object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
