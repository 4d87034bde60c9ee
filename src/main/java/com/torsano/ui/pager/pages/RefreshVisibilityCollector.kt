/*
 * Shows the refresh button when visible is true, otherwise GONE removes it from layout; a null
 * binding throws.
 */
package com.torsano.ui.pager.pages

import android.view.View

class RefreshVisibilityCollector(
    private val fragment: PageFragment,
) {
    suspend operator fun invoke(visible: Boolean) {
        fragment.binding!!.storytellerStoryFragmentRefreshBtn.setVisibility(if (visible) View.VISIBLE else View.GONE)

    }
}
