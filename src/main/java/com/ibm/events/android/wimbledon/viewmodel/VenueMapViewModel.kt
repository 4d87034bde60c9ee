/*
 * Passes venue map data through from three repositories: live channels, map category items and the
 * UK geoblock check.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.ViewModel
import com.ibm.events.android.core.repository.LiveChannelsRepository
import com.ibm.events.android.core.repository.MapItemsRepository
import com.ibm.events.android.tennis.shared.repository.GeoblockRepository
import javax.inject.Inject

class VenueMapViewModel @Inject constructor(
    liveChannelsRepository: LiveChannelsRepository,
    private val mapItemsRepository: MapItemsRepository,
    private val geoblockRepository: GeoblockRepository
)  : ViewModel() {

    val TAG = VenueMapViewModel::class.java.simpleName

    /**
     * Read once at construction, because the repository parameter is not kept as a field.
     */
    val liveVideoItems = liveChannelsRepository.allLiveChannels
    suspend fun getMapCategoryItems() = mapItemsRepository.getAll()
    fun isUKGeoblocked() = geoblockRepository.isUKGeoblocked()

}
