/*
 * Prepares an AppCompatImageView for one instruction item. It passes the view and the item's icon
 * to ImageBinder.bind, then sets the given text as contentDescription for accessibility services.
 */
package com.torsano.cliprefactoring.presentation.clip

import androidx.appcompat.widget.AppCompatImageView
import com.torsano.ui.common.ImageBinder

private class ClipImageBinder(
    private val item: ClipInstructionItemUiModel,
    private val description: String
) : (androidx.appcompat.widget.AppCompatImageView) -> Unit {
    override fun invoke(imageView: AppCompatImageView) {
        ImageBinder.bind(imageView, item.icon)
        imageView.contentDescription = description
    }
}
