/*
 * Gives a fragment the stub lookup, section availability, and login and favourites state. Each
 * value is read from its injected repository or manager on every access, so nothing is cached or
 * observed here.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.ViewModel
import com.ibm.events.android.core.repository.StubRepository
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import com.ibm.events.android.wimbledon.repositories.AppUpdateManager
import javax.inject.Inject

class AppFragmentViewModel @Inject constructor(
    private val stubRepository: StubRepository,
    private val appUpdateManager: AppUpdateManager,
    private val registrationManager: RegistrationManager,
    private val favoritesManager: FavoritesManager
) : ViewModel() {

    fun getStubItem(stubId: String) = stubRepository.getStubItem(stubId)

    /**
     * Passes the manager's answer through unchanged: whether the section is available, together
     * with its content section, which may be null.
     */
    fun isSectionAvailable(sectionID: String?): Pair<Boolean, AppUpdateManager.ContentSection?> {
        return appUpdateManager.isSectionAvailable(sectionID)
    }

    val isLoggedIn: Boolean
        get() = registrationManager.isUserLoggedIn()


    /**
     * True once the favourite players cache holds at least one entry, checked fresh on each read.
     */
    val hasFavorites: Boolean
        get() = favoritesManager.favoritePlayersCache.isNotEmpty()

    // Analytics context variables extended with the login and favourites state
    val stateContextVars: HashMap<String, String>
        get() = HashMap<String, String>().apply {
            // The shared context variables are copied first, so the two state keys put below
            // override any entries with the same names.
            putAll(AnalyticsWrapper.getContextVariables())
            put(AnalyticsWrapper.CV_LOGIN_STATUS, isLoggedIn.toString())
            put(AnalyticsWrapper.CV_HAS_FAVES, hasFavorites.toString())
        }

}
