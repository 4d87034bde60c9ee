/*
 * Reads the required page id from the playback fragment's arguments, and throws if the bundle or
 * the id is missing.
 */
package com.torsano.ui.pager.pages

class PageIdArgumentProvider(private val fragment: PlaybackFragment) {
    operator fun invoke(): String {
        val arguments = fragment.requireArguments()
        return requireNotNull(arguments.getString("ARG_PAGE_ID")) {
            "Bundle missing required extra: [pageId] ARG_PAGE_ID"
        }
    }

}
