/*
 * Reads the required page id from the page fragment's arguments and throws when either one is
 * absent.
 */
package com.torsano.ui.pager.pages

class PageIdArgumentReader(private val fragment: PageFragment) {
    operator fun invoke(): String {
        val arguments = fragment.requireArguments()
        return requireNotNull(arguments.getString("ARG_PAGE_ID")) {
            "Bundle missing required extra: [pageId] ARG_PAGE_ID"
        }
    }

}
