/*
 * Drives the onboarding flow by deciding which pages appear, recording pages as seen, and sending
 * the user's interest choices. A page is shown only when the per-page flag in WimDataStoreManager
 * is still set and, for most pages, the remote "prompts" config enables it; saveSeen clears that
 * flag. Interest updates run in viewModelScope and report their Resource result through
 * updateProfileResult. It also exposes login, favourites and alert state, plus analytics context
 * variables, built from the injected managers.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import com.ibm.events.android.wimbledon.model.MenuConfig
import com.ibm.events.android.wimbledon.model.PromptsConfig
import com.ibm.events.android.wimbledon.model.UserAccount
import com.ibm.events.android.wimbledon.push.AppPushNotificationHelper
import com.ibm.events.android.wimbledon.ui.activities.OnboardingActivity
import com.ibm.events.android.wimbledon.util.ThreeStateSwitch
import com.ibm.events.android.wimbledon.util.WimDataStoreManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Manage the various logic needed to serve the onboarding flow(s)
 */
@StabilityInferred(parameters = 0)
class OnboardingViewModel @Inject constructor(
    private val registrationManager: RegistrationManager,
    private val favoritesManager: FavoritesManager,
    private val coreSettings: CoreSettings,
    private val wimDataStoreManager: WimDataStoreManager
) : ViewModel() {

    private val TAG: String = OnboardingViewModel::class.java.simpleName

    /**
     * This is false when the "menu" setting is missing, fails to parse or lacks the flag. It is
     * recomputed each time the settings LiveData emits.
     */
    val mywHomePreferencesEnabled: LiveData<Boolean> = coreSettings.settings.map {
        MenuConfig.parse(it["menu"])?.mywHomePreferencesEnabled == true
    }

    /**
     * Posted from submit; observers receive the Resource returned by updateInterests.
     */
    val updateProfileResult = MutableLiveData<Resource<String>>()

    /**
     * Parsed anew on each call, so config changes apply to the next shouldShow check.
     */
    fun getPrompts(): PromptsConfig? {
        return PromptsConfig.parse(coreSettings.getSetting("prompts"))
    }

    fun isLoggedIn(): Boolean = registrationManager.isUserLoggedIn()

    fun isUserLoggedIn(): Boolean = registrationManager.isUserLoggedIn()

    /**
     * May return null; callers must handle both null and a failed Resource.
     */
    suspend fun getUserAccount(): Resource<UserAccount>? {
        return registrationManager.getAccountInfo()
    }

    val hasFavorites: Boolean
        get() = favoritesManager.favoritePlayersCache.isNotEmpty()

    /**
     * Not stored here; both the getter and the setter go straight to the push helper singleton.
     */
    var allAppAlertsEnabled: Boolean
        get() {
           return AppPushNotificationHelper.getInstance().alertsAllEnabled()
        }
        set(allEnabled: Boolean) {
            AppPushNotificationHelper.getInstance().setAlertsAllEnabled(allEnabled)
        }

    val stateContextVars: HashMap<String, String>
        get() {
            // Works on a fresh copy of the shared context variables on every read, so the added
            // entries never leak into the global map.
            val vars = HashMap(AnalyticsWrapper.getContextVariables())
            vars[AnalyticsWrapper.CV_LOGIN_STATUS] = registrationManager.isUserLoggedIn().toString()
            vars[AnalyticsWrapper.CV_HAS_FAVES] = favoritesManager.favoritePlayersCache.isNotEmpty().toString()
            return vars
        }

    fun isFirstRunFromDataStore(): Boolean {
        return wimDataStoreManager.isFirstRun
    }

    fun shouldShow(page: OnboardingActivity.OnboardingPage): Boolean {
        // The when covers every enum value, so a new OnboardingPage needs a branch here. ALERTS
        // depends only on its stored flag and ignores remote config. For example, INTERESTS
        // enabled in config but already seen gives false.
        return when (page) {
            OnboardingActivity.OnboardingPage.INTERESTS -> {
                getPrompts()?.interests?.isEnabled == true && wimDataStoreManager.shouldShowOnboardInterests
            }
            OnboardingActivity.OnboardingPage.ALERTS -> wimDataStoreManager.shouldShowOnboardAlerts
            OnboardingActivity.OnboardingPage.FAVORITES -> getPrompts()?.favourites?.isEnabled == true && wimDataStoreManager.shouldShowOnboardFavorites
            OnboardingActivity.OnboardingPage.HOME_PREFERENCES -> getPrompts()?.homePreferences?.isEnabled == true && wimDataStoreManager.shouldShowOnboardHomePreferences
        }
    }

    fun saveSeen(page: OnboardingActivity.OnboardingPage) {
        // Once a flag is cleared, shouldShow returns false for that page no matter what the config
        // says.
        when (page) {
            OnboardingActivity.OnboardingPage.INTERESTS -> { wimDataStoreManager.shouldShowOnboardInterests = false }
            OnboardingActivity.OnboardingPage.ALERTS -> { wimDataStoreManager.shouldShowOnboardAlerts = false }
            OnboardingActivity.OnboardingPage.FAVORITES -> { wimDataStoreManager.shouldShowOnboardFavorites = false }
            OnboardingActivity.OnboardingPage.HOME_PREFERENCES -> { wimDataStoreManager.shouldShowOnboardHomePreferences = false }
        }
    }

    fun submit(
        interest1: ThreeStateSwitch.ThreeStateValue,
        interest2: ThreeStateSwitch.ThreeStateValue,
        interest3: ThreeStateSwitch.ThreeStateValue,
        interest4: ThreeStateSwitch.ThreeStateValue
    ) {
        // The coroutine is cancelled when the ViewModel is cleared, so an update still in flight
        // then posts nothing. Quick repeated submits may merge, since postValue delivers only the
        // latest value.
        viewModelScope.launch {
            // The values are passed in argument order, interest1 through interest4.
            updateProfileResult.postValue(registrationManager.updateInterests(
                interest1.value, interest2.value, interest3.value, interest4.value))
        }
    }

}
