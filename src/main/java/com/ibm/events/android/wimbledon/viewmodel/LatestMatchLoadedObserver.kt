/*
 * Reacts to each new string-keyed match map by rebuilding the latest match per court while the
 * shared isActive flag is set, and otherwise posts null to the mediator.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.feed.json.MatchItem
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem
import kotlin.jvm.internal.Ref

internal class LatestMatchLoadedObserver(
        private val isActive: Ref.BooleanRef,
        private val model: HomeViewModel,
        private val mediator: MediatorLiveData<List<AppModularViewItem>>
) : (Map<String, MatchItem>?) -> Unit {
    /**
     * The map argument is not read here; it only triggers the rebuild or the clearing.
     */
    override operator fun invoke(item: Map<String, MatchItem>?) {
        if (isActive.element) {
            Utils.log(model.TAG, "Latest Live Match Loaded")
            model.processLatestMatchPerCourt()
        } else {
            mediator.postValue(null)
        }
    }
}
