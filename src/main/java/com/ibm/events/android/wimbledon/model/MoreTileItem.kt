/*
 * Holds one menu tile: integer values for its stub, title, navigation text and icon, plus a type
 * deciding how it opens. The URL factories build on createStandardItem, then overwrite its
 * fragment type and add the URL.
 */
package com.ibm.events.android.wimbledon.model

class MoreTileItem(
        val fragment: Class<*>? = null,
        val stub: Int,
        val title: Int,
        val navTitle: Int,
        val navSubTitle: Int,
        val navIcon: Int,
        val isNavAvailable: Boolean,
        val isRequiresNetworkConnection: Boolean = false) {

    /**
     * One of the TYPE_ constants; 0 equals TYPE_FRAGMENT, so a directly constructed item counts as
     * a fragment tile.
     */
    var type: Int = 0

    var stubMetrics: Int = 0

    /**
     * Filled by the URL factories; stays null for tiles made by createStandardItem.
     */
    var externalUrl: String? = null

    companion object {
        const val TYPE_FRAGMENT = 0

        const val TYPE_WEBVIEW_URL = 1

        const val TYPE_EXTERNAL_URL = 2

        fun createStandardItem(fragment: Class<*>?, stub: Int, title: Int, navTitle: Int, navSubTitle: Int, navIcon: Int, navAvailable: Boolean, requiresNetworkConnection: Boolean): MoreTileItem {
            return MoreTileItem(fragment, stub, title, navTitle, navSubTitle, navIcon, navAvailable, requiresNetworkConnection).apply {
                stubMetrics = 0
                type = TYPE_FRAGMENT
            }
        }

        fun createWebViewUrlItem(externalUrl: String?, stub: Int, title: Int, navTitle: Int, navSubTitle: Int, navIcon: Int, navAvailable: Boolean): MoreTileItem {
            // Passes no fragment and true for the network requirement, so every URL tile needs a
            // connection; the type is then replaced.
            return createStandardItem(null, stub, title, navTitle, navSubTitle, navIcon, navAvailable, true).apply {
                type = TYPE_WEBVIEW_URL
                this.externalUrl = externalUrl
            }
        }

        fun createExternalUrlItem(externalUrl: String?, stub: Int, title: Int, navTitle: Int, navSubTitle: Int, navIcon: Int, navAvailable: Boolean): MoreTileItem {
            return createStandardItem(null, stub, title, navTitle, navSubTitle, navIcon, navAvailable, true).apply {
                type = TYPE_EXTERNAL_URL
                this.externalUrl = externalUrl
            }
        }
    }
}
