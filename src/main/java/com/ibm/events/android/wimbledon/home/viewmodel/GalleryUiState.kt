/*
 * Gallery screen states: loading, a failure without detail, or success holding possibly null
 * gallery data.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import com.ibm.events.android.wimbledon.fragment.GalleryFragment

sealed interface GalleryUiState {

    data object Loading : GalleryUiState

    data object Error : GalleryUiState
    data class Success(val galleryData: GalleryFragment?) : GalleryUiState
}
