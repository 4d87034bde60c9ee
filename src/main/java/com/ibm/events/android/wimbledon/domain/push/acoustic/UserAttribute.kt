/*
 * Lists the string keys for user attributes, grouped into event, status, device, segmentation and
 * profile entries, followed by a few fixed values. Each constant carries its string in the key
 * property.
 */
package com.ibm.events.android.wimbledon.domain.push.acoustic

enum class UserAttribute(val key: String) {
    // Event segmentation
    EVENT("Event"),
    EVENT_YEAR("EventYear"),

    // General user status
    LOCALE_LANGUAGE("AppLanguage"),
    GEOBLOCKED("GeoBlocked"),

    // Enhanced device information
    OS_VERSION("OSVersion"),
    APP_VERSION("AppVersion"),
    APP_BUILD("AppBuild"),
    BUILD_ENVIRONMENT("BuildEnvironment"),

    // User segmentation
    EMAIL("Email"),
    GIGYA_UID("GigyaUID"),
    BROADCAST("Broadcast"),
    ALERT_NEWS("Alert_News"),
    ALERT_PARTNER("Alert_Partner"),
    ALERT_SHOP("Alert_Shop"),
    ALERT_MATCHES("Alert_Matches"),
    ALERT_START_MATCH("startmatch"),
    ALERT_END_SET("endset"),
    ALERT_END_MATCH("endmatch"),
    ALERT_FAVORITE_PLAYERS("FavoritePlayers"),
    TICKET_DATES("2026TicketedDates"),

    PLAYER_ID("PlayerId"),

    // User profile data
    PROFILE_FIRST_NAME("FirstName"),
    PROFILE_BIRTH_DATE("BirthDate"),
    PROFILE_ZIP_CODE("ZipCode"),
    PROFILE_COUNTRY("Country"),

    ROLE_ID("roleId"),
    ROLE_SEGMENT_ID("roleSegmentId"),


    // Values
    EVENT_WIMBLEDON("Wimbledon"),
    YEAR("2026"),
    VALUE_YES("Yes"),
    VALUE_NO("No"),
    LANGUAGE_EN("en"),
}
