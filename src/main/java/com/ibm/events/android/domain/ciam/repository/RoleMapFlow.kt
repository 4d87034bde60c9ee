package com.ibm.events.android.domain.ciam.repository

import com.ibm.events.android.core.dataservices.model.RoleItem
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.domain.ciam.model.UserAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] of role maps built from the emissions of [upstream]; each emission is handed to
 * [RoleListCollector] together with the downstream collector and the [repository].
 */
class RoleMapFlow(
    private val upstream: Flow<Resource<UserAccount>>,
    private val repository: OfflineFirstUserAccountRepository
) : Flow<Resource<Map<String, RoleItem>>> {

    /**
     * Cold flow: every collect call collects upstream again, through a new RoleListCollector bound
     * to this collector and repository.
     */
    override suspend fun collect(collector: FlowCollector<Resource<Map<String, RoleItem>>>) {
        @Suppress("UNCHECKED_CAST")
        upstream.collect(RolesMapCollector(collector, repository) as FlowCollector<Resource<UserAccount>>)
    }
}
