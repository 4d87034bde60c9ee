/*
 * Declares read-write settings that each implementer must back: onboarding flags, alert switches
 * per category, string identifiers and integer promo versions. No storage or defaults are given
 * here.
 */
package com.ibm.events.android.wimbledon.util

interface WimDataStoreInterface {
    var shouldShowOnboardInterests: Boolean
    var shouldShowOnboardFavorites: Boolean
    var shouldShowOnboardHomePreferences: Boolean
    var shouldShowOnboardAlerts: Boolean
    /**
     * The interface does not link this flag to the per-category alert flags below, so any syncing
     * between them is up to the implementer.
     */
    var alertsAllEnabled: Boolean
    var alertsTicketsEnabled: Boolean
    var alertsShopEnabled: Boolean
    var alertsPartnerEnabled: Boolean
    var alertsNewsEnabled: Boolean
    var alertsFavoritesEnabled: Boolean
    var alertsStartMatchEnabled: Boolean
    var alertsEndSetEnabled: Boolean
    var alertsEndMatchEnabled: Boolean
    var emsUserPublicGUID: String
    var e2PromotionIdentifier: String
    var promoVersionPlayerProfile: Int
    var promoVersionStoryteller: Int
    var promoVersionCatchup: Int
    var amexVerifyResponse: String
    var amexVerifyResponseDebug: String
}
