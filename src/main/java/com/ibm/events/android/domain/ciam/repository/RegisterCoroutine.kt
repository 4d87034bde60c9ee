/*
 * Registers a new account in order: check the login ID, get a registration token, register the
 * user, then check the password rules. Each failure publishes an error to _userAccountFlow and
 * returns false. Only a fully successful registration returns true, after it stores the new token
 * and forces an account refresh.
 */
package com.ibm.events.android.domain.ciam.repository

import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.wimbledon.domain.ciam.R
import timber.log.Timber

internal suspend fun OfflineFirstUserAccountRepository.registerBody(email: String, password: String): Boolean {
    if (email.isBlank() || password.isBlank()) {
        _userAccountFlow.value = Resource.error("Please provide a valid email and password.")
        return false
    }

    // first check if loginId is available
    val loginIdAvailableResource = networkDataSource.testLoginIDAvailability(email)
    // A null availability result counts as available; only an error or an explicit false stops
    // here.
    if (!loginIdAvailableResource.isError() && loginIdAvailableResource.data != false) {

        // init registration token
        val tokenResource = networkDataSource.initRegistration()
        if (tokenResource.isError()) {
            _userAccountFlow.value = Resource.error(tokenResource)
            return false
        }
        registrationToken = tokenResource.data

        val resource = networkDataSource.registerUser(email, password, registrationToken)
        if (!resource.isError()) {
            Timber.d("register [onResponse]: ${resource.data}")

            // A registration that is not an error can still break the password rules, and that
            // case returns false.
            val hasError = checkForPasswordValidationErrors(resource.data)

            if (hasError) {
                val errorMessage = appContext.getString(R.string.domain_ciam_password_validation_error_message)
                // Uses the configured requirements text if there is one, otherwise the string
                // resource.
                val configValue = configManager.getSetting("password_reqs_text", errorMessage)
                _userAccountFlow.value = Resource.error(configValue)
            } else {
                registrationToken = resource.data?.regToken
                // forceRefresh starts a new refresh even while another is running, so the account
                // is fetched with the new token.
                refreshUserAccount(forceRefresh = true)
                Timber.d("signup [register] _userAccountFlow.value isRegistered:${_userAccountFlow.value.data?.isRegistered}")
                return true
            }
        } else {
            // Clears the token that refreshCurrentBody would otherwise send with getAccountInfo.
            registrationToken = null
            _userAccountFlow.value = Resource.error(resource)
        }
    } else {
        _userAccountFlow.value = Resource.error(loginIdAvailableResource)
    }
    return false
}
