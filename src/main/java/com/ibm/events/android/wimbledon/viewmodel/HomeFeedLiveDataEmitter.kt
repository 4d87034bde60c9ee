/*
 * Drives the home feed LiveData: a loading placeholder goes out first, then a chain of switches
 * takes over, keyed on current user, connection and catchup data, and each stage replaces its
 * inner source when its key changes.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.switchMap
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.model.FeatureConfig
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.EmptyViewItem

// Emits a loading placeholder first, then follows the home feed for the current user.
internal class HomeFeedLiveDataEmitter(
        private val model: HomeViewModel,
        private val featureConfig: FeatureConfig?):
        suspend (LiveDataScope<List<AppModularViewItem>>) -> Unit {

    override suspend operator fun invoke(scope: LiveDataScope<List<AppModularViewItem>>) {
        // This is emitted before emitSource, so the list shows the loading text until the first
        // processed feed arrives.
        scope.emit(listOf(EmptyViewItem(model.appContext.getString(R.string.list_view_loading))))

        val data = model.registrationManager.currentUser.switchMap(HomeFeedConnectionSwitch(
                        model,
                        featureConfig))

        scope.emitSource(data)
    }
}
