package com.ibm.events.android.wimbledon.onboarding.loginorsignup

import androidx.lifecycle.ViewModel
import com.ibm.events.android.core.dataservices.config.ConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the resolved CTA background image URL for the My Wimbledon modal.
 */
@HiltViewModel
class WimLoginOrSignUpViewModel @Inject constructor(
    configManager: ConfigManager,
) : ViewModel() {

    /**
     * The value is trimmed, and a blank result or any value containing "null" becomes "". For
     * example, "  null " yields "".
     */
    val modalImageUrl: String =
        configManager.getSetting("images.mywCtaBackground", "")
            .trim()
            .takeIf { it.isNotEmpty() && !it.contains("null") }
            ?: ""
}
