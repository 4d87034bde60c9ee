/*
 * Declares what the GraphQL client needs about the user: login state, a JWT wrapped in Resource,
 * and an optional UID.
 */
package com.ibm.events.android.core.dataservices.graphql.client

import com.ibm.events.android.core.dataservices.network.util.Resource

interface UserStatusProvider {
    suspend fun getJwtToken(): Resource<String>

    suspend fun getCurrentJwtToken(): Resource<String>

    fun getUID(): String?

    fun isUserLoggedIn(): Boolean
}
