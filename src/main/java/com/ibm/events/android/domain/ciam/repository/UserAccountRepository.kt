/*
 * Declares the contract for the signed-in user's account. A state flow holds the current account,
 * and a second flow holds its valid roles keyed by string. Suspend functions cover login, social
 * login, registration, account linking, password changes, URL signing, and profile, subscription
 * and preference saves. Results come back in different shapes, some wrapped in Resource and some
 * nullable, so each caller must check the declared type. The companion holds the provider id
 * strings.
 */
package com.ibm.events.android.domain.ciam.repository

import com.ibm.events.android.core.dataservices.model.RoleItem
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.model.UserPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for the signed-in user account.
 *
 * @see OfflineFirstUserAccountRepository
 */
interface UserAccountRepository {
    /**
     * Current [UserAccount] wrapped in a [Resource].
     */
    val userAccountFlow: StateFlow<Resource<UserAccount?>>

    /**
     * Valid roles of the signed-in user.
     */
    val userValidRolesFlow: Flow<Resource<Map<String, RoleItem>>>

    fun isUserLoggedIn(): Boolean

    /**
     * The account parameter defaults to null, so callers may call this with no argument.
     */
    fun needsEmailReConsent(userAccount: UserAccount? = null): Boolean

    suspend fun resetPassword(email: String): Resource<Boolean?>?

    /**
     * @param forceRefresh Whether to force a refresh.
     * @param delayMs Delay in milliseconds.
     */
    suspend fun refreshUserAccount(forceRefresh: Boolean = false, delayMs: Long = 0)

    suspend fun logout()

    suspend fun changePassword(currentPassword: String, newPassword: String): Resource<String?>?

    suspend fun signUrl(url: String): Resource<String>

    /**
     * Unlike the other write calls, the result is a bare nullable Boolean rather than a Resource.
     */
    suspend fun register(email: String, password: String): Boolean?

    suspend fun login(email: String, password: String)

    suspend fun socialLogin(provider: String, shouldLink: Boolean)

    suspend fun finalizeRegistration(data: UserAccount)

    suspend fun linkAccounts(email: String, password: String)

    suspend fun updateProfile(data: UserAccount): Resource<String?>?

    suspend fun saveSubscriptions(subscriptionsJson: String): Resource<String?>?

    suspend fun saveUserPreferences(preferences: UserPreferences?): Resource<Boolean?>

    companion object {
        // The provider id for email and password is the string "site", not "email".
        const val PROVIDER_EMAIL: String = "site"

        const val PROVIDER_APPLE: String = "apple"

        /**
         * Identity-provider id for Facebook.
         */
        const val PROVIDER_FACEBOOK: String = "facebook"

        /**
         * Identity-provider id for Google.
         */
        const val PROVIDER_GOOGLE: String = "googleplus"
    }
}
