/*
 * Picks which Amex web page to show by comparing the promotion id stored in preferences with the
 * one in the app config, and publishes the result as a UI state flow. Each new stored id triggers
 * the comparison. A match marks the user as registered and builds the portal URL. A mismatch
 * clears preferences and builds the gating URL. Both URLs are templates filled with a device id,
 * which is generated once and then persisted, and with the config promotion id.
 */
package com.ibm.events.android.wimbledon.home.amex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.config.ConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Keys looked up through ConfigManager.getSetting.
 */
private const val CONFIG_E2_ID = "amexVerify.e2PromotionIdentifier"
private const val CONFIG_PORTAL_URL = "amexVerify.portalUrl"
private const val CONFIG_GATING_URL = "amexVerify.gatingUrl"
private const val CONFIG_ERROR_URL = "amexVerify.errorUrl"

/**
 * Amex gating logic: shows the Amex gating content until the stored e2Id matches the one in the
 * app config, and the portal once it does.
 */
@HiltViewModel
class AmexVerifyViewModel @Inject constructor(
    val configManager: ConfigManager,
    private val preferences: AmexVerifyPreferences
): ViewModel() {

    /**
     * Stays null until the first stored id has been compared, then becomes true on a match and
     * false otherwise.
     */
    private val _isRegistered: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val isRegistered: StateFlow<Boolean?> = _isRegistered.asStateFlow()

    /**
     * Emits Loading until the first mapped value arrives. Sharing stops 5 seconds after the last
     * subscriber leaves, so a brief resubscription does not rerun the mapping.
     */
    val uiState: StateFlow<AmexVerifyUiState> = preferences.e2PromoId
        .distinctUntilChanged()
        .map { storedE2Id ->
            val configE2Id = configManager.getSetting(CONFIG_E2_ID)
            Timber.d("amexVerify [amexVerifyUrl] new e2Id? ${configE2Id != storedE2Id}")
            val url = if (configE2Id == storedE2Id) {
                // Has registered
                _isRegistered.value = true
                // Passing the stored tier and status to getPortalUrl writes them back unchanged.
                val tier = preferences.getTierValue()
                val status = preferences.getStatus()
                Timber.d("amexVerify [amexVerifyUrl] $tier $status")
                getPortalUrl(tier, status)
            } else {
                // Something is out of sync, start over
                _isRegistered.value = false
                Timber.d("amexVerify [amexVerifyUrl] Starting over")
                // getDeviceId runs after this clear, so if the clear left no device id, a new one
                // is generated and saved.
                preferences.clear()
                getGatingUrl(configE2Id)
            }
            Timber.d("amexVerify [amexVerifyUrl] $url")
            // Without both an Id and a url it's not yet set up, so show the error state
            if (!configE2Id.isNullOrBlank() && !url.isNullOrBlank()) {
                AmexVerifyUiState.Success(configE2Id, url, getErrorUrl())
            } else {
                AmexVerifyUiState.Error
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = AmexVerifyUiState.Loading
        )

    private fun getErrorUrl(): String? = configManager.getSetting(CONFIG_ERROR_URL)

    private suspend fun getGatingUrl(configE2Id: String?): String? {
        if (configE2Id.isNullOrBlank()) {
            Timber.d("amexVerify [getGatingUrl] null")
            return null
        }
        val gatingUrl = configManager.getSetting(CONFIG_GATING_URL)
        if (gatingUrl == null) {
            Timber.d("amexVerify [getGatingUrl] null")
            return null
        }
        val deviceId = getDeviceId()
        // Every placeholder occurrence is replaced. For example, the template
        // "g={external_guid}&p={e2_promotion_id}" with device "abc" and promotion "P1" becomes
        // "g=abc&p=P1".
        val finalUrl = gatingUrl
            .replace("{external_guid}", deviceId)
            .replace("{e2_promotion_id}", configE2Id)
        Timber.d("amexVerify [getGatingUrl] $finalUrl")
        return finalUrl
    }

    /**
     * Null tier or status arguments leave the stored values untouched. A missing config id or
     * portal template returns null before anything is written.
     */
    suspend fun getPortalUrl(tierValue: String?, status: String?): String? {
        val configE2Id = configManager.getSetting(CONFIG_E2_ID)
        if (configE2Id.isNullOrBlank()) return null
        if (tierValue != null) preferences.setTierValue(tierValue)
        if (status != null) preferences.setStatus(status)
        var portalUrl = configManager.getSetting(CONFIG_PORTAL_URL) ?: return null
        val deviceId = getDeviceId()
        portalUrl = portalUrl.replace("{external_guid}", deviceId)
        portalUrl = portalUrl.replace("{e2_promotion_id}", configE2Id)
        return portalUrl
    }

    /**
     * A blank stored id is replaced by a random UUID and persisted, so later calls reuse the same
     * id.
     */
    private suspend fun getDeviceId(): String {
        var deviceId = preferences.getAppDeviceId()
        if (deviceId.isBlank()) {
            deviceId = UUID.randomUUID().toString()
            preferences.setAppDeviceId(deviceId)
        }
        Timber.d("amexVerify [getDeviceId] $deviceId")
        return deviceId
    }

    /**
     * The write runs asynchronously in viewModelScope. uiState recomputes only when
     * preferences.e2PromoId emits a changed value.
     */
    fun saveE2PromoId(e2PromoId: String) {
        viewModelScope.launch {
            preferences.setE2PromoId(e2PromoId)
        }
    }
}
