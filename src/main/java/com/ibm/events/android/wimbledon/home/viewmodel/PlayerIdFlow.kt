/*
 * Wraps an account flow so collectors receive player ids, handing each account emission to
 * PlayerIdMapper.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.domain.ciam.model.UserAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerIdFlow(private val upstream: Flow<Resource<UserAccount>>) :
    Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(PlayerIdMapper(collector))
    }
}
