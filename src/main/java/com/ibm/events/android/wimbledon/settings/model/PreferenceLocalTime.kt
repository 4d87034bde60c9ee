/*
 * Two-valued enum for the time preference: GMT has ordinal 0, LOCAL ordinal 1.
 */
package com.ibm.events.android.wimbledon.settings.model

enum class PreferenceLocalTime {
    GMT, LOCAL
}
