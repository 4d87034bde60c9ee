/*
 * Recomputes the shared isActive flag when the preference source emits, logs it, and posts null to
 * the mediator when the flag is false.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem
import kotlin.jvm.internal.Ref

internal class LatestMatchPreferenceObserver(
        private val isActive: Ref.BooleanRef,
        private val model: HomeViewModel,
        private val mediator: MediatorLiveData<List<AppModularViewItem>>
) : (Boolean?) -> Unit {
    override operator fun invoke(bool: Boolean?) {
        // The flag is true only when the value is true, config enables home scores and
        // mywHomePreferencesEnabled is true; a config not yet loaded yields false.
        isActive.element = (bool == true && model.featureConfig.value?.homeScoresEnabled == true &&
                model.mywHomePreferencesEnabled.value == true)

        Utils.log(model.TAG, "[latestMatchPerCourt] isActive=${isActive.element}")
        if (!isActive.element) {
            mediator.postValue(null)
        }
    }
}
