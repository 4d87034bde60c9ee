package com.ibm.events.android.wimbledon.ui.screens

/** items default contentType */
object NewsIndexScreenNewsIndexItemColumnViewNullLambda : (Any?) -> Nothing? {
    /**
     * Returns no content type
     *
     * @param item The item
     * @return null
     */
    override fun invoke(item: Any?): Nothing? {
        // A null content type treats every item as compatible for reuse.
        return null
    }
}
