/*
 * Keeps Amex verification values as string preferences through an injected PreferencesHandler,
 * which is chosen by the AmexVerifyPrefsHandler qualifier. The promo id is exposed as a Flow,
 * while the other values are read with one-shot suspending gets.
 */
package com.ibm.events.android.wimbledon.home.amex

import androidx.datastore.preferences.core.stringPreferencesKey

import com.ibm.events.android.core.utils.PreferencesHandler

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class AmexVerifyPreferences @Inject constructor(
    @AmexVerifyPrefsHandler private val handler: PreferencesHandler
) {

    private val APP_DEVICE_ID = stringPreferencesKey("app_device_id")
    private val E2_PROMO_ID = stringPreferencesKey("e2_promo_id")
    private val TIER_VALUE = stringPreferencesKey("tier_value")
    private val STATUS = stringPreferencesKey("status")

    /**
     * An empty string is passed as the default for an unset promo id.
     */
    val e2PromoId: Flow<String> = handler.flow(E2_PROMO_ID, "")

    /**
     * Removes three of the four keys; the promo id is not removed, so e2PromoId keeps its value
     * across a clear.
     */
    suspend fun clear() {
        handler.remove(APP_DEVICE_ID)
        handler.remove(TIER_VALUE)
        handler.remove(STATUS)
    }

    /**
     * Each getter passes an empty default, so an unset key reads the same as a stored empty
     * string.
     */
    suspend fun getAppDeviceId(): String {
        return handler.get(APP_DEVICE_ID, "")
    }

    suspend fun getStatus(): String {
        return handler.get(STATUS, "")
    }

    suspend fun getTierValue(): String {
        return handler.get(TIER_VALUE, "")
    }

    suspend fun setAppDeviceId(id: String) {
        handler.set(APP_DEVICE_ID, id)
    }

    suspend fun setE2PromoId(id: String) {
        handler.set(E2_PROMO_ID, id)
    }

    suspend fun setStatus(status: String) {
        handler.set(STATUS, status)
    }

    suspend fun setTierValue(value: String) {
        handler.set(TIER_VALUE, value)
    }

}
