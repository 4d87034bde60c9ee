/*
 * Backs the registration and onboarding screens, passing account actions (account linking, social
 * login, password reset, logout) through to RegistrationManager. socialLogin publishes its
 * progress and result in the user LiveData, and userRoles is the manager's own LiveData.
 * Onboarding page visibility joins the remote "prompts" setting with per-page flags from
 * WimDataStoreManager. setFirstRun stores the first-run flag in the app DataStore.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.di.getDataStore
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import com.ibm.events.android.wimbledon.model.ConfigRole
import com.ibm.events.android.wimbledon.model.PromptsConfig
import com.ibm.events.android.wimbledon.model.UserAccount
import com.ibm.events.android.wimbledon.ui.activities.OnboardingActivity
import com.ibm.events.android.wimbledon.util.WimDataStoreManager
import javax.inject.Inject
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class RegistrationViewModel @Inject constructor(
    private val appContext: Context,
    private val registrationManager: RegistrationManager,
    private val favoritesManager: FavoritesManager,
    private val coreSettings: CoreSettings,
    private val wimDataStoreManager: WimDataStoreManager
    ): ViewModel() {

    private val TAG = RegistrationViewModel::class.java.simpleName
    val user = MutableLiveData<Resource<UserAccount>>()
    val userRoles: LiveData<Map<String, ConfigRole>?> = registrationManager.userValidRoles

    // region Public Methods
    suspend fun linkAccounts(email: String, password: String): Resource<UserAccount> {
        return registrationManager.linkAccounts(email, password)
    }

    /**
     * Also clears the user held by FavoritesManager, so logging out affects favourites as well as
     * the session.
     */
    fun logout() {
        registrationManager.logout()
        favoritesManager.clearUser()
    }

    /**
     * Reads from WimDataStoreManager, not from the DataStore key that setFirstRun writes.
     */
    fun isFirstRunFromDataStore(): Boolean {
        return wimDataStoreManager.isFirstRun
    }

    fun isUserLoggedIn(): Boolean {
        return registrationManager.isUserLoggedIn()
    }

    suspend fun resetPassword(email: String): Resource<Boolean> {
        return registrationManager.resetPassword(email)
    }

    fun setFirstRun(isFirstRun: Boolean) {
        // The DataStore edit suspends, so it runs in viewModelScope, and the log line is reached
        // only after the edit has finished.
        viewModelScope.launch {
            appContext.getDataStore().edit { settings ->
                settings[LoadingViewModel.KEY_IS_FIRST_RUN] = isFirstRun
            }
            Utils.log(TAG, "[saveToDisk] isFirstRun saved to disk")
        }
    }
    fun setShowRegistrationBanner(show: Boolean) {
        registrationManager.showRegistrationBanner = show
    }

    /**
     * Every page except ALERTS needs both its prompts section enabled and its stored flag set. A
     * missing or unparsable prompts setting yields null, and null == true is false, so those pages
     * are hidden. ALERTS depends only on its stored flag.
     */
    fun shouldShow(page: OnboardingActivity.OnboardingPage): Boolean {
        return when(page) {
            OnboardingActivity.OnboardingPage.INTERESTS -> {
                getPrompts()?.interests?.isEnabled == true &&
                wimDataStoreManager.shouldShowOnboardInterests
            }
            OnboardingActivity.OnboardingPage.ALERTS -> {
                wimDataStoreManager.shouldShowOnboardAlerts
            }
            OnboardingActivity.OnboardingPage.FAVORITES -> {
                getPrompts()?.favourites?.isEnabled == true &&
                wimDataStoreManager.shouldShowOnboardFavorites
            }
            OnboardingActivity.OnboardingPage.HOME_PREFERENCES -> {
                getPrompts()?.homePreferences?.isEnabled == true &&
                wimDataStoreManager.shouldShowOnboardHomePreferences
            }
        }
    }

    fun socialLogin(provider: String, shouldLink: Boolean) {
        viewModelScope.launch {
            // Loading is set before the suspending call so observers can show progress. Assigning
            // value needs the main thread, which viewModelScope uses by default.
            user.value = Resource.loading()
            user.value = registrationManager.socialLogin(provider, shouldLink)
        }
    }

    // endregion

    private fun getPrompts(): PromptsConfig? {
        // Parses the setting on each call, so shouldShow reflects the current remote config rather
        // than a cached copy.
        return PromptsConfig.parse(coreSettings.getSetting("prompts"))
    }


}
