/*
 * Image-load error callback that hides the page fragment's playcard image view.
 */
package com.torsano.ui.pager.pages

import androidx.core.view.isVisible
import coil.request.ErrorResult

internal class HidePlaycardImageOnError(private val fragment: StoryPageFragment) : (ErrorResult) -> Unit {
    override fun invoke(result: ErrorResult) {
        // Throws NullPointerException when binding is null.
        fragment.binding!!.storytellerVideoPagePlaycardImage.isVisible = false
    }
}
