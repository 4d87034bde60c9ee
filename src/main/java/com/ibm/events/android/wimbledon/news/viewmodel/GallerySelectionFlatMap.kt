/*
 * Takes a gallery id, records it as the repository's selection, then forwards the repository's
 * gallery update stream to the collector.
 */
package com.ibm.events.android.wimbledon.news.viewmodel

import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.wimbledon.fragment.GalleryFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Selects the requested gallery and forwards the repository's gallery updates.
 */
class GallerySelectionFlatMap(private val model: NewsViewModel) :
    suspend (FlowCollector<ApiResponse<GalleryFragment>>, String) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<ApiResponse<GalleryFragment>>, value: String) {
        // Runs before subscribing, so the selection is already set when the updates start being
        // collected.
        model.galleryRepository.setSelectedGallery(value)
        collector.emitAll(model.galleryRepository.updates)
    }
}
