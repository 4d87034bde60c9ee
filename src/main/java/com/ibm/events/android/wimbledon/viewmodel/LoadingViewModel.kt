/*
 * Supports a loading screen by reading a first-run flag and a saved app version from the app
 * DataStore, and by deriving a loading timeout from the flag. It turns the registration manager's
 * role list into a Boolean LiveData and forwards alert switches to the push helper singleton.
 * Version gating, ticket cache clearing and insight match fetching are passed on to injected
 * repositories. saveAppVersionNumber and didChangeAppVersion share one key, so a change is
 * reported until the current version has been saved.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.content.Context

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.ibm.events.android.core.di.dataStore
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.tennis.shared.repository.DrawsRepository
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import com.ibm.events.android.wimbledon.push.AppPushNotificationHelper
import com.ibm.events.android.wimbledon.repositories.AppUpdateManager
import com.ibm.events.android.wimbledon.repositories.TicketsRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class LoadingViewModel @Inject constructor(
    private val appContext: Context,
    private val registrationManager: RegistrationManager,
    private val ticketsRepository: TicketsRepository,
    private val drawsRepository: DrawsRepository,
    private val appUpdateManager: AppUpdateManager,
    private val coreSettings: CoreSettings,
) : ViewModel() {

    companion object {
        val KEY_IS_FIRST_RUN = booleanPreferencesKey("is_first_run")
        val KEY_APP_VERSION_NUMBER = stringPreferencesKey("app_version_number")
        const val EXTRA_FROM_LOADING = "from_loading"
        const val EXTRA_IS_FIRST_RUN = "is_first_run"
    }

    private val TAG = LoadingViewModel::class.java.simpleName

    /**
     * A missing key counts as first run. asLiveData only collects while observed, so value stays
     * null until an observer is active.
     */
    private val isFirstRun = appContext.dataStore.data
        .map {
            it[KEY_IS_FIRST_RUN] ?: true
        }
        .asLiveData(Dispatchers.IO)


    /**
     * A null or empty role list maps to false. Each emission is wrapped in a new MutableLiveData
     * holding the result.
     */
    val hasValidUserRoles: LiveData<Boolean> = registrationManager.userValidRoles
        .switchMap { roles ->
            MutableLiveData(!roles.isNullOrEmpty())
        }


    // Read once at creation; the setter only forwards the value to the push helper.
    var alertsAllEnabled: Boolean = AppPushNotificationHelper.getInstance().alertsAllEnabled()
        set(value) {
            AppPushNotificationHelper.getInstance().setAlertsAllEnabled(value)
        }

    /**
     * Keeps the text before the first hyphen, or the whole string if there is none. split always
     * returns at least one element, so the "0" fallback is never reached.
     */
    private fun getAppVersionNumber(): String = "8.8.7.1187".split("-").firstOrNull() ?: "0"

    fun clearTicketCache() {
        ticketsRepository.clearCache()
    }

    /**
     * On a fresh install no version is stored, so null differs from the current string and this
     * returns true.
     */
    suspend fun didChangeAppVersion(): Boolean {
        val savedVersion =
            appContext.dataStore.data.map { it[KEY_APP_VERSION_NUMBER] }.firstOrNull()
        val newVersion = getAppVersionNumber()
        return savedVersion != newVersion
    }

    fun getAlertsAllSet(): Boolean {
        return AppPushNotificationHelper.getInstance().alertsAllSet()
    }

    /**
     * Has no backing field, so every read asks the push helper again rather than using a cached
     * value.
     */
    var favoritesEnabled: Boolean
        get() = AppPushNotificationHelper.getInstance().isFavPlayerEnabled()
        set(value) {
            AppPushNotificationHelper.getInstance().updateFavoritePlayerAlerts(value)
        }

    fun getLoadingTimeout(): Long {
        // A null value is not true, so an unobserved isFirstRun picks the with-data setting.
        return if (isFirstRun.value == true) {
            // A missing or non-numeric setting falls back to 30000.
            coreSettings.getSetting("loading_timeout")?.toLongOrNull() ?: 30000L
        } else {
            coreSettings.getSetting("loading_timeout_with_data")?.toLongOrNull() ?: 30000L
        }
    }

    fun helperFetchInsightMatches() {
        // Runs in viewModelScope, so the fetch is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            drawsRepository.fetchInsightMatches()
        }
    }

    fun isAppAtLeastMinVersion(): Boolean = appUpdateManager.isAppAtLeastMinVersion()

    fun isAppAvailable(): Boolean = appUpdateManager.isAppAvailable()

    suspend fun saveAppVersionNumber() {
        appContext.dataStore.edit {
            it[KEY_APP_VERSION_NUMBER] = getAppVersionNumber()
        }
    }

    suspend fun shouldShowRegistration(): Boolean =
        appContext.dataStore.data.map { it[KEY_IS_FIRST_RUN] ?: true }.firstOrNull() == true
}
