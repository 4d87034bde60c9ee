/*
 * Base for preference categories; lastUpdated maps to the JSON key lastUpdated.
 */
package com.ibm.events.android.core.user.preferences.categories.kotlin

import com.google.gson.annotations.SerializedName

open class BasePreferenceCategory {
    @SerializedName("lastUpdated")
    var lastUpdated: String? = null
}
