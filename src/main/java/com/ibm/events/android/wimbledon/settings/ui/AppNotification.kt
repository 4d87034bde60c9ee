/*
 * Names the notification categories used as AppNotificationsRow.id.
 */
package com.ibm.events.android.wimbledon.settings.ui

enum class AppNotification {
    ALL,
    MATCH_START,
    SET_END,
    MATCH_END,
    CHAMPIONSHIPS,
    PARTNERS,
    SHOP,
}
