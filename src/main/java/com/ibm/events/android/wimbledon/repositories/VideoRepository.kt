/*
 * Resolves a Brightcove item for a CMS id by reading the "video" setting into a VideoConfig and
 * passing its player API and key to BrightcoveService.
 */
package com.ibm.events.android.wimbledon.repositories

import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.wimbledon.model.VideoConfig
import com.ibm.events.android.wimbledon.services.BrightcoveItem
import com.ibm.events.android.wimbledon.services.BrightcoveService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoRepository @Inject constructor(private val brightcoveService: BrightcoveService, private val coreSettings: CoreSettings) {

    private fun getVideoConfig(): VideoConfig? {
        return VideoConfig.parse(coreSettings.getSetting("video"))
    }

    /**
     * The setting is parsed twice, once for each argument; a missing config or brightcove block
     * passes nulls on to getItem.
     */
    suspend fun getBrightcoveURL(cmsId: String?): Resource<BrightcoveItem> {
        return brightcoveService.getItem(getVideoConfig()?.brightcove?.playerApi, getVideoConfig()?.brightcove?.pk, cmsId)
    }

}
