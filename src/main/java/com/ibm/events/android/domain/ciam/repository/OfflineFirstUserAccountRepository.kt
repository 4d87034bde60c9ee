/*
 * A singleton repository that keeps the signed-in user's account in a StateFlow, loading it first
 * from the disk cache and then updating it from the Gigya network data source. Construction
 * launches SDK setup in the application scope; that setup then loads the cached account and starts
 * a refresh. Login, social login, registration, linking, profile and logout calls each publish
 * their outcome into the same flow. registrationToken carries state from socialLogin to
 * finalizeRegistration and linkAccounts. A JWT is kept in memory, fetched again when it is missing
 * or expired, and used to sign URLs.
 */
package com.ibm.events.android.domain.ciam.repository

import android.app.Application
import android.content.Context
import android.net.Uri
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.di.ApplicationScope
import com.ibm.events.android.core.dataservices.graphql.client.UserStatusProvider
import com.ibm.events.android.core.dataservices.model.RoleItem
import com.ibm.events.android.core.dataservices.model.Segment
import com.ibm.events.android.core.dataservices.network.util.Dispatcher
import com.ibm.events.android.core.dataservices.network.util.Dispatchers
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.core.dataservices.network.util.Resource.Companion.error
import com.ibm.events.android.core.dataservices.network.util.Resource.Companion.success
import com.ibm.events.android.domain.ciam.datastore.UserAccountDiskDataSource
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.model.UserPreferences
import com.ibm.events.android.domain.ciam.model.UserRole
import com.ibm.events.android.domain.ciam.model.ValidationError
import com.ibm.events.android.domain.ciam.network.GigyaNetworkDataSource
import com.ibm.events.android.domain.ciam.network.JwtToken
import com.ibm.events.android.domain.ciam.util.getDaysBetweenDates
import com.ibm.events.android.domain.ciam.util.parseEmailConsentDate
import com.ibm.events.android.wimbledon.domain.ciam.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Serves as both the account repository and the UserStatusProvider, so one instance holds the
 * session state for both roles.
 */
@Singleton
class OfflineFirstUserAccountRepository @Inject constructor(
    @ApplicationContext internal val appContext: Context,
    internal val configManager: ConfigManager,
    internal val networkDataSource: GigyaNetworkDataSource,
    internal val diskDataSource: UserAccountDiskDataSource,
    @Dispatcher(Dispatchers.IO)
    internal val ioDispatcher: CoroutineDispatcher,
    @ApplicationScope
    private val applicationScope: CoroutineScope
) : UserAccountRepository, UserStatusProvider {
    /**
     * Message returned by getJwtToken whenever a token fetch fails; the fetch result is attached
     * to the error.
     */
    private val INVALID_JWT_TOKEN = "Something went wrong. Please logout of your myExampleEvents account and try again. Code: 2010 "

    /**
     * Set from a social login result and sent with finalizeRegistration, linkAccounts and
     * changePassword; it is nulled after finalize or link, on logout, and when a save call finds
     * no session.
     */
    internal var registrationToken: String? = null
    /**
     * Account id sent with setAccountInfo, changePassword and updateProfile; nulled on logout and
     * when a save finds no valid session.
     */
    internal var uID: String? = null
    /**
     * In-memory token cache read by getJwtToken and getCurrentJwtToken; logout clears it so the
     * next request fetches a fresh token.
     */
    private var _jwtToken: JwtToken? = null

    /**
     * Starts as a success carrying null data, so collectors see "no user" instead of waiting for a
     * first value.
     */
    internal val _userAccountFlow = MutableStateFlow<Resource<UserAccount>>(
        Resource.success(msg = "No logged in user", data = null)
    )

    override val userAccountFlow: StateFlow<Resource<UserAccount>> = _userAccountFlow

    /**
     * Wraps the account flow in RoleMapFlow with this repository; distinctUntilChanged drops
     * consecutive equal role maps.
     */
    override val userValidRolesFlow: Flow<Resource<Map<String, RoleItem>>> = userAccountFlow
        .let { RoleMapFlow(it, this) }
        .distinctUntilChanged()

    /**
     * Read under synchronized(this) by awaitLatestCompletion.
     */
    internal var latestRefresh: Deferred<Unit>? = null

    init {
        // Runs asynchronously so construction does not wait on resource lookups, SDK setup or the
        // disk read.
        applicationScope.launch {
            // The configured string holds the name of another string resource, which getIdentifier
            // resolves to an id; an unknown name yields 0 and getString then throws.
            val apiKeyId = appContext.resources.getIdentifier(
                appContext.getString(R.string.domain_ciam_gigya_api_key),
                "string", appContext.packageName
            )
            val apiKey = appContext.getString(apiKeyId)
            val gigyaDataCenterId = appContext.resources.getIdentifier(
                appContext.getString(R.string.domain_ciam_gigya_data_center),
                "string", appContext.packageName
            )
            val gigyaDataCenter = appContext.getString(gigyaDataCenterId)

            // The injected application context is cast to Application for the SDK.
            initialize(appContext as Application, apiKey, gigyaDataCenter)
        }
    }

    private suspend fun initialize(
        context: Application,
        apiKey: String,
        gigyaDataCenter: String
    ) {
        // The SDK is initialized before the cache load because that load ends by calling
        // refreshUserAccount.
        networkDataSource.initializeSDK(context, apiKey, gigyaDataCenter)
        // Retrieve the cached session info (if that exists)
        fetchUserAccountFromCache()
    }

    override fun getUID(): String? = uID

    override suspend fun signUrl(url: String): Resource<String> {
        val jwtTokenResult = getJwtToken()

        var result: Resource<String>

        // Only the literal "gtk={gigya_jwt}" triggers replacement; a bare "{gigya_jwt}" falls
        // through to the query-parameter path.
        if (url.contains("gtk={gigya_jwt}") && jwtTokenResult.isNotNull()) {
            return success(url.replace("{gigya_jwt}", jwtTokenResult.data!!))
        } else {
            // A blank URL, or no token, yields the network error without touching the URL.
            result = if (url.isBlank() || !jwtTokenResult.isNotNull()) {
                error("We couldn't obtain a valid token. Check your network and try again.")
            } else {
                val parsedUri = Uri.parse(url)
                    .buildUpon()
                    .appendQueryParameter("gtk", jwtTokenResult.data)
                    .toString()

                success(parsedUri)
            }
        }
        Timber.d("poor [addTokenToUrl] result = $result")

        return result
    }

    override fun isUserLoggedIn(): Boolean {
        // Login state comes from the SDK session, not from _userAccountFlow, so the two can differ
        // briefly.
        return networkDataSource.isSessionValid
    }

    internal suspend fun fetchUserAccountFromCache() {
        withContext(ioDispatcher) {
            val userAccount = try {
                // first() throws NoSuchElementException when the disk flow completes without
                // emitting, which is handled as "nothing cached".
                diskDataSource.userAccount.first()
            } catch (e: NoSuchElementException) {
                // No user account information cached yet: fall back to null
                Timber.e(e)
                null
            }

            // The cached value is published before the refresh starts, so the UI can show the
            // cached account right away.
            _userAccountFlow.value = Resource.success(
                msg = if (userAccount != null) "User account successfully loaded from cache"
                else "No logged in user",
                data = userAccount
            )

            refreshUserAccount()
        }
    }

    override suspend fun getJwtToken(): Resource<String> {
        Timber.d("poor [getJwtToken]")

        // A new token is requested when none is cached (isExpired() ?: true gives true), when its
        // token string is empty, or when it has expired.
        if (_jwtToken?.token.isNullOrEmpty() || _jwtToken?.isExpired() ?: true) {
            Timber.d(
                "poor [getJwtToken] requesting a new token: " +
                        "${_jwtToken?.token} " +
                        "isExpired: ${_jwtToken?.isExpired()}"
            )
            val jwtTokenResult = networkDataSource.fetchJwtToken()

            // A result that carries data is cached before the error check.
            if (jwtTokenResult.isNotNull()) {
                _jwtToken = jwtTokenResult.data
            }

            if (jwtTokenResult.isErrorOrNull()) {
                Timber.d("poor [getJwtToken] Error: ${jwtTokenResult.message}")
                // The network result is wrapped rather than replaced, so callers can still inspect
                // its cause.
                return error(INVALID_JWT_TOKEN, jwtTokenResult)
            } else {
                _jwtToken = jwtTokenResult.data
                Timber.d("poor [getJwtToken] caching new token available")
            }
        }

        // The token's timeStamp goes in as the message and the token string as data; both are null
        // when nothing is cached.
        return success(_jwtToken?.timeStamp, _jwtToken?.token)
    }

    override suspend fun getCurrentJwtToken(): Resource<String> {
        // Never fetches, so it may return null or an expired token.
        return success(_jwtToken?.timeStamp, _jwtToken?.token)
    }

    override suspend fun saveUserPreferences(preferences: UserPreferences?): Resource<Boolean> {
        // Without a valid session, stale ids are dropped so later calls cannot reuse them.
        if (!isUserLoggedIn()) {
            uID = null
            registrationToken = null
            return error("No logged in user")
        }

        if (uID.isNullOrBlank()) {
            // With no uID the account is refreshed first, and the branch below then uses the
            // flow's state after that refresh.
            refreshUserAccount()

            if (_userAccountFlow.value.isNotNull()) {
                return networkDataSource.setAccountInfo(uID, preferences)
            } else {
                return error(_userAccountFlow.value)
            }
        }

        return networkDataSource.setAccountInfo(uID, preferences)
    }

    /**
     * Same session and uID checks as saveUserPreferences, but it always sends subscriptions after
     * the refresh and passes null preferences.
     */
    override suspend fun saveSubscriptions(subscriptionsJson: String): Resource<String> {
        Timber.d("[saveSubscriptions] Payload being sent to API: $subscriptionsJson")

        if (!isUserLoggedIn()) {
            uID = null
            registrationToken = null
            return error("No logged in user")
        }

        if (uID.isNullOrBlank()) {
            refreshUserAccount()
        }

        val result = networkDataSource.setAccountInfo(
            uID,
            null,
            subscriptionsJson
        )

        return if (result.isSuccess()) {
            success("Subscriptions updated successfully", null)
        } else {
            // Any failure becomes a plain error message, falling back to a fixed text when the
            // network gives none.
            error(result.message ?: "Failed to update subscriptions")
        }
    }

    internal suspend fun awaitLatestCompletion() {
        // Re-reads latestRefresh on every pass and exits only when it reads null. A refresh that
        // replaces a cancelled one is therefore also awaited.
        while (true) {
            val currentRefresh = synchronized(this) {
                latestRefresh
            }
            if (currentRefresh == null) break

            try {
                // A non-cancellation failure is published as an error in the account flow, and the
                // loop keeps going.
                currentRefresh.await()
            } catch (ce: CancellationException) {
                // If the refresh was canceled, wait for a brief moment before retrying to prevent
                // busy loop and resource starvation.
                delay(10)
                // Log the cancellation and proceed to await the newest refresh operation
                Timber.d("favorites [refreshUserAccount] Canceled ${ce.localizedMessage}")
            } catch (e: Exception) {
                _userAccountFlow.value = error(e.localizedMessage)
            }
        }
    }

    internal fun checkForPasswordValidationErrors(result: UserAccount?): Boolean {
        // Returns true when any validation error's field name contains "password", for example
        // "password" or "passwordConfirm"; a null account or no errors gives false.
        return result?.validationErrors?.firstOrNull { validationError: ValidationError ->
            validationError.fieldName.contains("password")
        } != null
    }

    internal fun getValidRoles(
        configRoles: List<RoleItem>?,
        userRoles: Map<String, UserRole?>?
    ): Map<String, RoleItem> {
        // LinkedHashMap keeps the configured role order in the result.
        val validRoles = LinkedHashMap<String, RoleItem>()

        // Not logged in, or no configured roles, returns an empty map.
        if (isUserLoggedIn() && configRoles != null) {
            for (item in configRoles) {
                // User roles are keyed by the config role's key. A config {key "vip", id "7"}
                // matches a user role with roleId "7" and approved true.
                val role = userRoles?.get(item.key)

                // Only approved roles whose id matches the configured one and that have a name
                if (role?.roleId?.value == item.id && role != null && role.approved?.value == true &&
                    !item.name.isNullOrBlank()
                ) {
                    // When the user role names a segment, that segment's content replaces the
                    // role's content.
                    val roleSegmentId = role.roleSegmentId?.value
                    if (roleSegmentId != null) {
                        val segment: Segment? = item.segments?.firstOrNull { it.id == roleSegmentId }
                        if (segment != null && !segment.content.isNullOrEmpty()) {
                            // This mutates the config RoleItem in place. A segment with empty
                            // content leaves the existing content unchanged.
                            item.content = segment.content
                        }
                    }
                    validRoles[item.key] = item
                }
                Timber.d("roles [getValidRoles] result: $validRoles")
            }
        }

        return validRoles
    }

    override suspend fun refreshUserAccount(forceRefresh: Boolean, delayMs: Long) {
        // coroutineScope keeps the caller suspended until every coroutine started by the refresh
        // block has finished.
        coroutineScope {
            refreshUserAccountBlock(delayMs, forceRefresh, this@OfflineFirstUserAccountRepository)
        }
    }

    override suspend fun socialLogin(provider: String, shouldLink: Boolean) {
        withContext(ioDispatcher) {
            var userAccountResult = networkDataSource.socialLogin(
                registrationToken,
                provider,
                shouldLink
            )

            // A failed or empty login result is published as is and stops processing here.
            if (userAccountResult.isErrorOrNull()) {
                _userAccountFlow.value = userAccountResult
                return@withContext
            }

            // Kept for finalizeRegistration or linkAccounts, which need the same token later.
            registrationToken = userAccountResult.data?.regToken

            // An existing account conflicts, so the providers it can sign in with are attached for
            // the linking UI.
            if (userAccountResult.data?.needsLinking == true) {
                Timber.d("[socialLogin] Needs Linking")

                val pendingContactResult =
                    networkDataSource.getConflictingAccount(registrationToken)
                Timber.d("[socialLogin] conflicting account: ${pendingContactResult.data}")

                if (pendingContactResult.isNotNull()) {
                    @Suppress("UNCHECKED_CAST")
                    userAccountResult.data?.conflictingLoginProviders =
                        pendingContactResult.data as List<String>
                } else {
                    // A failed conflict lookup replaces the whole result with its error.
                    userAccountResult = error(pendingContactResult)
                }
                _userAccountFlow.value = userAccountResult
            } else if (userAccountResult.data?.isRegistered == false) {
                Timber.d("[socialLogin] pending registration")
                _userAccountFlow.value = userAccountResult
                refreshUserAccount(true)
            } else if (userAccountResult.data?.accountsLinked == true) {
                Timber.d("[socialLogin] Accounts linked")
                // Linked accounts must be finalized with the token before the refreshed account is
                // valid.
                networkDataSource.finalizeRegistration(registrationToken)
                refreshUserAccount(true)
            } else {
                Timber.d("[socialLogin] Regular login")
                refreshUserAccount(true)
            }
        }
    }

    override suspend fun finalizeRegistration(data: UserAccount) {
        withContext(ioDispatcher) {
            Timber.d("[finalRegistration] mRegToken=$registrationToken")
            // Submits the completed registration data under the pending token.
            val setAccountResult =
                networkDataSource.setAccountInfo(data, registrationToken)

            // Accounts that need linking resolve the conflict first
            if (setAccountResult.data?.needsLinking != true) {
                // Finalization runs only while a token is held. Its result is published, and the
                // token is then cleared so it cannot be reused.
                if (!registrationToken.isNullOrBlank()) {
                    val finalizeRegistrationResult =
                        networkDataSource.finalizeRegistration(registrationToken)
                    _userAccountFlow.value = finalizeRegistrationResult
                    registrationToken = null
                }

                refreshUserAccount()
            } else {
                // Conflict providers are set on the passed data, while the published value is
                // setAccountResult.
                val getContactResult = networkDataSource.getConflictingAccount(registrationToken)
                if (getContactResult.isNotNull()) {
                    @Suppress("UNCHECKED_CAST")
                    data.conflictingLoginProviders = getContactResult.data as List<String>
                    _userAccountFlow.value = setAccountResult
                } else {
                    // A failed lookup also drops the token, which ends the pending registration.
                    registrationToken = null
                    _userAccountFlow.value = error(getContactResult)
                }
            }
        }
    }

    override suspend fun linkAccounts(email: String, password: String) {
        val linkingResult = networkDataSource.linkAccounts(
            registrationToken,
            email,
            password
        )

        _userAccountFlow.value = linkingResult
        // The token is consumed whether linking succeeds or fails, and the account is refreshed
        // only on success.
        registrationToken = null

        if (!linkingResult.isSuccess()) {
            return
        }

        refreshUserAccount()
    }

    override suspend fun login(email: String, password: String) {
        withContext(ioDispatcher) {
            // Runs loginBody on the IO dispatcher.
            loginBody(email, password)
        }
    }

    override suspend fun logout() {
        // With no session there is nothing to end remotely, so only the published state is reset.
        if (!isUserLoggedIn()) {
            _userAccountFlow.value = success(msg = "No logged in user", data = null)
            return
        }

        // The order is SDK logout, cleared disk cache, then cleared in-memory state, so a restart
        // will not restore the old account from disk.
        networkDataSource.logout()
        // Persist the logged out state to disk
        diskDataSource.setAccount(null)

        _userAccountFlow.value = success(msg = "No logged in user", data = null)
        registrationToken = null
        uID = null
        _jwtToken = null

        Timber.d("roles [logout] currentUserAccount: ${_userAccountFlow.value}")
    }

    override suspend fun register(email: String, password: String): Boolean {
        return withContext(ioDispatcher) {
            // Runs registerBody on the IO dispatcher and returns its Boolean.
            registerBody(email, password)
        }
    }

    override suspend fun resetPassword(email: String): Resource<Boolean> {
        val resetPasswordResult = networkDataSource.resetPassword(email)
        return resetPasswordResult
    }

    /**
     * Check if the user needs to re-consent to email communications based on
     * controls.emailReconsentCutoff and controls.emailReconsentDays settings.
     *
     * If the consent state is missing or cannot be parsed, if it was last updated before the
     * cutoff date, or if it is more than X days old, then re-consent is needed.
     *
     * @param userAccount Optional UserAccount to check. If not provided, uses current logged-in user.
     * @return true if re-consent is needed, false otherwise
     */
    override fun needsEmailReConsent(userAccount: UserAccount?): Boolean {
        if (!isUserLoggedIn()) return false

        // An explicitly passed account wins over the current flow value; with neither, no
        // re-consent is needed.
        val account = userAccount ?: _userAccountFlow.value.data ?: return false

        // No re-consent needed while user registration is pending
        if (!account.isRegistered) {
            Timber.d("[needsEmailReConsent] Registration is pending, no re-consent needed")
            return false
        }

        val lastUpdatedSubscriptionState = try {
            // The nested map lookups are guarded, so any exception counts as a missing consent
            // date.
            account.subscriptions?.get("emailConsent")?.get("email")?.lastUpdatedSubscriptionState
        } catch (e: Exception) {
            Timber.e(e, "[needsEmailReConsent] Error accessing lastUpdatedSubscriptionState")
            null
        }

        Timber.d("[needsEmailReConsent] lastUpdatedSubscriptionState: $lastUpdatedSubscriptionState")

        if (lastUpdatedSubscriptionState.isNullOrBlank()) {
            Timber.d("[needsEmailReConsent] lastUpdatedSubscriptionState is null/empty, re-consent required")
            return true
        }

        // Parse the lastUpdatedSubscriptionState date
        val consentDate = parseEmailConsentDate(lastUpdatedSubscriptionState)
        if (consentDate == null) {
            Timber.w("[needsEmailReConsent] Failed to parse lastUpdatedSubscriptionState: $lastUpdatedSubscriptionState, re-consent required")
            return true
        }

        // Check against cutoff date if configured
        val cutoffDateStr = configManager.getSetting("controls.emailReconsentCutoff")
        Timber.d("[needsEmailReConsent] emailReconsentCutoff: $cutoffDateStr")

        if (!cutoffDateStr.isNullOrBlank()) {
            val cutoffDate = parseEmailConsentDate(cutoffDateStr)
            // before() is strict: a consent dated exactly at the cutoff passes. A cutoff that
            // cannot be parsed is ignored.
            if (cutoffDate != null && consentDate.before(cutoffDate)) {
                Timber.d("[needsEmailReConsent] lastUpdatedSubscriptionState ($lastUpdatedSubscriptionState) is before cutoff ($cutoffDateStr), re-consent required")
                return true
            }
        }

        // Check against emailReconsentDays if configured
        val emailReconsentDaysStr = configManager.getSetting("controls.emailReconsentDays")
        Timber.d("[needsEmailReConsent] emailReconsentDays: $emailReconsentDaysStr")

        if (!emailReconsentDaysStr.isNullOrBlank()) {
            try {
                val emailReconsentDays = emailReconsentDaysStr.toInt()
                // Example: with emailReconsentDays "365", a consent 400 days old needs re-consent,
                // but one exactly 365 days old does not, because the test is >.
                val daysSinceConsent = getDaysBetweenDates(consentDate, Date())

                if (daysSinceConsent > emailReconsentDays) {
                    Timber.d("[needsEmailReConsent] lastUpdatedSubscriptionState is $daysSinceConsent days old (threshold: $emailReconsentDays), re-consent required")
                    return true
                }
            } catch (e: NumberFormatException) {
                // A non-numeric setting is logged and skipped, which leads to the final false.
                Timber.e(e, "[needsEmailReConsent] Invalid emailReconsentDays value: $emailReconsentDaysStr")
            }
        }

        Timber.d("[needsEmailReConsent] No re-consent required")
        return false
    }

    override suspend fun changePassword(
        currentPassword: String,
        newPassword: String
    ): Resource<String> {
        // Sends registrationToken and uID with both passwords, and returns the network result
        // unchanged.
        return networkDataSource.changePassword(registrationToken, uID, currentPassword, newPassword)
    }

    override suspend fun updateProfile(data: UserAccount): Resource<String> {
        val updateProfileResult = networkDataSource.updateProfile(data, uID)

        if (updateProfileResult.isSuccess()) {
            // The current account's profile is mutated in place, then re-published as a new
            // success Resource with an update message.
            _userAccountFlow.value.data?.profile = data.profile
            _userAccountFlow.value = success(
                msg = "User profile updated",
                data = _userAccountFlow.value.data
            )
        }

        return updateProfileResult
    }
}
