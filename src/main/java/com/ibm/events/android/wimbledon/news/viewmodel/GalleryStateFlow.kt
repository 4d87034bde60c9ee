/*
 * Presents a gallery response flow as a flow of UI states; each collection collects the source
 * again and routes its items through GalleryStateCollector, which turns each response into one
 * state.
 */
package com.ibm.events.android.wimbledon.news.viewmodel

import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.wimbledon.fragment.GalleryFragment
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel.GalleryUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps gallery responses to [GalleryUiState] values.
 */
class GalleryStateFlow(private val source: Flow<ApiResponse<GalleryFragment>>) : Flow<GalleryUiState> {
    override suspend fun collect(collector: FlowCollector<GalleryUiState>) {
        source.collect(collector = GalleryStateCollector<ApiResponse<GalleryFragment>>(collector))
    }
}
