/*
 * Click callback that opens a gallery at the position fixed when it is built. It sets the shared
 * showGallery flag to true and stores that index in lastSelectedPosition, and Compose readers of
 * either state recompose.
 */
package com.ibm.events.android.wimbledon.designpreview.config.model

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class PalCatalogGalleryOpen(
    private val index: Int,
    private val showGallery: MutableState<Boolean>,
    private val lastSelectedPosition: MutableIntState
) : () -> Unit {
    override fun invoke() {
        showGallery.value = true
        lastSelectedPosition.intValue = index
    }
}
