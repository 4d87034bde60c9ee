/*
 * Resolves which onboarding promo to show from a page name kept in saved state, then derives the
 * image URLs for that promo from the current device layout. Data flows in one chain: promoPageName
 * feeds promoPrompt through switchMap, and promoPrompt feeds promoImages the same way.
 * saveSeenPromoVersion reads the latest promoPrompt value and stores its version under the
 * matching page key. Instances come from the assisted Factory, which supplies the
 * SavedStateHandle.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.ibm.events.android.core.di.AssistedSavedStateViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import com.ibm.events.android.wimbledon.model.PromptsConfig
import com.ibm.events.android.wimbledon.util.WimDataStoreManager
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

@StabilityInferred(parameters = 0)
class OnboardingPromoViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val appContext: Context,
    private val registrationManager: RegistrationManager,
    private val favoritesManager: FavoritesManager,
    private val wimDataStoreManager: WimDataStoreManager,
    private val coreSettings: CoreSettings,
) : ViewModel() {
    private val TAG: String = OnboardingPromoViewModel::class.java.simpleName

    /**
     * Backed by the "promo_page_name" saved-state key, so any write to that key re-runs the whole
     * promo and image chain.
     */
    private val promoPageName = savedStateHandle.getLiveData<String?>("promo_page_name")

    private fun getPrompts(): PromptsConfig? {
        return PromptsConfig.parse(coreSettings.getSetting("prompts"))
    }

    /**
     * A null or unrecognised page name falls back to the catchup promo. The "prompts" setting is
     * parsed again on every name change.
     */
    val promoPrompt: LiveData<PromptsConfig.Promo?> = promoPageName.switchMap { name ->
        val promptConfig: PromptsConfig.Promo? = when (name) {
            "CATCHUP" -> getPrompts()?.catchupPromo
            "STORYTELLER" -> getPrompts()?.storyTellerPromo
            "PLAYER_PROFILE" -> getPrompts()?.playerProfilePromo
            else -> getPrompts()?.catchupPromo
        }
        MutableLiveData(promptConfig)
    }

    /**
     * The tablet image list is used only when both is_tablet and is_landscape are true; otherwise
     * the mobile list is used. Each file name is prefixed with imagePath, so "img/" plus "a.png"
     * gives "img/a.png". If the chosen list is null, the emitted value is null.
     */
    val promoImages: LiveData<List<String>?> = promoPrompt.switchMap { promoPrompt ->
        val imageFiles: List<String>? = if (appContext.resources.getBoolean(R.bool.is_tablet)
            && appContext.resources.getBoolean(R.bool.is_landscape)) {
            promoPrompt?.images?.tablet
        } else {
            promoPrompt?.images?.mobile
        }

        MutableLiveData(imageFiles?.map { String.format("%s%s", promoPrompt?.imagePath, it) })
    }

    fun isLoggedIn(): Boolean = registrationManager.isUserLoggedIn()

    /**
     * Reads the in-memory favourites cache only, with no fetch.
     */
    fun getHasFavorites() : Boolean = favoritesManager.favoritePlayersCache.isNotEmpty()

    fun saveSeenPromoVersion() {
        // promoPrompt.value is set only while the LiveData is observed, so this should run after
        // the UI observes it; otherwise the version defaults to 1.
        val seenVersion = promoPrompt.value?.version ?: 1
        // A null or unknown page name stores nothing, even though promoPrompt fell back to the
        // catchup promo for that name.
        when (promoPageName.value) {
            "CATCHUP" -> {
                wimDataStoreManager.promoVersionCatchup = seenVersion
            }
            "STORYTELLER" -> {
                wimDataStoreManager.promoVersionStoryteller = seenVersion
            }
            "PLAYER_PROFILE" -> {
                wimDataStoreManager.promoVersionPlayerProfile = seenVersion
            }
        }
    }

    val stateContextVars: HashMap<String, String>
        get() {
            // Copies the shared context variables, so the login and favourites entries added below
            // do not change the global map.
            val vars = HashMap(AnalyticsWrapper.getContextVariables())
            vars[AnalyticsWrapper.CV_LOGIN_STATUS] = registrationManager.isUserLoggedIn().toString()
            vars[AnalyticsWrapper.CV_HAS_FAVES] = favoritesManager.favoritePlayersCache.isNotEmpty().toString()
            return vars
        }

    @AssistedInject.Factory
    interface Factory : AssistedSavedStateViewModelFactory<OnboardingPromoViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): OnboardingPromoViewModel
    }
}
