/*
 * Gives typed getters and setters over the onboarding flags kept through the qualified
 * PreferencesHandler. Each method reads or writes one boolean key, and each getter supplies the
 * default used while its key is unset.
 */
package com.ibm.events.android.wimbledon.onboarding.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey

import com.ibm.events.android.core.utils.PreferencesHandler
import com.ibm.events.android.wimbledon.onboarding.OnboardingPrefsHandler

import javax.inject.Inject

class OnboardingPreferences @Inject constructor(
    @OnboardingPrefsHandler private val handler: PreferencesHandler,
) {
    companion object {
        private val IS_FIRST_RUN = booleanPreferencesKey("is_first_run_onboarding")
        private val KEY_EMAIL_CONSENT = booleanPreferencesKey("email_consent_opt_in")
        private val KEY_ENTER_DETAILS_SHOWN = booleanPreferencesKey("enter_details_shown")
    }

    suspend fun getEmailConsent(): Boolean = handler.get(KEY_EMAIL_CONSENT, false)

    /**
     * Defaults to true, so a fresh install or a store reset after corruption counts as a first run
     * until setIsFirstRun(false) is stored.
     */
    suspend fun isFirstRun(): Boolean = handler.get(IS_FIRST_RUN, true)

    suspend fun setEmailConsent(value: Boolean) {
        handler.set(KEY_EMAIL_CONSENT, value)
    }

    suspend fun setEnterDetailsShown(value: Boolean) {
        handler.set(KEY_ENTER_DETAILS_SHOWN, value)
    }

    suspend fun setIsFirstRun(value: Boolean) {
        handler.set(IS_FIRST_RUN, value)
    }

    suspend fun wasEnterDetailsShown(): Boolean = handler.get(KEY_ENTER_DETAILS_SHOWN, false)
}
