/*
 * Recomputes the shared isActive flag whenever the feature config changes, logs it, and posts null
 * to the mediator when the latest match view should not show.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.model.FeatureConfig
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem
import kotlin.jvm.internal.Ref

internal class LatestMatchConfigObserver(
        private val isActive: Ref.BooleanRef,
        private val model: HomeViewModel,
        private val mediator: MediatorLiveData<List<AppModularViewItem>>
) : (FeatureConfig?) -> Unit {
    override operator fun invoke(config: FeatureConfig?) {
        // The flag needs a non-null config with home scores enabled plus both isHomeScoresOn and
        // mywHomePreferencesEnabled true; a null config or an unset preference gives false.
        isActive.element = (config != null && config.homeScoresEnabled &&
                model.isHomeScoresOn.value == true && model.mywHomePreferencesEnabled.value == true)

        Utils.log(model.TAG, "[latestMatchPerCourt] isActive=${isActive.element}")
        if (!isActive.element) {
            mediator.postValue(null)
        }
    }
}
