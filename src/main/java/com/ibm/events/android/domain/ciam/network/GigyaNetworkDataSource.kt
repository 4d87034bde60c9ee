/*
 * Wraps the Gigya Android SDK's callback requests in suspend functions that each return a
 * Resource, covering login, social login, registration, account linking, profile and subscription
 * writes, password flows and JWT retrieval. Each request builds a HashMap keyed by GSParam values
 * and sends it under a GSMethod name through the SDK singleton from instance(). The caller's
 * continuation is then resumed from onSuccess or onError. Several GSError codes are turned into
 * successful results that carry a parsed UserAccount with flags such as needsLinking,
 * accountsLinked or passwordExpired. initializeSDK must run first; until the SDK can be obtained,
 * instance() gives null and requests resume with the generic error message.
 */
package com.ibm.events.android.domain.ciam.network

import android.app.Application
import android.text.TextUtils
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.gigya.android.sdk.session.SessionInfo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.domain.ciam.model.CustomUserData
import com.ibm.events.android.domain.ciam.model.ErrorResponse
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.model.UserPreferences
import com.ibm.events.android.domain.ciam.model.ValidationError
import com.ibm.events.android.domain.ciam.network.GigyaNetworkDataSource.GSError.ACCOUNTS_LINKED
import com.ibm.events.android.domain.ciam.network.GigyaNetworkDataSource.GSError.ACCOUNT_PENDING_ERROR
import com.ibm.events.android.domain.ciam.network.GigyaNetworkDataSource.GSError.PENDING_PASSWORD_CHANGE
import com.ibm.events.android.domain.ciam.network.GigyaNetworkDataSource.GSError.REGISTER_LOGIN_EXISTS_DIFFERENT_ACCOUNT_ERROR
import com.ibm.events.android.domain.ciam.network.GigyaNetworkDataSource.GSError.REGISTER_LOGIN_EXISTS_ERROR
import com.ibm.events.android.domain.ciam.network.GigyaNetworkDataSource.GSError.REGISTER_VALIDATION_ERROR
import com.ibm.events.android.domain.ciam.util.AnnotatedTypeAdapterFactory
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import org.joda.time.DateTime
import timber.log.Timber

/**
 * A Data Source to make HTTP CRUD Operations using GigyaSDK.
 * This class will make use of GigyaSDK to POST and GET data.
 * Data will be returned in the form of a [Resource] Wrapper class as specified.*/
@Singleton
class GigyaNetworkDataSource @Inject constructor(
        configManager: ConfigManager
) {

    /**
     * Built once per data source from the injected ConfigManager and reached only through
     * resolveErrorMessage, which supplies the text for login, sign-up and social-login failures.
     */
    private val authErrorResolver = AuthErrorMessageResolver(configManager)

    /**
     * Set to the current DateTime string whenever either setAccountInfo overload resolves as a
     * success, including the error codes those overloads accept as success; nothing in this class
     * reads it.
     */
    var lastSetTimestamp: String? = null
    /**
     * Set to the current DateTime string only when getAccountInfo parses an account from a
     * successful response.
     */
    var lastGetTimestamp: String? = null

    private var minPasswordLength: Int = 0
    private var minPasswordCharGroups: Int = 0

    /** Returns the validation errors contained in a Gigya validation error,
     * or an empty list for any other error.*/
    private fun extractValidationErrors(error: GigyaError?): List<ValidationError> {
        // This empty list is what comes back when error is null, when the code is not
        // REGISTER_VALIDATION_ERROR (400009), or when the payload parses to null.
        val validationErrors = mutableListOf<ValidationError>()
        error?.let {
            if (error.errorCode == REGISTER_VALIDATION_ERROR.code) {
                // Uses a plain Gson without AnnotatedTypeAdapterFactory, unlike the parseAccount
                // variants; a null error.data makes fromJson return null, so the method falls back
                // to the empty list.
                val extractedErrorResponse = Gson().fromJson<ErrorResponse>(
                        error.data,
                        object : TypeToken<ErrorResponse>() {}.type
                )
                extractedErrorResponse?.let {
                    // Non-local return out of both let blocks, so the parsed list is handed back
                    // as it is instead of being copied into validationErrors.
                    return extractedErrorResponse.validationErrors
                }
            }
        }
        return validationErrors
    }

    /** Handle the Gigya Singleton SDK instance.
     * This shouldn't pass any parameters, setups should be done with the [UserAccount] model class.
     * Returns null if the instance can't be obtained. */
    private fun instance(): Gigya<UserAccount>? {
        try {
            // Failure to obtain the SDK instance, for example before initialization, gives null.
            // Every call site skips the request in that case, and suspend calls resume with an error.
            return Gigya.getInstance(UserAccount::class.java)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Try to parse the response from the server and return UserAccount.*/
    private fun parseAccount(response: GigyaApiResponse): UserAccount? {
        try {
            // The response body, as a JSON string, is mapped straight onto UserAccount.
            val jsonObject = response.asJson()
            val factory = AnnotatedTypeAdapterFactory()
            // A new Gson with the annotated adapter factory is built on every call, so account
            // fields are read through that factory rather than plain reflection.
            val gson = GsonBuilder().registerTypeAdapterFactory(factory).create()
            return gson.fromJson(jsonObject, UserAccount::class.java)
        } catch (e: JsonSyntaxException) {
            Timber.d("[getAccountInfo] We couldn't parse the account object")
            Timber.d(e)
        }
        // Reached only after a JsonSyntaxException; any other exception escapes to the SDK
        // callback that called this.
        return null
    }

    /**
     * When error occurs, the Gigya SDK will return a string in the properties data.
     * We will try to parse the account from it.*/
    private fun parseAccount(error: GigyaError): UserAccount? {
        try {

            val factory = AnnotatedTypeAdapterFactory()
            val gson = GsonBuilder().registerTypeAdapterFactory(factory).create()

            // The error payload is parsed as an account in its own right; a null or empty payload
            // makes fromJson return null.
            val fetchedAccount = gson.fromJson(
                    error.data,
                    UserAccount::class.java
            )
            // Nothing could be built from the payload, so every caller falls back to an error
            // Resource.
            fetchedAccount ?: return null

            // error.data may contain a json object in accountInfo property.
            if (fetchedAccount.accountInfo.isNullOrEmpty()) {
                // No nested JSON string, so the top-level payload already is the account.
                return fetchedAccount
            } else {
                // If this is the case, UID should be empty
                if (fetchedAccount.UID.isNullOrEmpty()) {
                    // Example: a payload {"regToken":"r1","accountInfo":"{...}"} with no UID
                    // parses the inner string, and the result then gets regToken "r1" and the
                    // outer data copied onto it.
                    val nestedAccount = gson.fromJson(
                            fetchedAccount.accountInfo, // Here is the json from 'accountInfo'
                            UserAccount::class.java).apply {
                        // We copy some relevant data from previous account
                        this?.regToken = fetchedAccount.regToken
                        // The safe calls skip the copy when the inner JSON yields null, and null
                        // is then returned.
                        this?.data = fetchedAccount.data
                    }
                    // This is the new candidate.
                    return nestedAccount
                }
                // accountInfo exists but the account already has a UID
                return fetchedAccount
            }
        } catch (e: JsonSyntaxException) {
            Timber.d("[getAccountInfo] We couldn't parse the account object")
            Timber.d(e)
        }
        return null
    }

    // Parse the account info when is present in a json string.
    private fun parseAccount(accountInfo: String): UserAccount? {
        try {
            val factory = AnnotatedTypeAdapterFactory()
            val gson = GsonBuilder().registerTypeAdapterFactory(factory).create()
            return gson.fromJson(
                    accountInfo,
                    UserAccount::class.java)
        } catch (e: JsonSyntaxException) {
            Timber.d("[getAccountInfo] We couldn't parse the account object")
            Timber.d(e)
        }
        return null
    }

    /**
     * Check if the session is valid.
     */
    val isSessionValid: Boolean
        get() {
            // False when the SDK instance cannot be obtained, when it has no session, or when that
            // session reports itself invalid; fetchJwtToken checks this before sending.
            return instance()?.session?.isValid ?: false
        }

    /**
     * Send a [UserAccount] to the real server with the provided params.
     * @param data - UserAccount instance
     * @param regToken - Registration Token
     */
    suspend fun setAccountInfo(data: UserAccount, regToken: String?): Resource<UserAccount> =
            suspendCancellableCoroutine { cont ->
                val gson = Gson()
                // Each account section goes into the map as its own Gson JSON string, not as an
                // object; regToken is put even when null.
                val p = HashMap<String, Any?>()
                p[GSParam.REG_TOKEN.value] = regToken
                p[GSParam.LANGUAGE.value] = "en"
                p[GSParam.DATA.value] = gson.toJson(data.data)
                p[GSParam.PROFILE.value] = gson.toJson(data.profile)
                // The same conflictHandling value is sent by every setAccountInfo write in this
                // class except changePassword.
                p[GSParam.CONFLICT_HANDLING.value] = "saveProfileAndFail"
                p[GSParam.PREFERENCES.value] = gson.toJson(data.preferences)

                val responseListener = object : GigyaCallback<GigyaApiResponse>() {
                    override fun onSuccess(obj: GigyaApiResponse) {
                        lastSetTimestamp = DateTime().toString()
                        // The result carries the same UserAccount that was passed in, not anything
                        // parsed from the response.
                        cont.resume(Resource.success(data))
                    }

                    override fun onError(gigyaError: GigyaError) {
                        Timber.d("[setAccountInfo] error: " + gigyaError.data)
                        when (gigyaError.errorCode) {
                            // Pending registration (206001), existing login (200010) and login
                            // linked to another account (403043) count as a saved account that
                            // still needs linking: the input gets needsLinking = true and the
                            // timestamp is written as for a normal success.
                            ACCOUNT_PENDING_ERROR.code,
                            REGISTER_LOGIN_EXISTS_ERROR.code,
                            REGISTER_LOGIN_EXISTS_DIFFERENT_ACCOUNT_ERROR.code -> {
                                data.needsLinking = true
                                lastSetTimestamp = DateTime().toString()
                                cont.resume(Resource.success(data))
                            }

                            else -> {
                                // Any other code fails with the SDK's localized message as it is,
                                // not run through resolveErrorMessage.
                                cont.resume(Resource.error(gigyaError.localizedMessage))
                            }
                        }
                    }
                }

                // send returns Unit, so the elvis branch runs only when instance() returned null;
                // the continuation is then resumed at once with the generic message and no request
                // is made. The same pattern ends every request method below.
                instance()?.send(GSMethod.SET_ACCOUNT_INFO.value, p, responseListener)
                        ?: cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
            }

    /**
     * Store the user preferences (and optionally the subscriptions) for the given user.
     * @param uid - User identifier
     * @param preferences - Preferences to store in the user data
     * @param subscriptionsJson - Subscriptions payload, sent only when present
     */
    suspend fun setAccountInfo(
            uid: String?,
            preferences: UserPreferences?,
            subscriptionsJson: String? = null
    ): Resource<Boolean> = suspendCancellableCoroutine { cont ->
        if (!uid.isNullOrEmpty()) {
            // Only the preferences are written, wrapped in a CustomUserData under the data
            // parameter; the profile and preferences keys are not sent.
            val gson = Gson()
            val data = CustomUserData(userPreferences = preferences)
            Timber.d("[setAccountInfoFavorites] payload=%s", gson.toJson(data))
            val p = HashMap<String, Any?>()
            p[GSParam.UID.value] = uid
            p[GSParam.LANGUAGE.value] = "en"
            p[GSParam.DATA.value] = gson.toJson(data)
            p[GSParam.CONFLICT_HANDLING.value] = "saveProfileAndFail"
            // Subscriptions are added only when a payload string is given; with the null default
            // the subscriptions key is left out of the request.
            if (subscriptionsJson != null) {
                p[GSParam.SUBSCRIPTIONS.value] = subscriptionsJson
                Timber.d("[setAccountInfo] Including subscriptions: $subscriptionsJson")
            }

            val responseListener = object : GigyaCallback<GigyaApiResponse>() {
                override fun onError(gigyaError: GigyaError) {
                    Timber.d("[setAccountInfoFavorites] response=%s", gigyaError.data)
                    when (gigyaError.errorCode) {
                        ACCOUNT_PENDING_ERROR.code,
                        REGISTER_LOGIN_EXISTS_ERROR.code -> {
                            lastSetTimestamp = DateTime().toString()
                            // In this branch errorCode is 206001 or 200010, so errorCode == 0 is
                            // false and the caller gets a success Resource holding false, while
                            // lastSetTimestamp is still updated.
                            cont.resume(Resource.success(gigyaError.errorCode == 0))
                        }

                        else -> {
                            cont.resume(Resource.error(gigyaError.localizedMessage))
                        }
                    }
                }

                override fun onSuccess(obj: GigyaApiResponse) {
                    Timber.d("[setAccountInfoFavorites] response errorCode =%s", obj.errorCode)
                    lastSetTimestamp = DateTime().toString()
                    // The success value is true only when the response reports errorCode 0.
                    cont.resume(Resource.success(obj.errorCode == 0))
                }
            }

            val method = GSMethod.SET_ACCOUNT_INFO.value
            Timber.d("[setAccountInfo] method=$method params=$p")
            instance()?.send(method, p, responseListener)
                    ?: cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
        } else {
            // A null or empty uid fails here without contacting the SDK; a blank but non-empty uid
            // is still sent.
            cont.resume(Resource.error("User is not valid"))
        }
    }

    /**
     * Update the user account on the database using the provided params.
     * @param data - New information
     * @note This method will use setAccountInfo endpoint to access the API and update the values,
     */
    suspend fun updateProfile(data: UserAccount, uid: String?): Resource<String> = suspendCancellableCoroutine { cont ->
        val gson = Gson()
        val p = HashMap<String, Any?>()

        // A missing profile or email is sent as an empty string rather than being left out.
        p[GSParam.EMAIL.value] = data.profile?.email ?: ""

        // uid is put even when null; unlike the second setAccountInfo overload there is no early
        // check.
        p[GSParam.UID.value] = uid
        p[GSParam.LANGUAGE.value] = "en"
        p[GSParam.DATA.value] = gson.toJson(data.data)
        p[GSParam.PROFILE.value] = gson.toJson(data.profile)
        // Unlike setAccountInfo(data, regToken), this request also sends subscriptions and an
        // email field, but no preferences and no regToken.
        p[GSParam.SUBSCRIPTIONS.value] = gson.toJson(data.subscriptions)
        p[GSParam.CONFLICT_HANDLING.value] = "saveProfileAndFail"

        val responseListener = object : GigyaCallback<GigyaApiResponse>() {
            override fun onSuccess(obj: GigyaApiResponse) {
                // Success carries a fixed message and null data; lastSetTimestamp is not written
                // on this path.
                cont.resume(Resource.success("Profile updated successfully", null))
            }

            override fun onError(gigyaError: GigyaError) {
                // Falls back to a fixed text when the localized message is null or empty; no error
                // code is mapped to success here.
                val errorMessage = if (!TextUtils.isEmpty(gigyaError.localizedMessage)) gigyaError.localizedMessage else "Something went wrong"
                cont.resume(Resource.error(errorMessage))
            }
        }

        instance()?.send(GSMethod.SET_ACCOUNT_INFO.value, p, responseListener)
                ?: cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
    }

    /**
     * Update the user subscriptions on the database using the provided params.
     * @param uid - User identifier
     * @param interest1 - Subscription choice
     * @param interest2 - Subscription choice
     * @param interest3 - Subscription choice
     * @param interest4 - Subscription choice, also used for the partner preferences
     * @note This method will use setAccountInfo endpoint to access the API and update the values,
     */
    suspend fun updateSubscriptions(
            uid:String?,
            interest1: Boolean?,
            interest2: Boolean?,
            interest3: Boolean?,
            interest4: Boolean?
    ): Resource<String> = suspendCoroutine { cont ->
        val gson = Gson()
        // Built with suspendCoroutine, so cancelling the caller does not end the wait; it ends
        // only when the SDK callback fires.
        val p = HashMap<String, Any?>()


        p[GSParam.UID.value] = uid
        // When interest4 is null the preferences parameter is gson.toJson(JsonNull.INSTANCE), the
        // JSON text "null", instead of the partner preferences payload.
        p[GSParam.PREFERENCES.value] =
            if (interest4 != null) UserAccount.preferencesPartnerAndSuppliers(
                    interest4
            ) else gson.toJson(JsonNull.INSTANCE)
        // Data and profile are likewise sent as the JSON text "null"; only subscriptions and the
        // optional preferences carry content.
        p[GSParam.DATA.value] = gson.toJson(JsonNull.INSTANCE)
        p[GSParam.LANGUAGE.value] = "en"
        // All four interests go to createSubscriptionsPayload, nulls included, so interest4 feeds
        // both this payload and the preferences above.
        p[GSParam.SUBSCRIPTIONS.value] =
                UserAccount.createSubscriptionsPayload(
                        interest1,
                        interest2,
                        interest3,
                        interest4
                )
        p[GSParam.CONFLICT_HANDLING.value] = "saveProfileAndFail"
        p[GSParam.PROFILE.value] = gson.toJson(JsonNull.INSTANCE)

        val responseListener = object : GigyaCallback<GigyaApiResponse>() {
            override fun onSuccess(obj: GigyaApiResponse) {
                // Same fixed success message and null data as updateProfile.
                cont.resume(Resource.success("Profile updated successfully", null))
            }

            override fun onError(gigyaError: GigyaError) {
                val errorMessage = if (!TextUtils.isEmpty(gigyaError.localizedMessage)) gigyaError.localizedMessage else "Something went wrong"
                cont.resume(Resource.error(errorMessage))
            }
        }

        instance()?.send(GSMethod.SET_ACCOUNT_INFO.value, p, responseListener)
                ?: cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
    }

    /**
     * Get the user personal information.
     * [regToken] is used to get account information before the account is finally registered.
     * Uses getAccountInfo endpoint in Gigya.*/
    suspend fun getAccountInfo(regToken: String? = null) = suspendCancellableCoroutine<Resource<UserAccount>> { cont ->
        val p = HashMap<String, Any?>()

        // Without a non-blank regToken the map stays empty and the request goes out with no
        // parameters.
        val fetchedRegToken = regToken
        if (!fetchedRegToken.isNullOrBlank()) {
            p[GSParam.REG_TOKEN.value] = fetchedRegToken
        }

        val responseListener = object : GigyaCallback<GigyaApiResponse>() {
            override fun onError(gigyaError: GigyaError) {
                // For INVALID_SESSION_ERROR the message is the code itself as text, "403005",
                // rather than a sentence, so callers can match on it; other errors use the
                // localized message, then the generic one.
                val displayMessage = gigyaError.takeIf { it.errorCode == GSError.INVALID_SESSION_ERROR.code }?.let {
                    it.errorCode.toString()
                } ?: gigyaError.localizedMessage ?: GSError.GENERIC_ERROR_MESSAGE.message
                cont.resume(Resource.error(displayMessage))
            }

            override fun onSuccess(obj: GigyaApiResponse) {
                // A response that fails to parse, or parses to null, ends in the generic error
                // even though the request itself succeeded.
                val fetchedGigyaAccount = parseAccount(obj)
                if (fetchedGigyaAccount != null) {
                    fetchedGigyaAccount.apply {
                        // An expired terms consent is only logged; the account is still returned
                        // as a success.
                        if (isTermsConsentExpired()) {
                            Timber.d("Consent is expired. User will need to consent again.")
                        }

                        Timber.d("[getAccountInfo] isRegistered:${this.isRegistered}")
                        lastGetTimestamp = DateTime().toString()
                        // The timestamp is written before resuming, and the two-argument success
                        // passes a fixed message together with the account.
                        cont.resume(Resource.success("Updated successfully", fetchedGigyaAccount))
                    }
                } else {
                    cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
                }
            }
        }

        instance()?.send(GSMethod.GET_ACCOUNT_INFO.value, p, responseListener)
                ?: cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
    }

    /**Link the pending account identified by the registration token with the site account.
     *
     * @param regToken registration token
     * @param email user email
     * @param password user password
     */
    suspend fun linkAccounts(regToken: String?, email: String, password: String): Resource<UserAccount> =
            suspendCoroutine { cont ->
                Timber.d("linkAccounts")
                // suspendCoroutine again: the wait cannot be cancelled by the caller.
                val p = HashMap<String, Any?>()

                // regToken names the pending registration, while loginID and password name the
                // site account it is linked to.
                p[GSParam.REG_TOKEN.value] = regToken
                p[GSParam.LOGIN_ID.value] = email
                p[GSParam.PASSWORD.value] = password

                val responseListener = object : GigyaCallback<GigyaApiResponse>() {
                    override fun onSuccess(obj: GigyaApiResponse) {
                        val fetchedGigyaAccount = parseAccount(obj)
                        if (fetchedGigyaAccount != null) {
                            // The response session is stored before resuming, so the SDK already
                            // holds it when the Resource arrives; nothing is stored when the
                            // account cannot be parsed.
                            saveSession(obj)
                            cont.resume(Resource.success(fetchedGigyaAccount))
                        } else {
                            cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
                        }
                    }

                    // Error text is the SDK's localized message, not resolved through
                    // authErrorResolver.
                    override fun onError(gigyaError: GigyaError) {
                        cont.resume(Resource.error(gigyaError.localizedMessage))
                    }
                }
                instance()?.send(GSMethod.LINK_ACCOUNTS.value, p, responseListener)
                        ?: cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
            }

    /**
     * Logs in with a social provider.
     * @param regToken - Registration token
     * @param provider - Method of login
     * @param shouldLink - If we have a previously registered account.
     * Note: To handle social logins we need to use [GigyaLoginCallback]. */
    suspend fun socialLogin(regToken: String?, provider: String?, shouldLink: Boolean) =
            suspendCancellableCoroutine<Resource<UserAccount>> { cont ->
                Timber.d("[socialLogin]")
                val p = HashMap<String, Any?>()

                // Both conditions are needed: without a regToken the login runs with an empty
                // parameter map even when shouldLink is true.
                if (shouldLink && !TextUtils.isEmpty(regToken)) {
                    p[GSParam.REG_TOKEN.value] = regToken
                    p[GSParam.LOGIN_MODE.value] = "link"
                }

                // The try covers exceptions thrown synchronously by login, which resume with that
                // exception's message; a null instance() resumes with the generic message through
                // the elvis after the callback object.
                try {
                    instance()?.login(provider, p, object : GigyaLoginCallback<UserAccount>() {
                        override fun onError(error: GigyaError) {
                            Timber.d("[socialLogin] Error code: %s", error.errorCode)
                            // The error payload is parsed first; the three handled codes turn into
                            // success only when an account can be built from it, otherwise every
                            // code ends in a resolved SOCIAL_LOGIN error.
                            val fetchedGigyaAccount = parseAccount(error)
                            if (fetchedGigyaAccount != null) {
                                // ACCOUNTS_LINKED (200009) is reported as success with
                                // accountsLinked = true and needsLinking cleared.
                                if (error.errorCode == ACCOUNTS_LINKED.code) {
                                    Timber.d("[socialLogin] ACCOUNTS_LINKED - ACCOUNTS_LINKED.")
                                    fetchedGigyaAccount.needsLinking = false
                                    fetchedGigyaAccount.accountsLinked = true
                                    cont.resume(Resource.success(fetchedGigyaAccount))
                                } else if (error.errorCode == ACCOUNT_PENDING_ERROR.code) {
                                    // Pending registration (206001) returns the parsed account
                                    // without changing any flag.
                                    Timber.d("[socialLogin] ACCOUNT_PENDING_ERROR.")
                                    cont.resume(Resource.success(fetchedGigyaAccount))
                                } else if (error.errorCode == REGISTER_LOGIN_EXISTS_DIFFERENT_ACCOUNT_ERROR.code) {
                                    // Login linked to a different account (403043) returns the
                                    // account with needsLinking = true.
                                    Timber.d("[socialLogin] REGISTER_LOGIN_EXISTS_DIFFERENT_ACCOUNT_ERROR")
                                    fetchedGigyaAccount.needsLinking = true
                                    cont.resume(Resource.success(fetchedGigyaAccount))
                                } else {
                                    cont.resume(Resource.error(resolveErrorMessage(error, AuthErrorContext.SOCIAL_LOGIN)))
                                }
                            } else {
                                cont.resume(Resource.error(resolveErrorMessage(error, AuthErrorContext.SOCIAL_LOGIN)))
                            }
                        }

                        override fun onOperationCanceled() {
                            // super runs first, then the caller gets an error with the fixed
                            // "Operation Canceled" text, so a cancelled login still ends the
                            // suspension.
                            super.onOperationCanceled()
                            cont.resume(Resource.error("Operation Canceled"))
                        }

                        override fun onSuccess(data: UserAccount?) {
                            // The SDK hands over an already typed UserAccount here, so
                            // parseAccount is not used; a null account ends in the generic error.
                            Timber.d("[socialLogin] Error code: %s", data?.errorCode)
                            data?.run {
                                cont.resume(Resource.success(this))
                            } ?: run {
                                cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
                            }

                        }
                    }) ?: cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
                } catch (e : Exception){
                    cont.resume(Resource.error(e.localizedMessage))
                }
            }

    /**Log in with the site credentials.
     *
     * @param email user email
     * @param password user password
     */
    suspend fun login(email: String, password: String) = suspendCancellableCoroutine<Resource<UserAccount>> { cont ->
        Timber.d("[login]")
        // Only loginID and password are sent, with the email used as the login identifier.
        val p = HashMap<String, Any?>()
        p[GSParam.LOGIN_ID.value] = email
        p[GSParam.PASSWORD.value] = password

        val responseListener = object : GigyaCallback<GigyaApiResponse>() {

            override fun onSuccess(obj: GigyaApiResponse) {
                Timber.d("[login] Successful login: %s", obj.errorCode)
                val fetchedGigyaAccount = parseAccount(obj)
                if (fetchedGigyaAccount != null) {
                    // The session is stored only after a successful parse, as in linkAccounts.
                    saveSession(obj)
                    cont.resume(Resource.success(fetchedGigyaAccount))
                } else {
                    cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
                }
            }

            override fun onError(gigyaError: GigyaError) {
                Timber.d("[login] Error: %s", gigyaError.errorCode)
                // As in socialLogin, the error payload must parse to an account before any code
                // can become a success.
                val fetchedGigyaAccount = parseAccount(gigyaError)
                if (fetchedGigyaAccount != null) {
                    when (gigyaError.errorCode) {
                        ACCOUNT_PENDING_ERROR.code -> {
                            Timber.d("[login] error ACCOUNT_PENDING_ERROR")
                            // Pending registration (206001) resolves as a success holding the
                            // parsed account and no message.
                            cont.resume(Resource.success(fetchedGigyaAccount))
                        }
                        PENDING_PASSWORD_CHANGE.code -> {
                            Timber.d("[login] error PENDING_PASSWORD_CHANGE")

                            // Example: an expired password (403100) gives a success whose message
                            // is the resolved LOGIN text and whose account has passwordExpired =
                            // true, so the caller receives both.
                            fetchedGigyaAccount.passwordExpired = true
                            cont.resume(
                                Resource.success(
                                    resolveErrorMessage(gigyaError, AuthErrorContext.LOGIN),
                                    fetchedGigyaAccount
                                )
                            )
                        }
                        else -> {
                            cont.resume(
                                Resource.error(
                                    resolveErrorMessage(gigyaError, AuthErrorContext.LOGIN)
                                )
                            )
                        }
                    }
                } else {
                    // An unparseable payload means a plain resolved LOGIN error, whatever the
                    // code.
                    cont.resume(
                        Resource.error(
                            resolveErrorMessage(gigyaError, AuthErrorContext.LOGIN)
                        )
                    )
                }

            }
        }

        instance()?.send(GSMethod.LOGIN.value, p, responseListener)
                ?: cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
    }

    /** Resolves a [GigyaError] into a user-friendly message using the provided
     * [AuthErrorContext]. Delegates to [AuthErrorMessageResolver].
     *
     * @param error The error returned by the Gigya SDK.
     * @param context The flow in which the error occurred (login, sign-up, etc.).
     * @return A user-friendly error message string.
     */
    fun resolveErrorMessage(error: GigyaError, context: AuthErrorContext): String =
        authErrorResolver.resolve(error, context)

    /**
     * Registers a new user in the Gigya server with the provided params.
     * @param email user email
     * @param password user password
     * @param regToken Registration token
     */
    suspend fun registerUser(email: String, password: String, regToken: String?): Resource<UserAccount> =
            suspendCancellableCoroutine { cont ->
                Timber.d("signup [registerUser] Trying to register with: $email")
                // regToken is put even when null.
                val p = HashMap<String, Any?>()
                p[GSParam.REG_TOKEN.value] = regToken
                p[GSParam.LANGUAGE.value] = "en"
                p[GSParam.EMAIL.value] = email
                p[GSParam.PASSWORD.value] = password
                // The consent-granted preferences are sent with every registration, together with
                // the credentials.
                p[GSParam.PREFERENCES.value] = UserAccount.preferencesConsentGranted()

                val responseListener = object : GigyaCallback<GigyaApiResponse>() {
                    override fun onSuccess(obj: GigyaApiResponse) {
                        // A success without a parseable account falls back to the generic error.
                        val fetchedGigyaAccount = parseAccount(obj)
                        fetchedGigyaAccount?.run {
                            cont.resume(Resource.success(this))
                        } ?: run {
                            cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
                        }
                    }

                    override fun onError(gigyaError: GigyaError) {
                        when (gigyaError.errorCode) {
                            /*  Got error '206001' => registration is pending.
                                Got error '400009' => field validation errors. */
                            ACCOUNT_PENDING_ERROR.code, REGISTER_VALIDATION_ERROR.code -> {
                                Timber.d("signup [registerUser] error: " + gigyaError.data)
                                // Both pending (206001) and validation (400009) errors try to
                                // build an account from the payload; when that works the result is
                                // a success, even for 400009.
                                val fetchedStructuredAccount = parseAccount(gigyaError)
                                fetchedStructuredAccount?.let { gigyaAccount ->
                                    val validationErrors = extractValidationErrors(gigyaError)
                                    if (validationErrors.isNotEmpty()) {
                                        gigyaAccount.validationErrors = validationErrors
                                    }
                                    Timber.d("[registerUser] registration is pending.")
                                    cont.resume(Resource.success(gigyaAccount))

                                } ?: run {
                                    // No account could be built, so a resolved SIGN_UP error is
                                    // returned instead.
                                    cont.resume(Resource.error(resolveErrorMessage(gigyaError, AuthErrorContext.SIGN_UP)))
                                }
                            }

                            else -> {
                                cont.resume(
                                        Resource.error(
                                                resolveErrorMessage(gigyaError, AuthErrorContext.SIGN_UP)
                                        )
                                )
                            }
                        }
                    }


                }
                instance()?.send(GSMethod.REGISTER.value, p, responseListener)
                        ?: cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
            }

    /**
     * Finalizes the registration identified by [regToken] and stores the returned session.
     * */
    suspend fun finalizeRegistration(regToken: String?): Resource<UserAccount> = suspendCoroutine { cont ->
        val p = HashMap<String, Any?>()
        // regToken is sent even when null.
        p[GSParam.REG_TOKEN.value] = regToken
        // allowAccountsLinking is sent as a literal key, not through GSParam.
        p["allowAccountsLinking"] = true

        val responseListener = object : GigyaCallback<GigyaApiResponse>() {
            override fun onError(gigyaError: GigyaError) {
                cont.resume(Resource.error(resolveErrorMessage(gigyaError, AuthErrorContext.SIGN_UP)))
            }

            override fun onSuccess(obj: GigyaApiResponse) {
                // The session is stored before the account is parsed, so even when parsing fails
                // and the caller gets the generic error, the SDK already holds the new session.
                if (obj.contains("sessionInfo")) {
                    val sessionInfo: SessionInfo? = obj.getField("sessionInfo", SessionInfo::class.java)
                    instance()?.setSession(sessionInfo!!)
                }

                val fetchedGigyaAccount = parseAccount(obj)
                fetchedGigyaAccount?.run {
                    cont.resume(Resource.success(this))
                } ?: run {
                    cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
                }
            }
        }

        instance()?.send(GSMethod.FINALIZE_REGISTRATION.value, p, responseListener)
                ?: cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
    }

    /**
     * Fetches a registration token from Gigya's [GSMethod.INIT_REGISTRATION] endpoint.
     *
     * @return [Resource.success] containing the regToken string, or [Resource.error].
     */
    suspend fun initRegistration(): Resource<String?> = suspendCoroutine { cont ->
        Timber.d("[initRegistration]")

        // Errors are resolved in the SIGN_UP context, as in the other registration steps.
        val responseListener = object : GigyaCallback<GigyaApiResponse>() {
            override fun onError(gigyaError: GigyaError) {
                Timber.d("[initRegistration] Got error on setStatus: %s", gigyaError.localizedMessage)
                cont.resume(Resource.error(resolveErrorMessage(gigyaError, AuthErrorContext.SIGN_UP)))
            }

            override fun onSuccess(obj: GigyaApiResponse) {
                Timber.d("[initRegistration] Success in setStatus operation.")
                // The token is read under the same key used for requests; if it is absent, the
                // success holds null, which the Resource<String?> type allows.
                val regToken: String? = obj.getField(GSParam.REG_TOKEN.value, String::class.java)
                cont.resume(Resource.success(regToken))
            }
        }

        // Sent with null in place of a parameter map.
        instance()?.send(GSMethod.INIT_REGISTRATION.value, null, responseListener)
                ?: cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
    }

    /**
     * Call this function to end the user's Gigya session.
     */
    fun logout() {
        // A no-op when instance() returns null.
        instance()?.logout()
    }

    /**
     * Asks for the account that conflicts with the registration named by regToken and returns the
     * names listed under its loginProviders.
     */
    suspend fun getConflictingAccount(regToken: String?): Resource<List<String>> = suspendCoroutine { cont ->
        Timber.d("[getConflictingAccount]")

        val p = HashMap<String, Any?>()
        p[GSParam.REG_TOKEN.value] = regToken

        val responseListener = object : GigyaCallback<GigyaApiResponse>() {
            override fun onError(gigyaError: GigyaError) {
                Timber.d("[getConflictingAccount] error: " + gigyaError.localizedMessage)
                cont.resume(Resource.error(gigyaError.localizedMessage))
            }

            override fun onSuccess(obj: GigyaApiResponse) {
                Timber.d("[getConflictingAccount] Success")
                // conflictingAccount is read as an untyped HashMap, so loginProviders comes back
                // as a raw list and each element is cast to String.
                val conflictingAccount = obj.getField("conflictingAccount", HashMap::class.java)
                val registeredProviders = conflictingAccount?.get("loginProviders") as? List<*>
                // map is used only for its side effect of adding to the list; a missing
                // conflictingAccount or loginProviders gives an empty list, still as a success.
                val loginProviders = mutableListOf<String>().apply {
                    registeredProviders?.map {
                        add(it as String)
                    }
                }
                cont.resume(Resource.success(loginProviders))
            }
        }

        instance()?.send(GSMethod.GET_CONFLICTING_ACCOUNT.value, p, responseListener)
                ?: cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
    }

    /**
     * @param email A valid email to be tested.
     * @return True is available, an error otherwise.
     */
    suspend fun testLoginIDAvailability(email: String): Resource<Boolean> = suspendCancellableCoroutine { cont ->
        val p = HashMap<String, Any?>()
        // Only the login identifier is sent.
        p[GSParam.LOGIN_ID.value] = email

        val responseListener = object : GigyaCallback<GigyaApiResponse>() {
            override fun onError(gigyaError: GigyaError) {
                Timber.d("Got error on isAvailableUtils.loginID: " + gigyaError.localizedMessage)
                cont.resume(Resource.error(resolveErrorMessage(gigyaError, AuthErrorContext.SIGN_UP)))
            }

            override fun onSuccess(obj: GigyaApiResponse) {
                Timber.d("Success in setStatus operation.")
                // Example: isAvailable true gives success(true); false or a missing field gives an
                // error with the EMAIL_ALREADY_EXISTS text, so an unavailable ID never comes back
                // as success(false).
                val isAvailable: Boolean? = obj.getField("isAvailable", Boolean::class.java)
                if (isAvailable == true) {
                    cont.resume(Resource.success(isAvailable))
                } else {
                    cont.resume(Resource.error(GSError.EMAIL_ALREADY_EXISTS.message))
                }
            }
        }

        instance()?.send(GSMethod.TEST_LOGIN_ID.value, p, responseListener)
                ?: cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
    }

    /**
     * Calls Gigya's [GSMethod.RESET_PASSWORD] endpoint to initiate a forgot-password flow.
     *
     * @param email The email address associated with the account to reset.
     * @return [Resource.success] containing `true` when the status code is 200, or [Resource.error] on failure.
     */
    suspend fun resetPassword(email: String): Resource<Boolean> = suspendCoroutine { cont ->
        val p = HashMap<String, Any?>()
        p[GSParam.LOGIN_ID.value] = email
        // The same email is sent under both the loginID and email keys.
        p[GSParam.EMAIL.value] = email

        val responseListener = object : GigyaCallback<GigyaApiResponse>() {
            override fun onError(gigyaError: GigyaError) {
                cont.resume(Resource.error(gigyaError.localizedMessage))
            }

            override fun onSuccess(obj: GigyaApiResponse) {
                // Example: status 200 gives success(true); any other status delivered through
                // onSuccess gives success(false), not an error.
                cont.resume(Resource.success(obj.statusCode == 200))
            }
        }

        instance()?.send(GSMethod.RESET_PASSWORD.value, p, responseListener)
                ?: cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
    }

    /**Make an update of the user password
     *
     * @param newPassword user password
     */
    suspend fun changePassword(regToken: String?, uid: String?, currentPassword: String, newPassword: String): Resource<String> =
        suspendCancellableCoroutine { continuation ->
            val parameters = HashMap<String, Any?>()

            // regToken is added only when non-blank, while uid below is put even when null.
            if (!regToken.isNullOrBlank()) {
                parameters.put(GSParam.REG_TOKEN.value, regToken)
            }

            parameters.put(GSParam.UID.value, uid)
            parameters.put(GSParam.NEW_PASSWORD.value, newPassword)
            // The current password goes under the password key and the new one under newPassword,
            // both through the setAccountInfo method.
            parameters.put(GSParam.PASSWORD.value, currentPassword)

            val responseListener = object : GigyaCallback<GigyaApiResponse>() {
                override fun onSuccess(obj: GigyaApiResponse) {
                    // Success carries neither data nor a message.
                    continuation.resume(Resource.success(data = null))
                }

                override fun onError(gigyaError: GigyaError) {
                    continuation.resume(Resource.error(gigyaError.localizedMessage))
                }
            }

            instance()?.send(GSMethod.SET_ACCOUNT_INFO.value, parameters, responseListener)
                    ?: continuation.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
        }

    /**
     * Initialize Gigya SDK with the provided key and domain.
     */
    fun initializeSDK(application: Application?, apiKey: String, apiDomain: String) {
        Timber.d("[initializeSDK] init Gigya SDK with key: $apiKey apiDomain: $apiDomain")
        // setApplication runs before getInstance so the SDK has the application when the instance
        // is first created.
        Gigya.setApplication(application)
        try {
            // Exceptions from init are logged and swallowed, so the method returns normally; later
            // requests may then get null from instance() and fail with the generic message.
            Gigya.getInstance(UserAccount::class.java).init(apiKey, apiDomain)
        } catch (e: Exception) {
            Timber.e(e)
            e.printStackTrace()
        }
    }

    /** Each time we receive a new Gigya session, we store it in the current instance. */
    private fun saveSession(data: GigyaApiResponse?) {
        // Nothing is stored when data is null or has no sessionInfo field.
        if (data != null && data.contains("sessionInfo")) {
            val sessionInfo = data.getField("sessionInfo", SessionInfo::class.java)
            // Same store step as in finalizeRegistration.
            instance()?.setSession(sessionInfo!!)
        }
    }

    private fun parseTokenResponse(obj: GigyaApiResponse?): JwtToken? {
        var token: JwtToken? = null
        obj?.let {
            // The token is read from the id_token field of the response.
            val jwtToken = obj.getField("id_token", String::class.java)
            // dateGenerated is the local time when the response is parsed, not a value from the
            // server.
            val dateGenerated = DateTime.now().toString()
            if (!jwtToken.isNullOrBlank()) {
                token = JwtToken(jwtToken, dateGenerated)
            }
        }
        // Null when the response is null or the token is null or blank.
        return token
    }

    /**
     * Fetch the user's JWT token that will allow access to the api
     */
    suspend fun fetchJwtToken(): Resource<JwtToken> = suspendCancellableCoroutine { cont ->
        if(!isSessionValid){
            // A missing or invalid session fails at once without a request.
            cont.resume(Resource.error("Session invalid. Please sign in with your user account."))
        }else{
            val p = HashMap<String, Any?>()
            // expiration and fields are sent as literal keys; fields names UID and data.systemRole
            // as the values asked for.
            p["expiration"] = 1200
            p["fields"] = "UID,data.systemRole"

            val responseListener = object : GigyaCallback<GigyaApiResponse>() {
                override fun onError(gigyaError: GigyaError) {
                    // The isCancelled checks keep a late callback from resuming a continuation the
                    // caller has already cancelled.
                    if (!cont.isCancelled) {
                        cont.resume(Resource.error(gigyaError.localizedMessage ?: GSError.GENERIC_ERROR_MESSAGE.message))
                    }
                }

                override fun onSuccess(obj: GigyaApiResponse) {
                    if (!cont.isCancelled) {
                        // A response without a usable id_token ends in the generic error.
                        val jwtToken = parseTokenResponse(obj)
                        jwtToken?.let {
                            cont.resume(Resource.success(it))
                        } ?: cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
                    }
                }
            }

            instance()?.send(GSMethod.GET_JWT_TOKEN.value, p, responseListener)
                    ?: cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
            // The cancellation handler is registered after send and only logs; it does not stop
            // the SDK request.
            cont.invokeOnCancellation {
                Timber.d("cancellation [fetchJwtToken]")
            }
        }
    }

    /** GIGYA PARAMS OBJECT. */
    enum class GSParam(val value: String) {
        /** UUID - Unique Identifier used for Gigya */
        UID("UID"),

        /** Gigya params */
        LOGIN_ID("loginID"),
        /**
         * Set to "link" by socialLogin when linking with a regToken.
         */
        LOGIN_MODE("loginMode"),
        EMAIL("email"),
        PASSWORD("password"),
        NEW_PASSWORD("newPassword"),
        PROVIDER("provider"),
        /**
         * Used both as a request key and, in initRegistration, as the response field holding the
         * new token.
         */
        REG_TOKEN("regToken"),
        PROFILE("profile"),
        LANGUAGE("lang"),
        DATA("data"),
        PREFERENCES("preferences"),
        SUBSCRIPTIONS("subscriptions"),
        CONFLICT_HANDLING("conflictHandling")

    }

    /** GIGYA METHODS OBJECT. */
    enum class GSMethod(val value: String) {
        /**
         * Each value is the API method name given as the first argument of send.
         */
        LOGIN("accounts.login"),
        INIT_REGISTRATION("accounts.initRegistration"),
        REGISTER("accounts.register"),
        /**
         * Shared by both setAccountInfo overloads, updateProfile, updateSubscriptions and
         * changePassword, which differ only in their parameters.
         */
        SET_ACCOUNT_INFO("accounts.setAccountInfo"),
        GET_ACCOUNT_INFO("accounts.getAccountInfo"),

        FINALIZE_REGISTRATION("accounts.finalizeRegistration"),
        GET_POLICIES("accounts.getPolicies"),
        TEST_LOGIN_ID("accounts.isAvailableLoginID"),
        LINK_ACCOUNTS("accounts.linkAccounts"),
        RESET_PASSWORD("accounts.resetPassword"),
        GET_CONFLICTING_ACCOUNT("accounts.getConflictingAccount"),
        /**
         * Used only by fetchJwtToken.
         */
        GET_JWT_TOKEN("accounts.getJWT")
    }

    /** GIGYA ENUM OBJECT. */
    enum class GSError(val code: Int, val message: String) {

        // Register problems
        REGISTER_LOGIN_EXISTS_ERROR(200010, "The account already exists."),
        /**
         * 206001 is mapped to a success in both setAccountInfo overloads, socialLogin, login and
         * registerUser.
         */
        ACCOUNT_PENDING_ERROR(206001, "The registration of the account is pending"),
        /**
         * 200009 is checked only in socialLogin.
         */
        ACCOUNTS_LINKED(200009,"Accounts were linked successfully"),
        /**
         * 400009 is the only code for which extractValidationErrors parses a list.
         */
        REGISTER_VALIDATION_ERROR(400009, "There were some field validation errors"),

        // Session problems
        INVALID_SESSION_ERROR(403005, "Session is invalid"),
        /**
         * 403043 is checked in socialLogin and setAccountInfo(data, regToken), both of which set
         * needsLinking = true.
         */
        REGISTER_LOGIN_EXISTS_DIFFERENT_ACCOUNT_ERROR(403043, "This register login is linked to an existing account"),

        // General
        EMAIL_ALREADY_EXISTS(400003, "An account already exists for this email address."),
        LOGIN_IDENTIFIER_EXISTS(403043,"Already registered using a different social platform"),


        // Password
        PENDING_PASSWORD_CHANGE(403100, "Your password has expired and must be changed."),
        OLD_PASSWORD_USED(401030, "The password provided is not the correct current password, however, it is a password previously associated with the account"),

        // Profile
        INVALID_LOGIN_ID_OR_PASSWORD(403042, "Credentials do not match. Please try again"),
        INVALID_REQUEST_SIGNATURE(403003, "User is already logged in using a different email"),
        OK_WITH_ERROR_LOGIN_IDENTIFIER_EXISTS(200010,"We couldn't complete sign-in. Please try again using your original sign-in method."),
        // Age
        UNDERAGE_USER(403044, "You must be at least 13 years of age to register for an Example Club account."),

        // Generic
        GENERIC_ERROR_MESSAGE(0, "We're experiencing some problems. Please try again later.")
    }
}
