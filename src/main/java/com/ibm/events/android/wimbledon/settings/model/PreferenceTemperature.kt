/*
 * Two-valued enum for the temperature preference: C has ordinal 0, F ordinal 1.
 */
package com.ibm.events.android.wimbledon.settings.model

enum class PreferenceTemperature {
    C, F
}
