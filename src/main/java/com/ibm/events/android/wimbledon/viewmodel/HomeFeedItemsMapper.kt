/*
 * Maps one repository emission to view items by passing the first home feed response, the bound
 * catchup data and the config to the model's processHomeFeed.
 */
package com.ibm.events.android.wimbledon.viewmodel

import com.ibm.events.android.tennis.shared.http.response.HomeFeedResponse
import com.ibm.events.android.wimbledon.model.FeatureConfig
import com.ibm.events.android.wimbledon.model.UserAccount
import com.ibm.events.android.wimbledon.util.CatchupData
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

internal class HomeFeedItemsMapper(
        private val model: HomeViewModel,
        private val data: CatchupData?,
        private val config: FeatureConfig?,
        private val account: UserAccount?
): suspend (List<HomeFeedResponse>) -> List<AppModularViewItem> {
    /**
     * An empty response list passes null as the feed, and the account is reduced to a flag: a null
     * account gives false.
     */
    override suspend fun invoke(response: List<HomeFeedResponse>): List<AppModularViewItem> = model.processHomeFeed(data,
            response.firstOrNull(),
            config,
            account != null
    )
}
