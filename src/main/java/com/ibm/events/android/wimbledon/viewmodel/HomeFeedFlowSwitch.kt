/*
 * Turns each catchup value into a LiveData of home feed items built from the repository flow,
 * binding the catchup data, feature config and account into the mapper.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.ibm.events.android.wimbledon.model.FeatureConfig
import com.ibm.events.android.wimbledon.model.UserAccount
import com.ibm.events.android.wimbledon.util.CatchupData
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.mapLatest

internal class HomeFeedFlowSwitch(
        private val model: HomeViewModel,
        private val featureConfig: FeatureConfig?,
        private val userAccount: UserAccount?
): (CatchupData?) -> LiveData<List<AppModularViewItem>> {
    /**
     * mapLatest cancels an unfinished mapping when the repository emits again, and asLiveData
     * collects on Dispatchers.IO while the LiveData is observed.
     */
    override operator fun invoke(data: CatchupData?): LiveData<List<AppModularViewItem>> = model.homeFeedRepository.getAllFlow().mapLatest(HomeFeedItemsMapper(
            model,
            data,
            featureConfig,
            userAccount
    )).asLiveData(Dispatchers.IO)
}
