/*
 * Wraps a FlowCollector so that each emitted Resource becomes a Resource of valid roles. A null
 * payload becomes an error. Otherwise the account's systemRole map and the roles config go through
 * getValidRoles. Any value that is not a Resource makes the cast throw.
 */
package com.ibm.events.android.domain.ciam.repository

import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.domain.ciam.model.UserAccount
import kotlinx.coroutines.flow.FlowCollector

internal class RolesMapCollector<T>(
    val thisUnsafeFlow: FlowCollector<T>,
    private val repository: OfflineFirstUserAccountRepository,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val resource = value as Resource<*>
        val newResource = if (resource.data == null) {
            Resource.error(resource)
        } else {
            val roles = repository.configManager.rolesConfig?.data?.value
            val map = (resource.data as UserAccount?)?.data?.systemRole
            Resource.success(repository.getValidRoles(roles, map))
        }
        @Suppress("UNCHECKED_CAST")
        thisUnsafeFlow.emit(newResource as T)
    }
}
