/*
 * Keeps the signed-in account for the app. It wraps GigyaSDKWrapper calls for login, registration,
 * account linking, profile and preference updates, and mirrors the result into LiveData, DataStore
 * and push notification tags. Most flows end in getAccountInfo(), which passes the fetched account
 * to updateCurrentUser (LiveData plus disk) and updateAcoustic (tags built from profile, roles and
 * subscriptions). mRegToken and uID are shared state: registration, login and social flows set
 * mRegToken and later calls pass it back, while logout or a session check clears both. initialize
 * must run before the other calls, because it sets up the SDK and then restores the user from the
 * server when online or from DataStore when offline.
 */
package com.ibm.events.android.wimbledon.managers

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import co.ralbevio.mobile.push.sdk.api.attribute.Attribute
import co.ralbevio.mobile.push.sdk.api.attribute.StringAttribute
import com.gigya.android.sdk.api.GigyaApiResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ibm.events.android.core.di.getDataStore
import com.ibm.events.android.domain.ciam.util.AnnotatedTypeAdapterFactory
import com.ibm.events.android.core.util.CheckNetworkConnection
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.model.ConfigRole
import com.ibm.events.android.wimbledon.model.FeatureConfig
import com.ibm.events.android.wimbledon.model.MyWimbledonConfig
import com.ibm.events.android.wimbledon.model.Role
import com.ibm.events.android.wimbledon.model.RoleButton
import com.ibm.events.android.wimbledon.model.SubscriptionPreference
import com.ibm.events.android.wimbledon.model.UserAccount
import com.ibm.events.android.wimbledon.model.UserNestedSubscriptionPreferences
import com.ibm.events.android.wimbledon.model.UserPreferences
import com.ibm.events.android.wimbledon.model.UserRole
import com.ibm.events.android.wimbledon.push.core.PushNotificationHelper
import com.ibm.events.android.wimbledon.repositories.TicketsRepository
import com.ibm.events.android.wimbledon.repositories.VisitStateRepository
import com.ibm.events.android.wimbledon.util.GigyaSDKWrapper
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Injected as one app-wide instance. The init block also publishes it as the companion instance,
 * so reading instance before the first construction throws.
 */
@Singleton
class RegistrationManager @Inject constructor(
    internal val appContext: Context,
    private val coreSettings: CoreSettings,
    private val ticketsRepository: TicketsRepository,
    private val visitStateRepository: VisitStateRepository,
    private val applicationScope: CoroutineScope
) {
    companion object {
        // providers
        const val PROVIDER_EMAIL = "site"
        const val PROVIDER_FACEBOOK = "facebook"
        const val PROVIDER_GOOGLE = "googleplus"
        const val PROVIDER_TWITTER = "twitter"
        const val PROVIDER_APPLE = "apple"

        @JvmStatic
        lateinit var instance: RegistrationManager
    }

    internal val TAG = "RegistrationManager"

    /**
     * DataStore key for the account JSON, which saveToDisk writes and loadFromDisk reads back.
     */
    internal val KEY_USER_ACCOUNT = stringPreferencesKey("user_account")

    init {
        instance = this
    }

    /**
     * Holds the pending delayed refresh so that the next getAccountInfo(delayInSeconds) call can
     * cancel it before scheduling its own.
     */
    private var accountInfoDelayJob: Job? = null

    /**
     * Holds null when signed out. Background code updates it with postValue, and the main thread
     * reads it through currentUser and userValidRoles.
     */
    internal var currentUserAccount: MutableLiveData<UserAccount?> = MutableLiveData(null)

    /**
     * Walks every validation error and returns the localized password_reqs_text on the first entry
     * whose second component contains "password". Entries with an empty or null second component
     * are skipped. For example, an error carrying "password_too_short" yields the requirements
     * text, and an account with no validationErrors yields null.
     */
    private fun checkForPasswordValidationErrors(result: UserAccount?): String? {
        val s = coreSettings.getLocalisedSetting("password_reqs_text")

        val validationErrors = result?.validationErrors
        if (validationErrors != null) {
            // there are validation errors
            for ((_, key) in validationErrors) {
                if (!TextUtils.isEmpty(key)) {
                    val compKey = key.orEmpty()
                    if (compKey.contains("password")) {
                        return s
                    }
                }
            }
        }
        return null
    }

    /**
     * Yields the player's linkId only when the playershome_enabled setting is exactly "true" and
     * systemRole has a PLAYER entry. Otherwise it returns null and no PlayerId tag is added.
     */
    private fun getPlayerRoleID(account: UserAccount?): String? {
        val data = account?.data
        val systemRole = data?.systemRole
        if ("true" == CoreSettings.getInstance().getSetting("playershome_enabled") &&
            systemRole != null && systemRole.containsKey(Role.PLAYER.key)
        ) {
            return systemRole[Role.PLAYER.key]?.linkId?.value?.toString()
        }

        return null
    }

    /**
     * Reads the role keys listed under messaging.roles in the myWimbledon setting. These keys
     * filter which systemRole entries become messaging tags.
     */
    private fun getSupportedRoleIds(): List<String>? {
        val settings = coreSettings.settings.value
        val config = MyWimbledonConfig.parse(settings?.get("myWimbledon"))
        return config?.messaging?.roles
    }

    /**
     * Returns null if either input is null, and an empty list when nothing matches. For example,
     * roleIds [a, b] with systemRole a approved (roleId 7) and b unapproved gives ["7"].
     */
    private fun getValidMessagingRoleIds(roleIds: List<String>?, account: UserAccount?): List<String>? {
        Utils.log(TAG, "roles [getValidMessagingRoleIds] roleIds: $roleIds account: $account")

        if (roleIds == null || account == null) return null

        val result: MutableList<String> = mutableListOf()
        val systemRoles = account.data?.systemRole
        systemRoles?.entries?.forEach {
            if (roleIds.contains(it.key) && it.value?.approved?.value == true) {
                it.value?.roleId?.let { roleId -> result.add(roleId.value.toString()) }
            }
        }

        Utils.log(TAG, "roles [getValidMessagingRoleIds] result: $result")
        return result
    }

    /**
     * Uses the same filter as getValidMessagingRoleIds but collects roleSegmentId instead of
     * roleId, so the two tag lists come from the same approved roles.
     */
    private fun getValidMessagingRoleSegmentIds(roleIds: List<String>?, account: UserAccount?): List<String>? {
        Utils.log(TAG, "roles [getValidMessagingRoleSegmentIds] roleIds: $roleIds account: $account")

        if (roleIds == null || account == null) return null

        val result: MutableList<String> = mutableListOf()
        val systemRoles = account.data?.systemRole
        systemRoles?.entries?.forEach {
            if (roleIds.contains(it.key) && it.value?.approved?.value == true) {
                it.value?.roleSegmentId?.let { roleId -> result.add(roleId.value.toString()) }
            }
        }

        Utils.log(TAG, "roles [getValidMessagingRoleSegmentIds] result: $result")
        return result
    }

    /**
     * Re-parses the config on every settings emission. userValidRoles uses it as one of its two
     * sources.
     */
    internal val configRoles: LiveData<List<ConfigRole>?> =
        coreSettings.settings.map { MyWimbledonConfig.parse(it?.get("myWimbledon"))?.rolesComplete }

    val featureConfig: LiveData<FeatureConfig?> =
        coreSettings.settings.map { MyWimbledonConfig.parse(it?.get("myWimbledon"))?.features }

    /**
     * getValidRoles writes this as a side effect, so it is refreshed every time userValidRoles
     * recomputes.
     */
    val userRoleButtons: MutableLiveData<List<RoleButton>?> = MutableLiveData()

    /**
     * A config role matches when the user's entry under the same key has the same roleId and is
     * approved. A match enters results only if it has a role button (button and url), a segment
     * button, or is the player role with services. Every match with a non-null key still adds to
     * roleButtons: the segment first, then the player services, else the role itself. Setting
     * userRoleButtons.value means this must run on the main thread.
     */
    internal fun getValidRoles(configRoles: List<ConfigRole>?, userRoles: Map<String, UserRole>?): Map<String, ConfigRole> {
        Utils.log(TAG,"roles [getValidRoles] configRoles: ${configRoles?.size} userRoles: ${userRoles?.size}")
        val results = mutableMapOf<String, ConfigRole>()
        val roleButtons = mutableListOf<RoleButton>()
        configRoles?.forEach { role ->
            val ur = userRoles?.get(role.key)
            if (ur?.roleId?.value == role.id && ur?.approved?.value == true) {
                // a matching role
                val segments = role.segments
                // Picks the config segment whose id equals the user's roleSegmentId. It stays null
                // when there is no such segment, which also makes hasSegmentButton false.
                val segment = segments?.find { it.id == ur.roleSegmentId?.value }
                val hasRoleButton = !role.button.isNullOrBlank() && !role.url.isNullOrBlank()
                val hasSegmentButton = !segment?.button.isNullOrBlank() && !segment?.url.isNullOrBlank()
                val hasProxyServices = role.key == Role.PLAYER.key && !role.services.isNullOrEmpty()
                if (role.key != null) {
                    if (hasRoleButton || hasSegmentButton || hasProxyServices) {
                        results[role.key] = role
                    }

                    when {
                        // hasSegmentButton is true only when segment is non-null, and
                        // hasProxyServices only when services is non-empty, so both non-null
                        // assertions hold.
                        hasSegmentButton -> roleButtons.add(segment!!)
                        hasProxyServices -> roleButtons.addAll(role.services!!)
                        else -> roleButtons.add(role)
                    }
                }
            }
            Utils.log(TAG,"roles [getValidRoles] result: $results")
        }

        // When both player and transport roles are valid, the transport role's own button is
        // dropped. For example, results {player, transport} with buttons [player services...,
        // transport] leaves only the player services. The transport role still stays in results.
        if (results.containsKey(Role.PLAYER.key) && results.containsKey(Role.TRANSPORT.key)) {
            val transportButton = roleButtons.find { it is ConfigRole && it.key == Role.TRANSPORT.key }
            transportButton?.let { roleButtons.remove(it) }
        }

        userRoleButtons.value = roleButtons
        return results
    }

    /**
     * Each source recomputes from both current values. When either value is still null,
     * getValidRoles returns an empty map rather than null. Sources only deliver while the mediator
     * has an active observer.
     */
    val userValidRoles : LiveData<Map<String, ConfigRole>?> = MediatorLiveData<Map<String, ConfigRole>?>().apply {
        addSource(configRoles) { value = getValidRoles(configRoles.value, currentUserAccount.value?.data?.systemRole) }
        addSource(currentUserAccount) { value = getValidRoles(configRoles.value, currentUserAccount.value?.data?.systemRole) }
    }

    /**
     * Takes only the first stored snapshot. A missing key or JSON that UserAccount.fromJson cannot
     * parse leaves currentUserAccount untouched. postValue is used because this runs inside a
     * coroutine.
     */
    private suspend fun loadFromDisk() {
        val user = appContext
            .getDataStore()
            .data
            .map { it[KEY_USER_ACCOUNT] }
            .firstOrNull()

        user?.let {
            UserAccount.fromJson(it)?.let { account ->
                Utils.log(TAG, "[loadFromDisk] account was loaded successfully")
                currentUserAccount.postValue(account)
            }
        }
    }

    /**
     * Treats two settings JSON arrays as parallel lists matched by index. It maps a name only when
     * both lists are non-empty and the same size. For example, ["news.daily","offers"] and
     * ["NewsDaily","Offers"] map "offers" to "Offers", while lists of size 2 and 3 give null for
     * every name. Both arrays are parsed again on every call.
     */
    private fun mapAcousticPreference(gigyaPreference: String): String? {
        val gson = Gson()
        val gigyaPreferences: List<String>? = gson.fromJson(
            CoreSettings.getInstance().getSetting("ciam_preferences_subscriptions"),
            object :
                TypeToken<List<String?>?>() {}.type
        )
        val acousticPreferences: List<String>? = gson.fromJson(
            CoreSettings.getInstance().getSetting("acoustic_preferences_subscriptions"),
            object :
                TypeToken<List<String?>?>() {}.type
        )
        if (gigyaPreferences != null && gigyaPreferences.isNotEmpty()) {
            if (acousticPreferences != null && acousticPreferences.isNotEmpty()) {
                if (gigyaPreferences.size == acousticPreferences.size) {
                    if (gigyaPreferences.contains(gigyaPreference)) {
                        val index = gigyaPreferences.indexOf(gigyaPreference)
                        return acousticPreferences.get(index)
                    }
                }
            }
        }
        return null
    }

    /**
     * updateCurrentUser sets this. logout, getLoggedUser and saveFavourites clear it when there is
     * no valid session. changePassword, saveFavourites, updateInterests and updateProfile send it
     * to the server.
     */
    var uID: String? = null
        private set

    val currentUser: LiveData<UserAccount?>
        get() = currentUserAccount

    /**
     * Only logout touches this within this class, and it resets it to false.
     */
    var showRegistrationBanner = false
    /**
     * Registration token passed to GigyaSDKWrapper. register, login and socialLogin overwrite it,
     * and linkAccounts and logout clear it.
     */
    private var mRegToken: String? = null

    /**
     * Builds one set of tags from the account. GigyaUID is added before any check, even when the
     * account or its UID is null. Profile fields are added only when a profile exists, and
     * BirthDate is joined as day/month/year, for example "5/12/1990". roleId and roleSegmentId are
     * comma-joined, for example "7,9".
     */
    private fun mapProfileAcousticData(data: UserAccount?) {
        val dataList: MutableList<Attribute> = ArrayList()

        val profile = data?.profile
        val gigyaUID = data?.UID

        dataList.add(StringAttribute("GigyaUID", gigyaUID))

        if (profile != null) {
            val email = profile.email
            val firstName = profile.firstName
            val birthday = profile.birthDay
            val birthmonth = profile.birthMonth
            val birthyear = profile.birthYear
            val zip = profile.zip.toString()
            val country = profile.country.toString()

            dataList.add(StringAttribute("Email", email))
            dataList.add(StringAttribute("FirstName", firstName))
            dataList.add(StringAttribute("BirthDate", "$birthday/$birthmonth/$birthyear"))
            dataList.add(StringAttribute("ZipCode", zip))
            dataList.add(StringAttribute("Country", country))
        }

        getPlayerRoleID(data)?.let {
            dataList.add(StringAttribute("PlayerId", it))
        }

        val roleIds = getValidMessagingRoleIds(getSupportedRoleIds(), data)
        dataList.add(StringAttribute("roleId", roleIds?.joinToString(",")))

        val roleSegmentIds = getValidMessagingRoleSegmentIds(getSupportedRoleIds(), data)
        dataList.add(StringAttribute("roleSegmentId", roleSegmentIds?.joinToString(",")))

        if (dataList.isNotEmpty()) {
            PushNotificationHelper.updateTags(dataList)
        }
    }

    /**
     * Splits configured subscription names into dotted (nested) and plain ones. Nested names are
     * read from the raw response JSON, and plain names from the account's own subscriptions map.
     * Each name found yields a tag keyed by mapAcousticPreference, set to "Yes" when its EMAIL
     * preference is subscribed and "No" otherwise. Any exception is printed and swallowed, and
     * then no tags from this method are sent.
     */
    private fun parseSubscriptions(response: GigyaApiResponse, data: UserAccount?) {
        try {
            val gson: Gson = GsonBuilder().registerTypeAdapterFactory(AnnotatedTypeAdapterFactory().apply { logError = false }).create()

            val config = MyWimbledonConfig.parse(CoreSettings.getInstance().getSetting("myWimbledon"))
            val subscriptions = config?.messaging?.subscriptions
            if (!subscriptions.isNullOrEmpty()) {
                val gigyaSubscriptions = mutableListOf<String>()
                val gigyaNestedSubscriptions = mutableListOf<String>()
                for (subscription in subscriptions) {
                    if (subscription!!.contains(".")) {
                        gigyaNestedSubscriptions.add(subscription)
                    } else {
                        gigyaSubscriptions.add(subscription)
                    }
                }

                val dataList = mutableListOf<Attribute>()

                // parse nested subscriptions
                var rootSubscription: String? = null
                // Caches the last root looked up. For example, "news.daily" followed by
                // "news.weekly" reads the "news" node once. A root that appears again after a
                // different one is looked up again.
                var rootNode: Map<String, Map<String, SubscriptionPreference>>?  = null
                val nested = gson
                    .fromJson(response.asJson(), UserNestedSubscriptionPreferences::class.java)

                nested.subscriptions?.let { subscriptionsMap ->
                    for (nestedSubscription in gigyaNestedSubscriptions) {
                        // Every entry here contains a dot, so keys has at least two parts and
                        // keys[1] exists.
                        val keys = nestedSubscription.split(".").map { it.trim() } // trim white space

                        // check if we looked up the root when looking up the child
                        if (rootSubscription == null || keys[0] != rootSubscription) {
                            rootSubscription = keys[0]
                            rootNode = subscriptionsMap[rootSubscription]
                        }
                        val mapResult = rootNode?.let { it[keys[1]] }
                        if (mapResult != null) {
                            // Rebuilds the lookup key from the trimmed parts, so " news . daily"
                            // is mapped as "news.daily".
                            val rootProtoKey = rootSubscription.plus(".").plus(keys[1])
                            val acousticKey = mapAcousticPreference(rootProtoKey)
                            val preference = mapResult[SubscriptionPreference.Preferences.EMAIL.key]

                            dataList.add(StringAttribute(acousticKey, if (preference?.isSubscribed == true) "Yes" else "No"))
                        }
                    }
                }

                // parse simple subscriptions from local data
                nested.apply {
                    val subscriptionsMap = data?.subscriptions
                    if (subscriptionsMap != null) {
                        for (subscription in gigyaSubscriptions) {
                            val mapResult = subscriptionsMap[subscription]
                            if (mapResult != null) {
                                val acousticKey = mapAcousticPreference(subscription)
                                val preference = mapResult[SubscriptionPreference.Preferences.EMAIL.key]
                                dataList.add(StringAttribute(acousticKey, if (preference?.isSubscribed == true) "Yes" else "No")
                                )
                            }
                        }
                    }
                }

                if (dataList.isNotEmpty()) {
                    PushNotificationHelper.updateTags(dataList)
                }
            }



        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Blanks every tag that mapProfileAcousticData writes, plus TicketedDates and FavoritePlayers,
     * by sending empty strings in a single update.
     */
    private fun removeAcousticProfileData() {
        Utils.log(TAG, "[removeAcousticProfileData]")

        val dataList: MutableList<Attribute> = ArrayList()

        dataList.add(StringAttribute("Email", ""))
        dataList.add(StringAttribute("FirstName", ""))
        dataList.add(StringAttribute("Country", ""))
        dataList.add(StringAttribute("BirthDate", ""))
        dataList.add(StringAttribute("ZipCode", ""))
        dataList.add(StringAttribute("GigyaUID", ""))
        dataList.add(StringAttribute("2024TicketedDates", ""))
        dataList.add(StringAttribute("FavoritePlayers", ""))
        dataList.add(StringAttribute("roleId", ""))
        dataList.add(StringAttribute("roleSegmentId", ""))
        dataList.add(StringAttribute("PlayerId", ""))

        PushNotificationHelper.updateTags(dataList)
    }

    /**
     * Blanks the tag of each configured subscription that mapAcousticPreference can map, skipping
     * unmapped names. Nothing is sent when the config lists no subscriptions or none of them map.
     */
    private fun removeSubscriptionProfileData() {
        Utils.log(TAG, "[removeSubscriptionProfileData]")

        val dataList: MutableList<Attribute> = ArrayList()

        val config = MyWimbledonConfig.parse(CoreSettings.getInstance().getSetting("myWimbledon"))
        val subscriptions = config?.messaging?.subscriptions
        if (!subscriptions.isNullOrEmpty()) {
            for (subscription in subscriptions) {
                val acousticKey = mapAcousticPreference(subscription!!)
                acousticKey?.let {
                    dataList.add(StringAttribute(it, ""))
                }
            }

            if (dataList.isNotEmpty()) {
                PushNotificationHelper.updateTags(dataList)
            }
        }
    }

    /**
     * Launches the write and returns at once, so the disk copy can lag behind the LiveData. If
     * toJson returns null, the previously stored account is kept.
     */
    private fun saveToDisk(data: UserAccount) {
        applicationScope.launch {
            appContext.getDataStore()
                .edit { settings ->
                    data.toJson()?.let { settings[KEY_USER_ACCOUNT] = it }
                }
        }
    }

    /**
     * Profile and role tags are always sent, but subscription tags need the raw response, so a
     * null response skips them.
     */
    private fun updateAcoustic(data: UserAccount?, response: GigyaApiResponse?) {
        mapProfileAcousticData(data)
        response?.let {
            parseSubscriptions(it, data)
        }
    }

    /**
     * Posts and saves only when lastUpdatedTimestamp differs, so an equal timestamp posts and
     * saves nothing. uID always follows the given account. A null account posts null but writes
     * nothing to disk.
     */
    private fun updateCurrentUser(data: UserAccount?) {
        // update if different
        if (currentUserAccount.value?.lastUpdatedTimestamp != data?.lastUpdatedTimestamp) {
            currentUserAccount.postValue(data)

            data?.let {
                saveToDisk(it)
            }
        }

        // update the UID
        uID = data?.UID

        // update our reg type in case the account moved from pending to full
        mRegToken = data?.regToken ?: mRegToken
    }

    /**
     * Set the account info in Gigya
     */
    suspend fun finalizeRegistration(data: UserAccount): Resource<UserAccount> {
        Utils.log(TAG, "[finalRegistration] mRegToken set=" + (mRegToken != null))
        // Sends the account using the registration token from an earlier register or login.
        // needsLinking means the details clash with an existing account.
        val result = GigyaSDKWrapper.setAccountInfo(data, mRegToken)
        return if (result.data?.needsLinking == true) {
            // conflict with an existing site account
            val conflicting = GigyaSDKWrapper.getConflictingAccount(mRegToken)

            // On success, conflicting providers are attached to the caller's data object and the
            // setAccountInfo result is returned unchanged. If the lookup fails, its error is
            // returned instead.
            if (conflicting.isNotNull()) {
                data.conflictingLoginProviders = conflicting.data
                result
            } else {
                // failed to determine which accounts are conflicting
                Resource.error(conflicting)
            }

        } else {
            // finalise the reg token
            val final = GigyaSDKWrapper.finalizeRegistration(mRegToken)
            // get the account info
            getAccountInfo()
            // getAccountInfo refreshes the stored account, but its result is not returned; only
            // the finalize result is.
            return final
        }
    }

    /**
     * Attempt to grab the current logged in user account from the server
     *
     * @return Resource
     */
    suspend fun getLoggedUser(): Resource<UserAccount> {
        // Asks the server only when the SDK reports a valid session. Otherwise it clears uID and
        // mRegToken locally without posting null or touching tags.
        return if (isUserLoggedIn()) {
            getAccountInfo()
        } else {
            uID = null
            mRegToken = null
            Resource.error("No logged in user")
        }
    }

    /**
     * @param delayInSeconds delay seconds to delay (e.g. 2 => 2s)
     * init delay job, finish any previous if running
     * update the account info after the delay when logged in
     */
    fun getAccountInfo(delayInSeconds: Int) {
        // Cancels any pending refresh before scheduling a new one, so rapid calls collapse into
        // one fetch. For example, a delay of 2 followed by another delay of 2 one second later
        // fetches once, about 3 s after the first call. The login check happens only when
        // scheduling. A cancellation inside the fetch is logged, not rethrown.
        if (isUserLoggedIn()) {
            accountInfoDelayJob?.cancel()
            accountInfoDelayJob = applicationScope.launch(Dispatchers.IO) {
                Utils.log(
                    TAG, "[getAccountInfo] delayed by $delayInSeconds ${currentUserAccount.value?.lastUpdated}"
                )
                delay(delayInSeconds * 1000L)
                try {
                    val result = getAccountInfo()
                    Utils.log(TAG, "[getAccountInfo] got ${result.data?.lastUpdated}")
                } catch (cce: CancellationException) {
                    Utils.log(TAG, "[getAccountInfo] canceled ${cce.localizedMessage}")
                }
            }
        } else {
            Utils.log(TAG, "[getAccountInfo] user not logged in")
        }
    }

    suspend fun getAccountInfo(): Resource<UserAccount> {
        // The result carries a pair: first is the parsed account and second is the raw response
        // used for subscription tags.
        val result = GigyaSDKWrapper.getAccountInfo(mRegToken)
        // State and tags are updated whenever the result is non-null, before success is checked.
        if (result.isNotNull()) {
            updateCurrentUser(result.data?.first)
            updateAcoustic(result.data?.first, result.data?.second)
        }
        // Success returns the account alone. An error whose message equals the invalid-session
        // code signs the user out completely before the error is returned.
        if (result.isSuccess()) {
            return Resource.success(result.data?.first)
        } else if (result.errorMessage == GigyaSDKWrapper.GSError.INVALID_SESSION_ERROR.code.toString()) {
            logout()
        }

        return Resource.error(result)
    }

    fun getGetLastGetTimestamp(): String? = GigyaSDKWrapper.lastGetTimestamp

    fun getGetLastSetTimestamp(): String? = GigyaSDKWrapper.lastSetTimestamp

    /**
     * Change the users password
     */
    suspend fun changePassword(currentPassword: String, newPassword: String): Resource<String> =
        GigyaSDKWrapper.changePassword(uID, currentPassword, newPassword)

    fun isUserLoggedIn(): Boolean = GigyaSDKWrapper.isSessionValid()

    /**
     * Clears local state first, then caches, then the SDK session, and finally the push tags.
     * Afterwards no account data remains in memory, and the tags are blanked.
     */
    fun logout() {
        showRegistrationBanner = false
        mRegToken = null
        uID = null
        currentUserAccount.postValue(null)

        // postValue applies later on the main thread, so this log can still show the previous
        // account.
        Utils.log(TAG,"roles [logout] currentUserAccount: ${currentUserAccount.value}")
        
        ticketsRepository.clearCache()
        visitStateRepository.clearCache()

        // clear gigya user
        GigyaSDKWrapper.logout()

        // clear acoustic data
        removeAcousticProfileData()
        removeSubscriptionProfileData()
    }

    /**
     * A two-step flow: initRegistration supplies the token, and registerUser may return a
     * replacement token, which is stored even if null. A response that succeeds but has password
     * validation errors is turned into an error carrying the localized requirements text.
     */
    suspend fun register(email: String, password: String, newsletter: Boolean): Resource<UserAccount> {
        val tokenResult = GigyaSDKWrapper.initRegistration()
        if (tokenResult.isErrorOrNull()) {
            return Resource.error(tokenResult)
        }

        mRegToken = tokenResult.data

        val result = GigyaSDKWrapper.registerUser(email, password, newsletter, mRegToken)
        if (result.isErrorOrNull()) {
            return Resource.error(result)
        } else {
            Utils.log(TAG, "register [onResponse]: ${result.data}")

            mRegToken = result.data?.regToken

            // check for different validation errors
            val passwordValidationError = checkForPasswordValidationErrors(result.data)
            if (!passwordValidationError.isNullOrBlank()) {
                return Resource.error(passwordValidationError)
            }
        }

        return result
    }

    /**
     * Test if the emailaddress is available
     */
    suspend fun testLoginAvailability(email: String): Resource<Boolean> =
        GigyaSDKWrapper.testLoginIDAvailability(email)

    /**
     * Initialize Gigya SDK with apiKey and dataCenter in strings.xml
     */
    fun initialize(context: Application) {
        val apiKey = context.getString(R.string.gigya_api_key)
        val dataCenter = context.getString(R.string.gigya_data_center)

        initialize(context, apiKey, dataCenter)
    }

    /**
     * Initialize Gigya SDK with apiKey and dataCenter parameters
     */
    fun initialize(context: Application, apiKey: String, dataCenter: String) {
        // The SDK is set up synchronously before the restore starts. Connectivity is checked once:
        // online asks the server through getLoggedUser, while offline restores the last saved
        // account from DataStore.
        GigyaSDKWrapper.initializeSDK(context, apiKey, dataCenter)

        applicationScope.launch {
            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                getLoggedUser()
            } else {
                loadFromDisk()
            }
        }
    }

    /**
     * Attempts to link accounts, returns success and an updated account info data
     */
    suspend fun linkAccounts(email: String, password: String): Resource<UserAccount> {
        // The token is cleared whatever the outcome. On success the stored account is refreshed,
        // but the link result is what is returned.
        val result = GigyaSDKWrapper.linkAccounts(mRegToken, email, password)

        mRegToken = null
        if (!result.isSuccess()) {
            return result
        }

        // get the account info
        getAccountInfo()

        return result
    }

    /**
     * Explicitly login the user
     */
    suspend fun login(email: String, password: String): Resource<UserAccount> {
        // Messages containing "nonce" are checked, and replace is called on them, before the
        // failed result is returned.
        val result = GigyaSDKWrapper.login(email, password)
        if (result.isErrorOrNull()) {
            // hijack the error and replace the response
            if (result.message?.contains("nonce", ignoreCase = true) == true) {
                result.message?.replace(oldValue ="nonce", newValue ="num once", ignoreCase = true)
            }
            if (result.errorMessage?.contains("nonce", ignoreCase = true) == true) {
                result.errorMessage?.replace(oldValue ="nonce", newValue ="num once", ignoreCase = true)
            }
        } else {
            // A successful login stores the token. A completed registration then returns the fresh
            // server account from getAccountInfo instead of the login result. A pending
            // registration returns the login result and keeps the token for finalizeRegistration.
            mRegToken = result.data?.regToken

            // only update account info here if we are not pending
            if (result.data?.isRegistrationPending != true) {
                return getAccountInfo()
            }
        }

        return result
    }

    /**
     * Reset the users password
     */
    suspend fun resetPassword(email: String): Resource<Boolean> =
        GigyaSDKWrapper.resetPassword(email)

    /**
     * Saved favourites and other data like marketing preference
     */
    suspend fun saveFavourites(preferences: UserPreferences?): Resource<Boolean> {
        // Without a session, this clears uID and mRegToken and fails at once. If uID is blank,
        // getLoggedUser fills it through updateCurrentUser before the save. For example, uID null
        // after an offline start triggers one account fetch first.
        if (!GigyaSDKWrapper.isSessionValid()) {
            uID = null
            mRegToken = null
            return Resource.error("No logged in user")
        }

        return if (uID.isNullOrBlank()) {
            val user = getLoggedUser()
            if (user.isNotNull()) {
                GigyaSDKWrapper.setAccountInfo(uID, preferences)
            } else {
                Resource.error(user)
            }
        } else {
            GigyaSDKWrapper.setAccountInfo(uID, preferences)
        }
    }

    /**
     * Login the user to one of the supported social networks
     */
    suspend fun socialLogin(provider: String, shouldLink: Boolean): Resource<UserAccount> {
        // Branch order matters: pending registration returns first and keeps the token.
        // needsLinking attaches conflicting providers and returns the login result. accountsLinked
        // finalizes and posts that account directly, so it is neither written to disk nor used to
        // set uID. Any other success refreshes through getAccountInfo.
        val result = GigyaSDKWrapper.socialLogin(mRegToken, provider, shouldLink)
        if (result.isErrorOrNull()) {
            return result
        }

        mRegToken = result.data?.regToken

        // if our status is cont it means we have to continue registration
        if (result.data != null && result.data?.isRegistrationPending == true) {
            return result
        } else if (result.data?.needsLinking == true) {
            // conflict with an existing site account
            val conflicting = GigyaSDKWrapper.getConflictingAccount(mRegToken)

            if (conflicting.isNotNull()) {
                result.data?.conflictingLoginProviders = conflicting.data
            } else {
                // failed to determine which accounts are conflicting
                return Resource.error(conflicting)
            }
        } else if (result.data?.accountsLinked == true) {
            val finalize = GigyaSDKWrapper.finalizeRegistration(mRegToken)
            currentUserAccount.postValue(finalize.data)
            return finalize
        } else {
            // only update account info here if we are not pending
            return getAccountInfo()
        }

        return result
    }

    /**
     * Update marketing preferences on the server
     */
    suspend fun updateInterests(
        interest1: Boolean?,
        interest2: Boolean?,
        interest3: Boolean?,
        interest4: Boolean?): Resource<String> =
        GigyaSDKWrapper.updateSubscriptions(uID, interest1, interest2, interest3, interest4)

    /**
     * Update user profile and get the update timestamp
     */
    suspend fun updateProfile(data: UserAccount): Resource<String> =
        GigyaSDKWrapper.updateProfile(data, uID).also {
            // Only the profile is copied into the held account, and assigning the same object back
            // notifies observers. Setting value directly means this must complete on the main
            // thread.
            if (it.isSuccess()) {
                currentUserAccount.value?.profile = data.profile // don't copy everything as
                // it
                // might send empty values for nested objects
                currentUserAccount.value = currentUserAccount.value
            }
        }

    /**
     * Needs the tickets_enabled setting to be exactly "true" and a valid TICKET role. It returns
     * false while userValidRoles has no value, for example before anything observes it.
     */
    fun userHasValidTicketRole(): Boolean =
        "true" == coreSettings.getSetting("tickets_enabled") &&
        userValidRoles.value?.containsKey(Role.TICKET.key) == true
}
