/*
 * Reacts to each new schedule day by rebuilding the latest match per court while the shared
 * isActive flag is set, and otherwise posts null to the mediator.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.feed.json.ScheduleDayItem
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem
import kotlin.jvm.internal.Ref

internal class LatestScheduleDayObserver(
        private val isActive: Ref.BooleanRef,
        private val model: HomeViewModel,
        private val mediator: MediatorLiveData<List<AppModularViewItem>>
) : (ScheduleDayItem?) -> Unit {
    override operator fun invoke(item: ScheduleDayItem?) {
        // The schedule day is not read, and isActive is only read here, so whichever observer last
        // wrote the ref decides the branch.
        if (isActive.element) {
            Utils.log(model.TAG, "Latest Schedule Day loaded")
            model.processLatestMatchPerCourt()
        } else {
            mediator.postValue(null)
        }
    }
}
