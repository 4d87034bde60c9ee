/*
 * Turns each connection value into a home feed LiveData by asking the model to reload the catchup
 * webview and then switching on its catchup data, so that each new catchup value builds a fresh
 * feed stream.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import com.ibm.events.android.wimbledon.model.FeatureConfig
import com.ibm.events.android.wimbledon.model.UserAccount
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

internal class HomeFeedCatchupSwitch(
        private val model:HomeViewModel,
        private val featureConfig: FeatureConfig?,
        private val userAccount: UserAccount?) :(Boolean?) -> LiveData<List<AppModularViewItem>> {

    override operator fun invoke(bool:Boolean?): LiveData<List<AppModularViewItem>> {
        // The argument is never read, so every connection emission, even a null one, triggers this
        // reload.
        model.reloadCatchupWebview()

        return model.catchupData.switchMap(HomeFeedFlowSwitch(
                model,
                featureConfig,
                userAccount))
    }
}
