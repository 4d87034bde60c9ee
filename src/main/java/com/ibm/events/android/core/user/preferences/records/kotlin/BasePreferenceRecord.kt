/*
 * Base for preference records; recordId and lastUpdated map to JSON keys of the same names and are
 * null until set.
 */
package com.ibm.events.android.core.user.preferences.records.kotlin

import com.google.gson.annotations.SerializedName

open class BasePreferenceRecord {
    @SerializedName("recordId")
    var recordId: String? = null

    @SerializedName("lastUpdated")
    var lastUpdated: String? = null
}
