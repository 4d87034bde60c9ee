package com.ibm.events.android.wimbledon.more.ui

/** Key of the menu grid content. */
internal class NavigationGridItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * An index outside the items list throws.
     */
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
