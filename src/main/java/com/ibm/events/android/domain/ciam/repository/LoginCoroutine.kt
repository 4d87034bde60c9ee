/*
 * Logs a user in and publishes each outcome to _userAccountFlow. Blank input or a failed login
 * stops early, and an unregistered account is published as is. An account needing linking gets its
 * conflicting providers from a second call, and any other success is published and then refreshed.
 */
package com.ibm.events.android.domain.ciam.repository

import com.ibm.events.android.core.dataservices.network.util.Resource

internal suspend fun OfflineFirstUserAccountRepository.loginBody(email: String, password: String) {
    if (email.isBlank() || password.isBlank()) {
        _userAccountFlow.value = Resource.error("Please provide a valid email and password")
        return
    }
    val resource = networkDataSource.login(email, password)
    if (resource.isErrorOrNull()) {
        _userAccountFlow.value = resource
        return
    }
    // Stored before the checks below so that getConflictingAccount and the refresh both use this
    // login's token.
    registrationToken = resource.data?.regToken

    // Only an explicit false stops here; a null isRegistered or null data carries on.
    if (resource.data?.isRegistered == false) {
        _userAccountFlow.value = resource
        return
    }

    if (resource.data?.needsLinking == true) {
        val linkingResource = networkDataSource.getConflictingAccount(registrationToken)
        _userAccountFlow.value = if (linkingResource.isNotNull()) {
            resource.data?.conflictingLoginProviders = linkingResource.data
            resource
        } else {
            Resource.error(linkingResource)
        }
    } else {
        _userAccountFlow.value = resource
        refreshUserAccount()
    }
}
