/*
 * Turns a feature config into LiveData of processed live channels, switching on the model's
 * channels preference so the output follows both the toggle and channel updates.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.ibm.events.android.core.util.AbsentLiveData
import com.ibm.events.android.wimbledon.model.FeatureConfig

internal class LiveChannelsSwitchMapper(
    private val model: HomeViewModel,
    private val isHomePrefsEnabled: Boolean
) {
    @Suppress("RemoveExplicitTypeArguments")
    operator fun invoke(config: FeatureConfig?): LiveData<Pair<Boolean, Boolean>> = model.isChannelsOn.switchMap {
        if (!isHomePrefsEnabled) {
            AbsentLiveData.create<Pair<Boolean, Boolean>>()
        } else if (config?.homeChannelsEnabled == true && true == it) {
            model.liveChannelsRepository.allLiveChannels.switchMap {
                // Each new channel list starts a fresh liveData block that emits one processed
                // Pair.
                liveData {
                    emit(model.processLiveChannels(it))
                }
            }
        } else {
            AbsentLiveData.create<Pair<Boolean, Boolean>>()
        }
    }
}
