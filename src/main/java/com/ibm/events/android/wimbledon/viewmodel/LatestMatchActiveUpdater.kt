/*
 * Recomputes a BooleanRef flag that any observer given the same ref can read, and clears the
 * mediator when the flag turns false.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem
import kotlin.jvm.internal.Ref

internal class LatestMatchActiveUpdater(
        private val isActive: Ref.BooleanRef,
        private val model: HomeViewModel,
        private val mediator: MediatorLiveData<List<AppModularViewItem>>
): (Boolean?) -> Unit{
    override operator fun invoke(bool:Boolean?) {
        // The flag is active only if the value is true, config enables home scores and
        // isHomeScoresOn is true; a null at any step counts as false.
        isActive.element = (bool == true && model.featureConfig.value?.homeScoresEnabled == true &&
                model.isHomeScoresOn.value == true)
        if(!isActive.element){
            mediator.postValue(null)
        }
    }
}
