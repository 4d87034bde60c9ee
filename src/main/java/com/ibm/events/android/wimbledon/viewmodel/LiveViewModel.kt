/*
 * Exposes live radio and video channel lists to the UI and trims the video list to what the
 * viewer's region may watch. Each video list from the repository goes through switchMap into a
 * liveData block that calls getCurrentVideoChannels. That method reads three geoblock flags on a
 * background dispatcher and keeps only the channel ids allowed by the first flag that is set. The
 * view model also reports whether favourite players exist and whether the user is logged in.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.ibm.events.android.core.feed.json.LiveVideoItem
import com.ibm.events.android.core.repository.LiveChannelsRepository
import com.ibm.events.android.tennis.shared.repository.GeoblockRepository
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class LiveViewModel @Inject constructor(
    private val appContext: Context,
    private val registrationManager: RegistrationManager,
    private val favoritesManager: FavoritesManager,
    private val liveChannelsRepository: LiveChannelsRepository,
    private val geoblockRepository: GeoblockRepository
) : ViewModel() {

    private val TAG = LiveViewModel::class.java.simpleName

    val radioChannels = liveChannelsRepository.radioChannels

    var currentStationId: String? = null

    /**
     * Each new list from the repository replaces the previous result source, so observers see the
     * filtered form of the latest list only.
     */
    val videoChannels = liveChannelsRepository.videoChannels.switchMap {
            liveData { emit(getCurrentVideoChannels(it)) }
        }

    /**
     * Read from the favourites cache on every access rather than stored, so it reflects the cache
     * at the moment of the call.
     */
    val hasFavorites: Boolean
        get() = favoritesManager.favoritePlayersCache.isNotEmpty()

    suspend fun getCurrentVideoChannels(items: List<LiveVideoItem>): List<LiveVideoItem>? {

        // Runs on Dispatchers.Default so the geoblock checks and filtering stay off the main
        // thread; the value of the when block is the method's result.
        return withContext(Dispatchers.Default) {

            // All three flags are awaited before any branch is chosen, even when the first one
            // already decides the outcome.
            val isOutsideUK = geoblockRepository.isUKGeoblockedSuspend()
            val isGeoblockedOtherRegions = geoblockRepository.isOtherGeoblockedSuspend()
            val isGeoBlockedDuringUSOpenQualifying= geoblockRepository.isESPNGeoblockedSuspend()

            // Channel ids come from string resources; the exact-id checks below ignore case, but
            // the ESPN prefix check does not.
            val qualsChannelId = appContext.getString(R.string.live_channel_main_quals_id)
            val drawChannelId = appContext.getString(R.string.live_channel_main_draw_id)
            val accessChannelId = appContext.getString(R.string.live_channel_main_access_id)
            val aorangiChannelId = appContext.getString(R.string.live_channel_main_aorangi_id)
            val centerCourtChannelId = appContext.getString(R.string.live_channel_centre_court_id)
            val espnLiveChannleBaseId = appContext.getString(R.string.live_channel_espn)

            // Branch order decides overlaps: if isOutsideUK and isGeoblockedOtherRegions are both
            // true, the five main and Centre Court channels are returned instead of an empty list.
            when {
                //Returns the main channels plus Centre Court when UK geoblocked
                isOutsideUK -> {
                    items.filter {
                        it.id.equals(qualsChannelId, true) ||
                                it.id.equals(drawChannelId, true) ||
                                it.id.equals(accessChannelId, true) ||
                                it.id.equals(aorangiChannelId, true) ||
                                it.id.equals(centerCourtChannelId, true)
                    }
                }

                //Returns Draw, Access, Aorangi and the ESPN channels when ESPN geoblocked
                isGeoBlockedDuringUSOpenQualifying ->  {
                    // ESPN channels are kept by a case-sensitive prefix match, so any id starting
                    // with the ESPN base id passes, while the qualifying and Centre Court channels
                    // are dropped.
                    items.filter {
                        it.id.equals(drawChannelId, true) ||
                                it.id.equals(accessChannelId, true) ||
                                it.id.equals(aorangiChannelId, true) ||
                                it.id.startsWith(espnLiveChannleBaseId)
                    }
                }

                // Returns empty list when geoblocked in other regions
                isGeoblockedOtherRegions -> emptyList()

                else -> {
                    // With no geoblock flag set, only the four main channels remain; Centre Court
                    // and ESPN channels are filtered out.
                    items.filter {
                        it.id.equals(qualsChannelId, true) ||
                                it.id.equals(drawChannelId, true) ||
                                it.id.equals(accessChannelId, true) ||
                                it.id.equals(aorangiChannelId, true)
                    }
                }
            }
        }
    }

    fun isLoggedIn() = registrationManager.isUserLoggedIn()

}
