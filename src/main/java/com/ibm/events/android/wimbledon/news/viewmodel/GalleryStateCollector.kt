/*
 * Adapts gallery responses into gallery UI states: each incoming response is mapped to exactly one
 * state and emitted to the wrapped collector, with successes and errors also logged.
 */
package com.ibm.events.android.wimbledon.news.viewmodel

import com.google.gson.Gson
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.wimbledon.fragment.GalleryFragment
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel.GalleryUiState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class GalleryStateCollector<T>(private val collector: FlowCollector<GalleryUiState>) : FlowCollector<ApiResponse<GalleryFragment>> {
    override suspend fun emit(value: ApiResponse<GalleryFragment>) {
        val galleryUiState = when (value) {
            is ApiResponse.Loading -> GalleryUiState.Loading
            is ApiResponse.Success -> {
                // Serializes the whole gallery to JSON on every success, only to write it to the
                // debug log.
                Timber.d("Gallery Data Obtained: ${Gson().toJson(value.data)}")
                GalleryUiState.Success(value.data)
            }

            is ApiResponse.Error -> {
                Timber.e(value.exception, "Failed to load gallery")
                GalleryUiState.Error
            }

            else -> {
                // Any response type other than Loading, Success or Error also becomes the error
                // state.
                GalleryUiState.Error
            }
        }
        collector.emit(galleryUiState)
    }
}
