package com.ibm.events.android.wimbledon.ui.screens

/** items contentType */
class NewsIndexScreenNewsIndexItemColumnViewContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Content type of the item at the index
     *
     * @param index The index
     * @return contentType
     */
    override fun invoke(index: Int) = contentType(items[index])
}
