/*
 * Gathers key names and fixed values as compile-time string constants. Each key sits beside the
 * values meant for it, such as event types, device types and user status.
 */
package com.ibm.events.android.wimbledon.analytics.data

object AnalyticsKeys {

    /**
     * Key for the event kind; its two values are the EVENT_TYPE_ constants that follow.
     */
    const val EVENT_TYPE = "eventType"
    const val EVENT_TYPE_PAGE_VIEW = "page.view"
    const val EVENT_TYPE_PAGE_INTERACTION = "page.interaction"

    const val PAGE_NAME = "pageName"

    const val INTERACTION = "interaction"
    const val INTERACTION_TYPE = "interactionType"
    const val INTERACTION_TYPE_CLICK = "click"

    const val INTERACTION_VALUE = "interactionValue"
    const val SECTION = "section"

    const val APP_LAUNCH = "app_launch"

    const val APP_RESUME = "app_resume"
    const val SESSION_INTERVAL = "session_interval"

    /**
     * The leading underscore is part of the key, as in ENVIRONMENT_DC, so keep the spelling exact.
     */
    const val EVENT_ID = "_id"
    const val EVENT_TIMESTAMP = "timestamp"
    const val TIME = "time"

    const val DEVICE = "device"
    const val DEVICE_MANUFACTURER = "manufacturer"
    const val DEVICE_MODEL = "model"
    const val DEVICE_MODEL_NUMBER = "modelNumber"
    /**
     * Same text as ENVIRONMENT_TYPE, so the two keys cannot be told apart by value alone.
     */
    const val DEVICE_TYPE = "type"
    const val DEVICE_TYPE_PHONE = "phone"
    const val DEVICE_TYPE_TABLET = "tablet"

    const val APPLICATION = "application"
    const val APPLICATION_ID = "id"
    const val APPLICATION_IS_LAUNCH = "isLaunch"
    const val APPLICATION_NAME = "name"
    const val APPLICATION_VERSION = "version"

    const val PLATFORM = "platform"
    const val PLATFORM_ANDROID = "android"

    /**
     * All lower case, unlike the camelCase keys around it.
     */
    const val USER_STATUS = "userstatus"
    const val USER_STATUS_LOGGED_IN = "logged_in"
    const val USER_STATUS_LOGGED_OUT = "logged_out"

    const val ALERT = "alert"
    const val ALERT_OPEN_VALUE = "open"
    const val LAUNCH_VALUE = "launch"
    const val RESUME_VALUE = "resume"

    const val ENVIRONMENT = "environment"
    const val ENVIRONMENT_TYPE = "type"
    /**
     * Same text as APPLICATION, as ENVIRONMENT_DC_LANGUAGE matches LANGUAGE_CODE.
     */
    const val ENVIRONMENT_TYPE_APPLICATION = "application"
    const val ENVIRONMENT_DC = "_dc"
    const val ENVIRONMENT_DC_LANGUAGE = "language"

    const val PREVIOUS_PAGE = "previousPage"
    const val UID = "UID"
    const val USER_AUTHENTICATED = "authenticated"

    const val LANGUAGE_CODE = "language"

    /**
     * The four-letter text "null", not a Kotlin null, so compare it as a string.
     */
    const val NULL_STRING = "null"

}
