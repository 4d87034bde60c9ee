/*
 * Holds the onboarding settings read from remote config as a StateFlow, filled once when the
 * ViewModel is built. It also decides whether the favourite-players step runs by combining that
 * config flag with a stored onboarding preference. Callers must call shouldShowFavouritePlayers
 * from a coroutine because the preference read suspends.
 */
package com.ibm.events.android.wimbledon.onboarding

import androidx.lifecycle.ViewModel

import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository
import com.ibm.events.android.wimbledon.onboarding.datastore.OnboardingPreferences
import com.ibm.events.android.wimbledon.tickets.repository.TicketsRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class OnboardingViewModel
@Inject
constructor(
    private val userAccountRepository: UserAccountRepository,
    private val favoritesRepository: FavoritesRepository,
    private val ticketsRepository: TicketsRepository,
    private val configManager: ConfigManager,
    private val onboardingPreferences: OnboardingPreferences,
) : ViewModel() {

    private val _onboardingConfig = MutableStateFlow(OnboardingConfig())
    val onboardingConfig: StateFlow<OnboardingConfig> = _onboardingConfig.asStateFlow()

    init {
        loadOnboardingConfig()
    }

    // Only the exact string "true" turns the flag on. A missing setting falls back to "false", and
    // values such as "TRUE" or "1" also leave it off.
    private fun loadOnboardingConfig() {
        _onboardingConfig.value = OnboardingConfig(
            favouritePlayers = configManager.getSetting("onboarding.favouritePlayers", "false") == "true",
        )
    }

    // Returns true only when the config flag is on and the enter-details step has been recorded as
    // shown. For example, with the flag on but the preference never set, false && nothing gives
    // false.
    suspend fun shouldShowFavouritePlayers(): Boolean {
        val favouritePlayers = _onboardingConfig.value.favouritePlayers
        // The preference is read even when the feature flag is off
        val enterDetailsShown = onboardingPreferences.wasEnterDetailsShown()
        return favouritePlayers && enterDetailsShown
    }
}
