/*
 * Forwards the first player link id from each account emission, if one exists.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.domain.ciam.model.UserAccount
import kotlinx.coroutines.flow.FlowCollector

class PlayerIdMapper(private val collector: FlowCollector<Long>) :
    FlowCollector<Resource<UserAccount>> {
    override suspend fun emit(value: Resource<UserAccount>) {
        // Nothing is emitted when the data, the player role or its ids are missing.
        value.data?.data?.systemRole?.get("player")?.linkId?.firstOrNull()?.let { collector.emit(it) }
    }
}
