/*
 * Stores the app's alert, onboarding, promo and Amex preferences as a singleton built by
 * injection. At construction it resolves each storage key once from string resources. Each typed
 * property then passes reads and writes to the tag helpers inherited from SharedDataStoreManager,
 * so a property keeps no value of its own. Alert toggles default to false, onboarding flags to
 * true and promo versions to 0. The Amex strings are read with a null default and can be cleared
 * as a group.
 */
package com.ibm.events.android.wimbledon.util

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.ibm.events.android.tennis.shared.util.SharedDataStoreManager
import com.ibm.events.android.wimbledon.R

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.jvm.JvmField

/**
 * WIM-specific implementation of data store manager
 */
@Singleton
@StabilityInferred(parameters = 0)
class WimDataStoreManager @Inject constructor(appContext: Context)
    : SharedDataStoreManager(appContext), WimDataStoreInterface {

    @JvmField
    val keyAlertsAll = appContext.getString(R.string.pref_key_alerts_all)
    @JvmField
    val keyAlertsNews = appContext.getString(R.string.pref_key_alerts_news)
    @JvmField
    val keyAlertsPartner = appContext.getString(R.string.pref_key_alerts_partner)
    @JvmField
    val keyAlertsTickets = appContext.getString(R.string.pref_key_alerts_tickets)
    @JvmField
    val keyAlertsShop = appContext.getString(R.string.pref_key_alerts_shop)
    @JvmField
    val keyAlertsFavorites = appContext.getString(R.string.pref_key_alerts_favorites)
    @JvmField
    val keyAlertsStartMatch = appContext.getString(R.string.pref_key_alerts_start_match)
    @JvmField
    val keyAlertsEndSet = appContext.getString(R.string.pref_key_alerts_end_set)
    @JvmField
    val keyAlertsEndMatch = appContext.getString(R.string.pref_key_alerts_end_match)
    /**
     * The four Amex keys locate the strings that the clear methods remove. Of the four, only
     * amexVerifyResponseKey is public.
     */
    private val promotionIdentifierKey =
        appContext.getString(R.string.pref_amex_e2_promotion_identifier)
    private val emsUserPublicGUIDKey = appContext.getString(R.string.pref_amex_ems_user_public_guid)
    val amexVerifyResponseKey = appContext.getString(R.string.pref_amex_verify_response)
    private val amexVerifyResponseDebugKey =
        appContext.getString(R.string.pref_amex_verify_response_debug)

    /**
     * The onboarding flag getters default to true, so each screen counts as still to show until
     * false has been written under its key.
     */
    private var keyOnboardInterests =
        appContext.getString(R.string.pref_key_should_show_onboard_interests)
    private var keyOnboardAlerts = appContext.getString(R.string.pref_key_should_show_onboard_alerts)
    private var keyOnboardFavorites =
        appContext.getString(R.string.pref_key_should_show_onboard_favorites)
    private var keyOnboardHomePreferences =
        appContext.getString(R.string.pref_key_should_show_onboard_home_preferences)

    /**
     * These keys hold the last recorded promo versions. Their getters fall back to 0 when nothing
     * has been stored yet.
     */
    val keyPromoVersionCatchup =
        appContext.getString(R.string.pref_key_should_show_promo_catchup)
    val keyPromoVersionStoryteller =
        appContext.getString(R.string.pref_key_should_show_promo_storyteller)
    val keyPromoVersionPlayerProfile =
        appContext.getString(R.string.pref_key_should_show_promo_player_profile)

    /**
     * List of each of the alert preference keys
     */
    val allPreferencesKeys: List<String> = listOf(
        keyAlertsAll,
        keyAlertsNews,
        keyAlertsPartner,
        keyAlertsTickets,
        keyAlertsShop,
        keyAlertsFavorites,
        keyAlertsStartMatch,
        keyAlertsEndSet,
        keyAlertsEndMatch
    )

    /**
     * Removes the promotion identifier, the EMS GUID and the verify response. It leaves the debug
     * verify response in place. Within this class it is reached only through
     * clearAllAmexDataIncludingDebug.
     */
    private fun clearAmexData() {
        removeStringTag(promotionIdentifierKey)
        removeStringTag(emsUserPublicGUIDKey)
        removeStringTag(amexVerifyResponseKey)
    }

    /**
     * Runs the normal Amex clear and then also removes the debug response. Afterwards all four
     * Amex getters fall back to their null default.
     */
    fun clearAllAmexDataIncludingDebug() {
        clearAmexData()
        removeStringTag(amexVerifyResponseDebugKey)
    }

    /**
     * alertsAllEnabled is stored under its own key. Setting it does not change any of the
     * individual alert toggles below, and they do not change it.
     */
    override var alertsAllEnabled: Boolean
        get() = readBooleanTag(keyAlertsAll, false)
        set(value) = writeBooleanTag(keyAlertsAll, value)

    /**
     * Every alert toggle reads with a default of false, so an alert that has never been written
     * counts as disabled.
     */
    override var alertsEndMatchEnabled: Boolean
        get() = readBooleanTag(keyAlertsEndMatch, false)
        set(value) = writeBooleanTag(keyAlertsEndMatch, value)

    override var alertsEndSetEnabled: Boolean
        get() = readBooleanTag(keyAlertsEndSet, false)
        set(value) = writeBooleanTag(keyAlertsEndSet, value)

    override var alertsFavoritesEnabled: Boolean
        get() = readBooleanTag(keyAlertsFavorites, false)
        set(value) = writeBooleanTag(keyAlertsFavorites, value)

    override var alertsNewsEnabled: Boolean
        get() = readBooleanTag(keyAlertsNews, false)
        set(value) = writeBooleanTag(keyAlertsNews, value)

    override var alertsPartnerEnabled: Boolean
        get() = readBooleanTag(keyAlertsPartner, false)
        set(value) = writeBooleanTag(keyAlertsPartner, value)

    override var alertsShopEnabled: Boolean
        get() = readBooleanTag(keyAlertsShop, false)
        set(value) = writeBooleanTag(keyAlertsShop, value)

    override var alertsStartMatchEnabled: Boolean
        get() = readBooleanTag(keyAlertsStartMatch, false)
        set(value) = writeBooleanTag(keyAlertsStartMatch, value)

    override var alertsTicketsEnabled: Boolean
        get() = readBooleanTag(keyAlertsTickets, false)
        set(value) = writeBooleanTag(keyAlertsTickets, value)

    /**
     * The getter and setter use the same key that clearAmexData removes. After a clear, the getter
     * returns the default it passes to readStringTag.
     */
    override var amexVerifyResponse: String
        /**
         * Stored amex verify response
         */
        get() = readStringTag(amexVerifyResponseKey, null)
        set(value) = writeStringTag(amexVerifyResponseKey, value)

    /**
     * This value is removed only by clearAllAmexDataIncludingDebug, never by clearAmexData.
     */
    override var amexVerifyResponseDebug: String
        /**
         * Stored amex verify response - debug only
         */
        get() = readStringTag(amexVerifyResponseDebugKey, null)
        set(value) = writeStringTag(amexVerifyResponseDebugKey, value)

    /**
     * The promotion identifier and the EMS GUID below each use their own key. Writing one does not
     * change the other.
     */
    override var e2PromotionIdentifier: String
        /**
         * Promotion identifier, stored separately
         */
        get() = readStringTag(promotionIdentifierKey, null)
        set(value) = writeStringTag(promotionIdentifierKey, value)

    override var emsUserPublicGUID: String
        /**
         * EMS User Public GUID, stored separately
         */
        get() = readStringTag(emsUserPublicGUIDKey, null)
        set(value) = writeStringTag(emsUserPublicGUIDKey, value)

    /**
     * With nothing stored, this property returns 0. After it is set to 3, it returns 3 until it is
     * written again.
     */
    override var promoVersionCatchup: Int
        get() = readIntTag(keyPromoVersionCatchup, 0)
        set(value) = writeIntTag(keyPromoVersionCatchup, value)

    override var promoVersionPlayerProfile: Int
        get() = readIntTag(keyPromoVersionPlayerProfile, 0)
        set(value) = writeIntTag(keyPromoVersionPlayerProfile, value)

    override var promoVersionStoryteller: Int
        get() = readIntTag(keyPromoVersionStoryteller, 0)
        set(value) = writeIntTag(keyPromoVersionStoryteller, value)

    /**
     * An onboarding flag returns true until false is written, then stays false unless it is
     * written again.
     */
    override var shouldShowOnboardAlerts: Boolean
        get() = readBooleanTag(keyOnboardAlerts, true)
        set(value) = writeBooleanTag(keyOnboardAlerts, value)

    override var shouldShowOnboardFavorites: Boolean
        get() = readBooleanTag(keyOnboardFavorites, true)
        set(value) = writeBooleanTag(keyOnboardFavorites, value)

    override var shouldShowOnboardHomePreferences: Boolean
        get() = readBooleanTag(keyOnboardHomePreferences, true)
        set(value) = writeBooleanTag(keyOnboardHomePreferences, value)

    /**
     * Uses the same read-with-true-default pattern as the other onboarding flags, under its own
     * key.
     */
    override var shouldShowOnboardInterests: Boolean
        get() = readBooleanTag(keyOnboardInterests, true)
        set(value) = writeBooleanTag(keyOnboardInterests, value)
}
