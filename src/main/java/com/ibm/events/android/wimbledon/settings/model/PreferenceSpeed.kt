/*
 * Two-valued enum for the speed preference: MPH has ordinal 0, KPH ordinal 1.
 */
package com.ibm.events.android.wimbledon.settings.model

enum class PreferenceSpeed {
    MPH, KPH
}
