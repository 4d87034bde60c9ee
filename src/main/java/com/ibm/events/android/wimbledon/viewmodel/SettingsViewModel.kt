/*
 * Backs the main settings screen. It maps alert-preference key strings onto the matching boolean
 * properties of WimDataStoreManager, so the UI can read and write toggles generically by key. It
 * also derives whether the home-preferences menu item is enabled from the "menu" setting, builds
 * the consents URL with a token where one can be added, and reports toggle changes to analytics.
 * Login state and logout go to registrationManager, and logout also clears the favorites user.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import com.ibm.events.android.wimbledon.model.MenuConfig
import com.ibm.events.android.wimbledon.model.UserAccount
import com.ibm.events.android.wimbledon.repositories.TicketsRepository
import com.ibm.events.android.wimbledon.util.WimDataStoreManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val registrationManager: RegistrationManager,
    private val favoritesManager: FavoritesManager,
    private val ticketsRepository: TicketsRepository,
    private val coreSettings: CoreSettings,
    private val wimDataStoreManager: WimDataStoreManager
) : ViewModel() {

    private val TAG = SettingsViewModel::class.java.simpleName

    val user:LiveData<UserAccount?> = registrationManager.currentUser

    /**
     * True only when the menu config parses and its flag is exactly true. A missing or unparsable
     * "menu" entry gives false.
     */
    val mywHomePreferencesEnabled: LiveData<Boolean> = coreSettings.settings.map {
        MenuConfig.parse(it["menu"])?.mywHomePreferencesEnabled == true
    }

    /**
     * The list of keys the screen can pass to getPreferenceValue and setPreferenceValue.
     */
    val allPreferencesKeys: List<String> = wimDataStoreManager.allPreferencesKeys

    val keyAlertsAll: String = wimDataStoreManager.keyAlertsAll

    /**
     * Sends the preference tag with an on or off label chosen by toggledValue. Any exception, such
     * as a missing string resource, is logged and not rethrown, so a toggle never fails because of
     * analytics.
     */
    private fun callAnalytics(metricsTag:String,toggledValue:Boolean) {
        try {
            AnalyticsWrapper.trackAction(
                appContext.getString(R.string.metrics_preferences), metricsTag,
                if (toggledValue)
                    appContext.getString(R.string.metrics_alerts_on)
                else
                    appContext.getString(R.string.metrics_alerts_off)
            )
        } catch (ex:Exception) {
            Utils.log(TAG, ex)
        }
    }

    /**
     * Uses the tokenised URL when addTokenToUrl returns one. Otherwise it returns the raw setting,
     * which may itself be null when "url_consents" is absent.
     */
    suspend fun getConsentsUrl(): String? {
        return ticketsRepository.addTokenToUrl(coreSettings.getSetting("url_consents"))
            ?: coreSettings.getSetting("url_consents")
    }

    val hasFavorites: Boolean
        get() = !favoritesManager.favoritePlayersCache.isEmpty()

    /**
     * The key is compared by equality against each store key in turn, so the first matching branch
     * wins. A null or unrecognised key returns null rather than false, which lets callers tell "no
     * such preference" from "off".
     */
    fun getPreferenceValue(key: String?):Boolean? {
        return when (key) {
            wimDataStoreManager.keyAlertsAll -> wimDataStoreManager.alertsAllEnabled
            wimDataStoreManager.keyAlertsNews -> wimDataStoreManager.alertsNewsEnabled
            wimDataStoreManager.keyAlertsPartner -> wimDataStoreManager.alertsPartnerEnabled
            wimDataStoreManager.keyAlertsTickets -> wimDataStoreManager.alertsTicketsEnabled
            wimDataStoreManager.keyAlertsShop -> wimDataStoreManager.alertsShopEnabled
            wimDataStoreManager.keyAlertsStartMatch -> wimDataStoreManager.alertsStartMatchEnabled
            wimDataStoreManager.keyAlertsEndSet -> wimDataStoreManager.alertsEndSetEnabled
            wimDataStoreManager.keyAlertsEndMatch -> wimDataStoreManager.alertsEndMatchEnabled
            else -> null
        }
    }

    /**
     * A null or unrecognised key matches no branch and the value is silently dropped, with no
     * error or write.
     */
    fun setPreferenceValue(key: String?, value: Boolean) {
        when (key) {
            wimDataStoreManager.keyAlertsAll -> wimDataStoreManager.alertsAllEnabled = value
            wimDataStoreManager.keyAlertsNews -> wimDataStoreManager.alertsNewsEnabled = value
            wimDataStoreManager.keyAlertsPartner -> wimDataStoreManager.alertsPartnerEnabled = value
            wimDataStoreManager.keyAlertsTickets -> wimDataStoreManager.alertsTicketsEnabled = value
            wimDataStoreManager.keyAlertsShop -> wimDataStoreManager.alertsShopEnabled = value
            wimDataStoreManager.keyAlertsStartMatch -> wimDataStoreManager.alertsStartMatchEnabled = value
            wimDataStoreManager.keyAlertsEndSet -> wimDataStoreManager.alertsEndSetEnabled = value
            wimDataStoreManager.keyAlertsEndMatch -> wimDataStoreManager.alertsEndMatchEnabled = value
        }
    }

    /**
     * Both this and isUserLoggedIn ask the registration manager and return the same answer.
     */
    fun isLoggedIn(): Boolean {
        return registrationManager.isUserLoggedIn()
    }

    fun isUserLoggedIn(): Boolean {
        return registrationManager.isUserLoggedIn()
    }

    /**
     * Signs out first and then clears the favorites user, in the same order as the profile view
     * model.
     */
    fun logout() {
        registrationManager.logout()
        favoritesManager.clearUser()
    }
}
