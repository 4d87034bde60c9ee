/*
 * Wraps the Gigya account SDK in suspend functions so callers get a Resource back instead of
 * handling callbacks. Each call builds a parameter map keyed by GSParam values and sends a
 * GSMethod name through the shared instance from getInstance. It then resumes its coroutine from
 * the success or the error callback, turning SDK error codes into user-facing messages through
 * GSError or ValidationUtil. Responses become UserAccount objects through the parseAccount
 * overloads, which use Gson with AnnotatedTypeAdapterFactory. initializeSDK hands the application
 * to the SDK and initializes the instance that every other call goes through, and a few calls
 * record Joda-Time timestamps in lastGetTimestamp and lastSetTimestamp.
 */
package com.ibm.events.android.wimbledon.util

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
import com.ibm.events.android.domain.ciam.util.AnnotatedTypeAdapterFactory
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.model.CustomUserData
import com.ibm.events.android.wimbledon.model.ErrorResponse
import com.ibm.events.android.wimbledon.model.UserAccount
import com.ibm.events.android.wimbledon.model.UserPreferences
import com.ibm.events.android.wimbledon.model.ValidationError
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.joda.time.DateTime
import org.json.JSONException
import org.json.JSONObject

object GigyaSDKWrapper {

    private const val TAG = "GigyaSDKWrapper"

    private var minPasswordLength: Int = 0
    private var minPasswordCharGroups: Int = 0
    /**
     * Set to the ISO-8601 text of DateTime.now() only after a successful getAccountInfo that
     * parsed an account; it stays null until then.
     */
    var lastGetTimestamp: String? = null
    /**
     * Set the same way, and only by successful changePassword and updateProfile calls; the other
     * calls that send accounts.setAccountInfo leave it unchanged.
     */
    var lastSetTimestamp: String? = null

    // Gigya SDK methods and parameters
    enum class GSMethod(val value: String) {
        /**
         * Each value is the API method name given as the first argument to send. SET_ACCOUNT_INFO
         * serves changePassword, updateProfile, updateSubscriptions and both setAccountInfo
         * overloads.
         */
        LOGIN("accounts.login"),
        INIT_REGISTRATION("accounts.initRegistration"),
        REGISTER("accounts.register"),
        SET_ACCOUNT_INFO("accounts.setAccountInfo"),
        GET_ACCOUNT_INFO("accounts.getAccountInfo"),
        FINALIZE_REGISTRATION("accounts.finalizeRegistration"),
        GET_POLICIES("accounts.getPolicies"),
        TEST_LOGIN_ID("accounts.isAvailableLoginID"),
        LINK_ACCOUNTS("accounts.linkAccounts"),
        RESET_PASSWORD("accounts.resetPassword"),
        GET_CONFLICTING_ACCOUNT("accounts.getConflictingAccount"),
        GET_JWT_TOKEN("accounts.getJWT");
    }

    /**
     * Keys of the request parameter maps. Keys not listed here, such as allowAccountsLinking and
     * expiration, are written as literal strings where they are used.
     */
    enum class GSParam(val value: String) {
        UID("UID"),
        LOGIN_ID("loginID"),
        LOGIN_MODE("loginMode"),
        EMAIL("email"),
        PASSWORD("password"),
        NEW_PASSWORD("newPassword"),
        PROVIDER("provider"),
        REG_TOKEN("regToken"),
        PROFILE("profile"),
        LANGUAGE("lang"),
        DATA("data"),
        PREFERENCES("preferences"),
        SUBSCRIPTIONS("subscriptions"),
        CONFLICT_HANDLING("conflictHandling")
    }

    /**
     * Codes are compared with GigyaError.errorCode or with the errorCode of a returned account.
     * The code 0 of GENERIC_ERROR_MESSAGE is never compared here; only its message is used, as the
     * fallback for unmapped errors.
     */
    enum class GSError(val code: Int, val message: String) {
        REGISTER_ACCOUNT_LINKING_ERROR(200009, "There was an error. The accounts couldn't be linked"),
        REGISTER_LOGIN_EXISTS_ERROR(200010, "The account already exists."),
        ACCOUNT_PENDING_ERROR(206001, "The registration of the account is pending"),
        ACCOUNTS_LINKED(200009, "Accounts were linked successfully"),
        REGISTER_VALIDATION_ERROR(400009, "There were some field validation errors"),
        INVALID_SESSION_ERROR(403005, "Session is invalid"),
        REGISTER_LOGIN_EXISTS_DIFFERENT_ACCOUNT_ERROR(403043, "This register login is linked to an existing account"),
        GENERIC_ERROR_MESSAGE(0, "We're experiencing some problems. Please try again later.")
    }


    /**
     * Returns the SDK instance typed to UserAccount, which is why the login callback in
     * socialLogin receives a UserAccount directly.
     */
    internal fun getInstance(): Gigya<UserAccount> {
        return Gigya.getInstance(UserAccount::class.java)
    }

    @JvmStatic
    fun isSessionValid(): Boolean {
        // A null session gives false, the same as a session that reports itself invalid.
        return getInstance().session?.isValid ?: false
    }


    fun initializeSDK(context: Application?, apiKey: String, apiDomain: String) {
        Utils.log(TAG, "[initializeSDK] init Gigya SDK with key: $apiKey apiDomain: $apiDomain")
        // The application is handed to the SDK before the instance is fetched and initialized with
        // the key and domain, and both values are written to the log.
        Gigya.setApplication(context)
        Gigya.getInstance(UserAccount::class.java).init(apiKey, apiDomain)
    }

    fun logout() {
        getInstance().logout()
    }

    /**
     * changePassword params:
     * - uid
     * - password
     * - newPassword
     */
    suspend fun changePassword(uid: String?, currentPassword: String, newPassword: String): Resource<String> {
        // Sends accounts.setAccountInfo with the UID, the current password and the new password,
        // and resumes exactly once. Example: error 403005 gives the old-password message, and any
        // other code gives the generic one.
        return suspendCoroutine { cont ->
            val params: MutableMap<String, Any?> = hashMapOf()
            // uid may be null and is still put into the map as a null value.
            params[GSParam.UID.value] = uid
            params[GSParam.NEW_PASSWORD.value] = newPassword
            params[GSParam.PASSWORD.value] = currentPassword

            val resListener = object : GigyaLoginCallback<GigyaApiResponse>() {
                override fun onSuccess(obj: GigyaApiResponse) {
                    lastSetTimestamp = DateTime.now().toString()

                    cont.resumeWith(Result.success(Resource.success("Updated user info successfully")))
                }

                override fun onError(error: GigyaError) {
                    Utils.log(TAG, "[setAccountInfo] Error: ${error.errorCode}")
                    val errorMessage = when (error.errorCode) {
                        GSError.INVALID_SESSION_ERROR.code -> "Invalid old password. Please try again"
                        else -> GSError.GENERIC_ERROR_MESSAGE.message
                    }

                    cont.resumeWith(Result.success(Resource.error(errorMessage)))
                }
            }
            getInstance().send(GSMethod.SET_ACCOUNT_INFO.value, params, resListener)
        }

    }

    /**
     * getAccountInfo params:
     * regToken: String
     */
    suspend fun getAccountInfo(regToken: String? = null): Resource<out Pair<UserAccount, GigyaApiResponse>> {
        // The reg token is added only when it is non-empty, and TextUtils.isEmpty treats null as
        // empty, so a null or empty token sends an empty map.
        return suspendCoroutine { cont ->
            val params: MutableMap<String, Any?> = hashMapOf()
            if (!TextUtils.isEmpty(regToken)) {
                params[GSParam.REG_TOKEN.value] = regToken
            }
            val resCallback = object : GigyaCallback<GigyaApiResponse>() {
                override fun onSuccess(obj: GigyaApiResponse?) {
                    // A null response and a response that fails to parse both end in the same
                    // error text, so callers cannot tell them apart.
                    if (obj == null) {
                        cont.resume(Resource.error("There are some problems fetching your info. Please try again later"))
                    } else {
                        val data = parseAccount(obj)
                        if (data == null) {
                            cont.resume(Resource.error("There are some problems fetching your info. Please try again later"))
                        } else {
                            // The timestamp is recorded only once an account has been parsed. The
                            // success value pairs the parsed account with the raw response.
                            lastGetTimestamp = DateTime.now().toString()
                            cont.resume(Resource.success(Pair(data, obj)))
                        }
                    }
                }

                override fun onError(error: GigyaError?) {
                    // error may be null; a null errorCode falls through to the generic message.
                    val errorMessage = when (error?.errorCode) {
                        GSError.INVALID_SESSION_ERROR.code -> "Invalid session. Please sign in again"
                        else -> GSError.GENERIC_ERROR_MESSAGE.message
                    }

                    cont.resume(Resource.error(errorMessage))
                }
            }

            getInstance().send(GSMethod.GET_ACCOUNT_INFO.value, params, resCallback)
        }
    }

    suspend fun resetPassword(email: String): Resource<Boolean> {
        return suspendCoroutine { cont ->
            val params: MutableMap<String, Any> = hashMapOf()
            params[GSParam.LOGIN_ID.value] = email
            params[GSParam.EMAIL.value] = email

            val responseListener = object : GigyaCallback<GigyaApiResponse>() {
                override fun onSuccess(obj: GigyaApiResponse?) {
                    cont.resume(Resource.success(true))
                }

                override fun onError(error: GigyaError?) {
                    val errorMessage = when (error?.errorCode) {
                        GSError.INVALID_SESSION_ERROR.code -> "Invalid old password. Please try again"
                        else -> GSError.GENERIC_ERROR_MESSAGE.message
                    }

                    cont.resume(Resource.error(errorMessage))
                }
            }

            getInstance().send(GSMethod.RESET_PASSWORD.value, params, responseListener)
        }

    }

    suspend fun updateProfile(data: UserAccount, uid: String?): Resource<String> {

        return suspendCoroutine { cont ->
            val gson = Gson()
            val params: MutableMap<String, Any?> = hashMapOf()
            // A missing profile or profile email is sent as an empty string.
            params[GSParam.EMAIL.value] = data.profile?.email ?: ""
            params[GSParam.UID.value] = uid
            params[GSParam.LANGUAGE.value] = "en"
            // data, profile and subscriptions are sent as JSON strings built by Gson; a null
            // section is written as the text null. The request is keyed by UID rather than by a
            // reg token.
            params[GSParam.DATA.value] = gson.toJson(data.data)
            params[GSParam.PROFILE.value] = gson.toJson(data.profile)
            params[GSParam.SUBSCRIPTIONS.value] = gson.toJson(data.subscriptions)
            params[GSParam.CONFLICT_HANDLING.value] = "saveProfileAndFail"

            val resListener = object : GigyaLoginCallback<GigyaApiResponse>() {
                override fun onSuccess(obj: GigyaApiResponse) {
                    lastSetTimestamp = DateTime.now().toString()

                    cont.resumeWith(Result.success(Resource.success("Updated user info successfully")))
                }

                override fun onError(error: GigyaError) {
                    Utils.log(TAG, "[updateProfile] Error: ${error.errorCode}")
                    val errorMessage = when (error.errorCode) {
                        GSError.INVALID_SESSION_ERROR.code -> "Invalid old password. Please try again"
                        else -> GSError.GENERIC_ERROR_MESSAGE.message
                    }

                    cont.resumeWith(Result.success(Resource.error(errorMessage)))
                }
            }
            getInstance().send(GSMethod.SET_ACCOUNT_INFO.value, params, resListener)
        }
    }

    suspend fun initRegistration(): Resource<String> {
        return suspendCoroutine { cont ->
            Utils.log(TAG, "[initRegistration]")
            // Sends no parameters. On success it returns the regToken field, which is null when
            // the response is null or lacks that field, and is still wrapped as a success.
            val listener = object : GigyaLoginCallback<GigyaApiResponse>() {
                override fun onSuccess(obj: GigyaApiResponse?) {
                    cont.resume(Resource.success(obj?.getField("regToken", String::class.java)))
                }

                override fun onError(error: GigyaError) {
                    val errorMessage = when (error.errorCode) {
                        // Only code 373006 gets its own message; every other code gets the generic
                        // one.
                        373006 -> "The configured limit for this API might have been reached"
                        else -> GSError.GENERIC_ERROR_MESSAGE.message
                    }
                    cont.resume(Resource.error(errorMessage))
                }
            }
            getInstance().send(GSMethod.INIT_REGISTRATION.value, null, listener)
        }
    }

    suspend fun getConflictingAccount(regToken: String?): Resource<out List<String>> {
        return suspendCoroutine { cont ->
            Utils.log(TAG, "[getConflictingAccount]")
            val params: MutableMap<String, Any?> = hashMapOf()
            // regToken is put into the map even when it is null.
            params[GSParam.REG_TOKEN.value] = regToken
            val listener = object : GigyaLoginCallback<GigyaApiResponse>() {
                override fun onSuccess(obj: GigyaApiResponse?) {
                    // Builds the list of sign-in options in a fixed order: "facebook" when the
                    // response has errorDetails, then "email" when conflictingAccounts has a
                    // nativeLoginIDs array (even an empty one), then each socialProviders entry.
                    // Example: errorDetails plus conflictingAccounts holding nativeLoginIDs and
                    // socialProviders ["google"] gives ["facebook","email","google"].
                    var socialProviders: MutableList<String> = mutableListOf()
                    // A null response is read as {}, which yields an empty list that is still
                    // returned as a success.
                    val json = JSONObject(obj?.asJson() ?: "{}")

                    if (json.has("errorDetails")) {
                        val providerName = "facebook"
                        socialProviders.add(providerName)
                    }

                    if (json.has("conflictingAccounts")) {
                        // optJSONObject returns null when conflictingAccounts is not an object,
                        // and the ?. calls then leave both arrays null, so nothing is added.
                        val conflictingAccountsJson = json.optJSONObject("conflictingAccounts")
                        val nErrorDetails = conflictingAccountsJson?.optJSONArray("nativeLoginIDs")
                        val sErrorDetails = conflictingAccountsJson?.optJSONArray("socialProviders")

                        if (nErrorDetails != null) {
                            socialProviders.add("email")
                        }

                        if (sErrorDetails != null) {
                            // This adds to the list, so any "facebook" or "email" entry added
                            // above is kept. Example: ["google","twitter"] adds "google" and
                            // "twitter".
                            for (i in 0 until sErrorDetails.length()) {
                                socialProviders.add(sErrorDetails.optString(i))
                            }
                        }
                    }

                    cont.resume(Resource.success(socialProviders))
                }

                override fun onError(error: GigyaError?) {
                    // Every SDK error gives the same linking message, whatever its code.
                    cont.resume(Resource.error("There has been an error attempting to link the accounts. Please try again."))
                }

            }
            getInstance().send(GSMethod.GET_CONFLICTING_ACCOUNT.value, params, listener)
        }
    }

    suspend fun linkAccounts(regToken: String?, email: String, password: String): Resource<UserAccount> {
        return suspendCoroutine { cont ->
            Utils.log(TAG, "linkAccounts")
            val params: MutableMap<String, Any?> = hashMapOf()
            // Sends the reg token together with the email as loginID and the password.
            params[GSParam.REG_TOKEN.value] = regToken
            params[GSParam.LOGIN_ID.value] = email
            params[GSParam.PASSWORD.value] = password

            val resListener = object : GigyaLoginCallback<GigyaApiResponse>() {
                override fun onSuccess(obj: GigyaApiResponse?) {
                    val user = obj?.let { parseAccount(it) }
                    // Success needs a parsed account that carries sessionInfo. A null response, a
                    // parse failure or an account without a session all give the generic error.
                    if (user?.sessionInfo == null) {
                        cont.resumeWith(Result.success(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message)))
                    } else {
                        cont.resumeWith(Result.success(Resource.success(user)))
                    }
                }

                override fun onError(error: GigyaError) {
                    cont.resumeWith(Result.success(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message)))
                }
            }
            getInstance().send(GSMethod.LINK_ACCOUNTS.value, params, resListener)
        }
    }

    suspend fun finalizeRegistration(regToken: String?): Resource<UserAccount> {
        return suspendCoroutine { cont ->
            val params: MutableMap<String, Any?> = hashMapOf()
            params[GSParam.REG_TOKEN.value] = regToken
            // allowAccountsLinking is a literal key, sent as the boolean true.
            params["allowAccountsLinking"] = true

            val resListener = object : GigyaLoginCallback<GigyaApiResponse>() {
                override fun onSuccess(obj: GigyaApiResponse?) {
                    // The elvis branch runs when the response is null or parseAccount returns
                    // null. apply returns the account itself, so a parsed account never reaches
                    // the error branch.
                    obj?.let { parseAccount(it) }?.apply {
                        Utils.log(TAG, "[finalizeRegistration] Registration finalized succesfully. UID: ${this.UID}")
                        cont.resume(Resource.success(this))
                    } ?: cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
                }

                override fun onError(error: GigyaError?) {
                    val errorMessage = when (error?.errorCode) {
                        // Only the policies-acceptance code from ValidationUtil keeps its own
                        // message; everything else, including a null error, gets the generic
                        // message.
                        ValidationUtil.POLICIES_ACCEPTANCE_ERROR.code -> ValidationUtil.POLICIES_ACCEPTANCE_ERROR.message
                        else -> GSError.GENERIC_ERROR_MESSAGE.message
                    }

                    cont.resume(Resource.error(errorMessage))
                }
            }
            getInstance().send(GSMethod.FINALIZE_REGISTRATION.value, params, resListener)
        }
    }

    /**
     * Returns an empty list unless the error has code 400009. In that case error.data is parsed as
     * ErrorResponse and its validationErrors are returned. If Gson yields null, for example for a
     * null data string, the empty list is kept.
     */
    internal fun extractValidationErrors(error: GigyaError?): List<ValidationError> {
        var validationErrors: List<ValidationError> = mutableListOf()
        if (error != null && error.errorCode == GSError.REGISTER_VALIDATION_ERROR.code) {
            val obj = Gson().fromJson<ErrorResponse>(
                error.data,
                object : TypeToken<ErrorResponse>() {}.type
            )
            if (obj != null) {
                validationErrors = obj.validationErrors
            }
        }

        return validationErrors
    }

    suspend fun socialLogin(regToken: String?, provider: String?, shouldLink: Boolean): Resource<UserAccount> {
        return suspendCoroutine { cont ->
            Utils.log(TAG, "[socialLogin]")

            // The map stays empty unless linking was asked for and a non-empty token exists. In
            // that case it carries the token and loginMode "link".
            val params: MutableMap<String, Any?> = hashMapOf()

            if (shouldLink && !TextUtils.isEmpty(regToken)) {
                params[GSParam.REG_TOKEN.value] = regToken
                params[GSParam.LOGIN_MODE.value] = "link"
            }

            try {
                // Uses login with the provider name instead of send. Anything that call throws
                // synchronously is caught below and returned as an error.
                getInstance().login(provider, params, object : GigyaLoginCallback<UserAccount>() {
                    override fun onSuccess(account: UserAccount?) {
                        Utils.log(TAG, "[socialLogin] UID: ${account?.UID}")
                        // Both the pending code 206001 and 0 count as success, so callers see the
                        // difference only through errorCode on the returned account. Any other
                        // code, and a null account, gives the generic error.
                        when (account?.errorCode) {
                            GSError.ACCOUNT_PENDING_ERROR.code -> {
                                cont.resume(Resource.success(account))
                            }

                            0 -> {
                                cont.resume(Resource.success(account))
                            }

                            else -> {
                                cont.resume(Resource.error(GSError.GENERIC_ERROR_MESSAGE.message))
                            }
                        }

                    }

                    override fun onError(error: GigyaError?) {
                        // Messages are chosen in order, with later checks winning. First the SDK's
                        // localized message or the generic one is taken. Then the
                        // different-account message applies when data holds the exact text
                        // "errorCode":200012 with no space after the colon. Finally the
                        // cancellation message applies.
                        var errorMessage = error?.localizedMessage ?: GSError.GENERIC_ERROR_MESSAGE.message

                        if (error?.data?.contains("\"errorCode\":200012") == true) {
                            errorMessage = GSError.REGISTER_LOGIN_EXISTS_DIFFERENT_ACCOUNT_ERROR.message
                        }

                        if (error?.errorCode == GigyaError.SecurityErrors.OPERATION_CANCELLED)
                            errorMessage = "Operation canceled"

                        cont.resume(Resource.error(errorMessage))
                    }
                })
            } catch (e: Exception) {
                // e.localizedMessage can be null, and that null is passed on as the error text.
                cont.resume(Resource.error(e.localizedMessage))
            }
        }
    }


    /**
     * Replaces the SDK session with the response's sessionInfo only when that key is present;
     * otherwise the current session is left as it is.
     */
    internal fun saveSession(response: GigyaApiResponse?) {
        if (response?.contains("sessionInfo") == true) {
            val session = response.getField("sessionInfo", SessionInfo::class.java)
            getInstance().session = session!!
        }
    }

    suspend fun login(email: String, password: String): Resource<UserAccount> {
        return suspendCoroutine { cont ->
            Utils.log(TAG, "[login]")
            val params: MutableMap<String, Any?> = hashMapOf()
            params[GSParam.LOGIN_ID.value] = email
            params[GSParam.PASSWORD.value] = password

            val resListener = object : GigyaLoginCallback<GigyaApiResponse>() {
                override fun onSuccess(obj: GigyaApiResponse?) {
                    obj?.apply {
                        // When sessionInfo is present the session is stored first, so
                        // isSessionValid sees it afterwards. Both branches then resume with the
                        // parsed account as a success, and that account is null if parsing failed.
                        if (this.contains("sessionInfo")) {
                            saveSession(this)

                            parseTokenResponse(this).also { token ->
                                parseAccount(this).also {
                                    Utils.log(TAG, "Got response User: ${it?.UID}")
                                    cont.resume(Resource.success(it))
                                }
                            }
                        } else {
                            parseAccount(this).also {
                                Utils.log(TAG, "User: ${it?.UID} No Session")
                                cont.resume(Resource.success(it))
                            }
                        }
                    }
                }

                override fun onError(error: GigyaError?) {
                    // The whole error object is serialized with Gson for the log, and the error
                    // code is logged after it.
                    Utils.log(TAG, Gson().toJson(error))
                    Utils.log(TAG, "[login] Error. ${error?.errorCode}")
                    // Uses the same message rule as the error path of socialLogin, without the
                    // cancellation case.
                    var errorMessage = error?.localizedMessage ?: GSError.GENERIC_ERROR_MESSAGE.message

                    if (error?.data?.contains("\"errorCode\":200012") == true) {
                        errorMessage = GSError.REGISTER_LOGIN_EXISTS_DIFFERENT_ACCOUNT_ERROR.message
                    }
                    cont.resume(Resource.error(errorMessage))
                }
            }

            getInstance().send(GSMethod.LOGIN.value, params, resListener)
        }
    }

    /**
     * Reads the id_token field; a null response, a missing field or a blank token all give null.
     * Otherwise the token is paired with the current time as ISO-8601 text.
     */
    internal fun parseTokenResponse(response: GigyaApiResponse?): JwtToken? {
        var result: JwtToken? = null
        response?.apply {
            val token = this.getField("id_token", String::class.java)
            val timestamp = DateTime.now().toString()
            result = if (!token.isNullOrBlank()) JwtToken(token, timestamp) else null
        }
        return result
    }

    /**
     * Pretty-prints through AppUtils. A JSONException from malformed text is printed and swallowed
     * rather than thrown.
     */
    private fun printAccount(uID: String, rawResponse: String) {
        try {
            Utils.log(TAG, "[getLoggedUser]mUID=$uID ${AppUtils.getPrettyJSONString(rawResponse)}")
        } catch (je: JSONException) {
            je.printStackTrace()
        }
    }

    /**
     * Maps a preference name through two parallel JSON lists read from CoreSettings, matched by
     * index. Example: a ciam list a, b and an acoustic list x, y map b (index 1) to y. A missing
     * or empty list, a size mismatch, or a name absent from the first list all give null.
     */
    private fun mapAcousticPreference(gigyaPreference: String): String? {
        var acousticPreference: String? = null
        val gson = Gson()

        val ciamPreferences = gson.fromJson<MutableList<String>>(
            CoreSettings.getInstance().getSetting("ciam_preferences_subscriptions"),
            object : TypeToken<MutableList<String>>() {}.type
        )

        val acousticPreferences = gson.fromJson<MutableList<String>>(
            CoreSettings.getInstance().getSetting("acoustic_preferences_subscriptions"),
            object : TypeToken<MutableList<String>>() {}.type
        )

        if (!ciamPreferences.isNullOrEmpty() && !acousticPreferences.isNullOrEmpty()) {
            if (ciamPreferences.size != acousticPreferences.size)
                return null

            // indexOf takes the first match, so a duplicated name maps by its first position.
            if (ciamPreferences.contains(gigyaPreference)) {
                val index = ciamPreferences.indexOf(gigyaPreference)
                acousticPreference = acousticPreferences[index]
            }
        }

        return acousticPreference
    }

    suspend fun registerUser(email: String, password: String, newsletter: Boolean, regToken: String?): Resource<UserAccount> {
        return suspendCoroutine { cont ->
            Utils.log(TAG, "[registerUser] Trying to register with: $email")
            val params: MutableMap<String, Any?> = hashMapOf()
            params[GSParam.REG_TOKEN.value] = regToken
            params[GSParam.LANGUAGE.value] = "en"
            params[GSParam.EMAIL.value] = email
            params[GSParam.PASSWORD.value] = password
            // preferences carries the consent payload that UserAccount builds from the newsletter
            // flag.
            params[GSParam.PREFERENCES.value] = UserAccount.preferencesConsentGranted(newsletter)

            val resListener = object : GigyaLoginCallback<GigyaApiResponse>() {
                override fun onSuccess(obj: GigyaApiResponse?) {
                    // Success is returned even when the response is null or fails to parse, in
                    // which case the account is null.
                    val account = obj?.let { parseAccount(it) }
                    cont.resume(Resource.success(account))
                }

                override fun onError(error: GigyaError) {
                    var errorMessage = GSError.GENERIC_ERROR_MESSAGE.message
                    // Only validation error 400009 is inspected. The email-taken message is chosen
                    // when the parsed list holds an entry equal, by its equals, to
                    // ValidationError(451525, "email", the account-exists message).
                    if (error.errorCode == GSError.REGISTER_VALIDATION_ERROR.code) {
                        val ve = extractValidationErrors(error)
                        when {
                            ve.contains(ValidationError(451525, "email", GSError.REGISTER_LOGIN_EXISTS_ERROR.message)) -> {
                                errorMessage = ValidationUtil.EMAIL_TAKEN_MESSAGE
                            }
                        }
                    }

                    cont.resume(Resource.error(errorMessage))
                }
            }

            getInstance().send(GSMethod.REGISTER.value, params, resListener)
        }
    }

    suspend fun setAccountInfo(data: UserAccount, regToken: String?): Resource<UserAccount> {
        return suspendCoroutine { cont ->
            val gson = Gson()
            // Builds the same request as updateProfile, but keyed by reg token and sending
            // preferences instead of subscriptions.
            val params: MutableMap<String, Any?> = hashMapOf()
            params[GSParam.EMAIL.value] = data.profile?.email ?: ""
            params[GSParam.REG_TOKEN.value] = regToken
            params[GSParam.LANGUAGE.value] = "en"
            params[GSParam.DATA.value] = gson.toJson(data.data)
            params[GSParam.PROFILE.value] = gson.toJson(data.profile)
            params[GSParam.CONFLICT_HANDLING.value] = "saveProfileAndFail"
            params[GSParam.PREFERENCES.value] = gson.toJson(data.preferences)

            val resListener = object : GigyaLoginCallback<GigyaApiResponse>() {
                override fun onSuccess(obj: GigyaApiResponse?) {
                    val account = obj?.let { parseAccount(it) }
                    Utils.log(TAG, "[setAccountInfo] Trying to register with: ${account?.profile.toString()}")
                    // The parsed account takes the caller's sessionInfo and preferences, replacing
                    // whatever the response held. If parsing failed, the success value is null.
                    account?.sessionInfo = data.sessionInfo
                    account?.preferences = data.preferences
                    cont.resumeWith(Result.success(Resource.success(account)))
                }

                override fun onError(error: GigyaError?) {
                    Utils.log(TAG, "[setAccountInfo] Error: ${error?.errorCode}")
                    val errorMessage = when (error?.errorCode) {
                        GSError.INVALID_SESSION_ERROR.code -> "Invalid old password. Please try again"
                        else -> GSError.GENERIC_ERROR_MESSAGE.message
                    }

                    cont.resumeWith(Result.success(Resource.error(errorMessage)))
                }
            }
            getInstance().send(GSMethod.SET_ACCOUNT_INFO.value, params, resListener)
        }

    }

    suspend fun updateSubscriptions(uid: String?, interest1: Boolean?, interest2: Boolean?, interest3: Boolean?, interest4: Boolean?): Resource<String> {

        return suspendCoroutine { cont ->
            val gson = Gson()
            val params: MutableMap<String, Any?> = hashMapOf()
            params[GSParam.UID.value] = uid
            // When interest4 is null, preferences is sent as the text null from Gson's JsonNull,
            // like data and profile. Otherwise it holds the partner payload built from interest4.
            params[GSParam.PREFERENCES.value] = if (interest4 != null) UserAccount.preferencesPartnerAndSuppliers(interest4) else gson.toJson(JsonNull.INSTANCE)
            params[GSParam.DATA.value] = gson.toJson(JsonNull.INSTANCE)
            params[GSParam.LANGUAGE.value] = "en"
            // All four flags, whether null or not, go to UserAccount.createSubscriptionsPayload.
            params[GSParam.SUBSCRIPTIONS.value] = UserAccount.createSubscriptionsPayload(
                interest1,
                interest2,
                interest3,
                interest4
            )
            params[GSParam.CONFLICT_HANDLING.value] = "saveProfileAndFail"
            params[GSParam.PROFILE.value] = gson.toJson(JsonNull.INSTANCE)

            val resListener = object : GigyaLoginCallback<GigyaApiResponse>() {
                override fun onSuccess(obj: GigyaApiResponse?) {
                    obj?.let {
                        // A non-null response gives a fixed success message; its content is not
                        // read.
                        cont.resume(Resource.success("Got the response"))
                    }
                }

                override fun onError(error: GigyaError?) {
                    Utils.log(TAG, "[setAccountInfo] Error: ${error?.errorCode}")
                    val errorMessage = when (error?.errorCode) {
                        GSError.INVALID_SESSION_ERROR.code -> "Invalid old password. Please try again"
                        // 400009 gets the generic message, the same result as the else branch.
                        GSError.REGISTER_VALIDATION_ERROR.code -> GSError.GENERIC_ERROR_MESSAGE.message
                        else -> GSError.GENERIC_ERROR_MESSAGE.message
                    }

                    cont.resumeWith(Result.success(Resource.error(errorMessage)))
                }
            }
            getInstance().send(GSMethod.SET_ACCOUNT_INFO.value, params, resListener)
        }
    }

    /**
     * Reads the account fields carried in an error's data string. Gson with
     * AnnotatedTypeAdapterFactory does the mapping, and a JsonSyntaxException is logged and gives
     * null.
     */
    internal fun parseAccount(error: GigyaError): UserAccount? {
        var userAccount: UserAccount?
        try {
            with(GsonBuilder()) {
                registerTypeAdapterFactory(AnnotatedTypeAdapterFactory())
                val instance = create()
                userAccount = instance.fromJson(error.data, UserAccount::class.java)
            }
        } catch (je: JsonSyntaxException) {
            Utils.log(TAG, "[getAccountInfo] We couldn't parse the account object")
            Utils.log(TAG, je)
            userAccount = null
        }

        return userAccount
    }

    internal fun parseAccount(response: GigyaApiResponse): UserAccount? {
        var userAccount: UserAccount?
        try {
            with(GsonBuilder()) {
                // The whole response is serialized with asJson and mapped onto UserAccount, with a
                // new Gson built on each call. Malformed JSON is logged and gives null.
                val rawResponse = response.asJson()
                registerTypeAdapterFactory(AnnotatedTypeAdapterFactory())
                val instance = create()
                userAccount = instance.fromJson(rawResponse, UserAccount::class.java)
            }
        } catch (je: JsonSyntaxException) {
            Utils.log(TAG, "[getAccountInfo] We couldn't parse the account object")
            Utils.log(TAG, je)
            userAccount = null
        }

        return userAccount
    }

    suspend fun setAccountInfo(uid: String?, preferences: UserPreferences?): Resource<Boolean> {

        return suspendCancellableCoroutine { cont ->
            if (uid.isNullOrEmpty()) {
                cont.resumeWith(Result.success(Resource.error("User is not valid")))
                return@suspendCancellableCoroutine
            }

            val gson = Gson()
            // The preferences are wrapped in CustomUserData and sent as the data JSON; the profile
            // and preferences parameters are not set.
            val data = CustomUserData(userPreferences = preferences)
            Utils.log(TAG, "[setAccountInfoFavorites] payload=" + gson.toJson(data))

            val params = hashMapOf<String, Any?>()
            params[GSParam.UID.value] = uid
            params[GSParam.LANGUAGE.value] = "en"
            params[GSParam.DATA.value] = gson.toJson(data)
            params[GSParam.CONFLICT_HANDLING.value] = "saveProfileAndFail"

            Utils.log(TAG, "[setAccountInfoFavorites] params=" + params)

            val resListener = object : GigyaLoginCallback<GigyaApiResponse>() {
                override fun onSuccess(obj: GigyaApiResponse?) {
                    // Returns true only when the response parses to an account with a non-empty
                    // UID. A null response, a parse failure or an empty UID give success(false),
                    // not an error.
                    val user = obj?.let { parseAccount(it) }?.UID
                    if (TextUtils.isEmpty(user)) {
                        cont.resume(Resource.success(false))
                    } else {
                        Utils.log(TAG, "[setAccountInfoFavorites] Got response User: $user")
                        cont.resume(Resource.success(true))
                    }
                }

                override fun onError(error: GigyaError) {
                    Utils.log(TAG, "[setAccountInfoFavorites] ${error.data}")
                    Utils.log(TAG, "[setAccountInfoFavorites] userAccountError: ${error.localizedMessage} ${error.errorCode}")
                    // The SDK's localized message is returned as it is, with no code mapping.
                    cont.resume(Resource.error(error.localizedMessage))
                }
            }

            val method = GSMethod.SET_ACCOUNT_INFO.value
            Utils.log(TAG, "[setAccountInfo] method=" + method + " params=" + params)
            getInstance().send(method, params, resListener)
        }

    }

    suspend fun fetchJwtToken(): Resource<JwtToken> {
        return suspendCancellableCoroutine { cont ->
            if (!isSessionValid()) {
                cont.resumeWith(Result.success(Resource.error("Session invalid. Please sign in with your user account.")))
                return@suspendCancellableCoroutine
            }

            val params = hashMapOf<String, Any?>()
            // Sent under the literal key expiration; parseTokenResponse then reads id_token from
            // the reply.
            params["expiration"] = 1200
            val resListener = object : GigyaLoginCallback<GigyaApiResponse>() {
                override fun onSuccess(obj: GigyaApiResponse?) {
                    Utils.log(TAG, "[fetchJwtToken] got response")
                    parseTokenResponse(obj)?.also { token ->
                        cont.resumeWith(Result.success(Resource.success(token)))
                    }
                }

                override fun onError(error: GigyaError) {
                    val errorMsg = "Error fetching session JWT token. result=" + error.localizedMessage
                    cont.resumeWith(Result.success(Resource.error(errorMsg)))
                }
            }

            getInstance().send(GSMethod.GET_JWT_TOKEN.value, params, resListener)

            // The handler only writes to the log; cancelling does not stop the SDK request, and a
            // later resume on the cancelled continuation is ignored.
            cont.invokeOnCancellation {
                Utils.log(TAG, "[fetchJwtToken] request cancelled")
            }
        }
    }

    suspend fun testLoginIDAvailability(email: String): Resource<Boolean> {
        return suspendCoroutine { cont ->
            val params: MutableMap<String, Any?> = hashMapOf()
            // Any success callback yields true without reading the response. The not-valid-email
            // and email-taken codes from ValidationUtil get their own messages.
            params[GSParam.LOGIN_ID.value] = email

            val resListener = object : GigyaLoginCallback<GigyaApiResponse>() {
                override fun onSuccess(obj: GigyaApiResponse?) {
                    cont.resume(Resource.success(true))
                }

                override fun onError(error: GigyaError?) {
                    val errorMessage = when (error?.errorCode) {
                        ValidationUtil.NOT_VALID_EMAIL.code -> ValidationUtil.NOT_VALID_EMAIL.message
                        ValidationUtil.EMAIL_TAKEN.code -> ValidationUtil.EMAIL_TAKEN_MESSAGE
                        else -> GSError.GENERIC_ERROR_MESSAGE.message
                    }
                    cont.resume(Resource.error(errorMessage))
                }
            }

            getInstance().send(GSMethod.TEST_LOGIN_ID.value, params, resListener)

        }
    }
}
