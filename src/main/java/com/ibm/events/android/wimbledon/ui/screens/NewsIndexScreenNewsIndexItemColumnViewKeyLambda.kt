package com.ibm.events.android.wimbledon.ui.screens

/** items key */
class NewsIndexScreenNewsIndexItemColumnViewKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Key of the item at the index
     *
     * @param index The index
     * @return key
     */
    override fun invoke(index: Int): Any =
        key(items[index])
}
