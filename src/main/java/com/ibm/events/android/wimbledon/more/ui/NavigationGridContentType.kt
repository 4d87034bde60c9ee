package com.ibm.events.android.wimbledon.more.ui

/** Content type of the menu grid. */
internal class NavigationGridContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Reading the item throws for an out-of-range index; every tile gets the null content
        // type.
        items[index]
        return null
    }
}
