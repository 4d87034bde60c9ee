/*
 * Applies a page id: null resets the position to 0 and clears the page, any other value loads that
 * page.
 */
package com.torsano.ui.pager.pages

class PageIdUpdater(private val fragment: PageFragment) {
    suspend operator fun invoke(value: String?) {
        if (value == null) {
            fragment.currentPosition = 0L
            fragment.clearPage()
            return
        }
        fragment.loadPage(value)

    }
}
