/*
 * Shows the playcard image while not playing and hides it with GONE while playing; a null binding
 * throws.
 */
package com.torsano.ui.pager.pages

import android.view.View

class PlaycardImageVisibilityCollector(
    private val fragment: PageFragment,
) {
    suspend operator fun invoke(playing: Boolean) {
        fragment.binding!!.storytellerVideoPagePlaycardImage.setVisibility(
            if (!playing) View.VISIBLE else View.GONE
        )

    }
}
