package com.ibm.events.android.wimbledon.model

/**
 * Implemented by the handler of a tapped external link; url may be null.
 */
interface ExternalLinkListener {
    /**
     * External link is tapped
     *
     * @param url that should be launched by the event
     */
    fun onExternalLinkClick(url: String?)
}
