/*
 * Builds a HomeConfig for the home screen; the result is taken only from the player-profile flag
 * passed alongside the config response.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.wimbledon.fragment.ConfigListFragment

internal class HomeViewModelConfigChannels {
    suspend operator fun invoke(
        it: ApiResponse<ConfigListFragment>,
        isPlayerProfileAvailable: Boolean,
    ): HomeConfig =
        HomeConfig(isPlayerProfileAvailable)
}
