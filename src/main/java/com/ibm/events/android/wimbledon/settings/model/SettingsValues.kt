/*
 * Mutable holder of settings values; every field is nullable and defaults to null, so it can be
 * built with no arguments.
 */
package com.ibm.events.android.wimbledon.settings.model

data class SettingsValues(
    var temperature: String? = null,
    var localTime: String? = null,
    var speed: String? = null,
    var lastUpdateTimestamp: Long? = null
)
