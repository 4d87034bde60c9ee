/*
 * Turns each current user value, which may be null, into a home feed LiveData by switching on the
 * model's connection state and passing the account down to the later stages.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import com.ibm.events.android.wimbledon.model.FeatureConfig
import com.ibm.events.android.wimbledon.model.UserAccount
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

internal class HomeFeedConnectionSwitch(
        private val model:HomeViewModel,
        private val featureConfig: FeatureConfig?
        ):(UserAccount?) -> LiveData<List<AppModularViewItem>> {

    /**
     * A new account replaces the previous connection subscription, so feed items built for an
     * older account stop reaching the list.
     */
    override operator fun invoke(account: UserAccount?): LiveData<List<AppModularViewItem>> =
        model.isConnected.switchMap(HomeFeedCatchupSwitch(
                        model,
                        featureConfig,
                        account
        ))
}
