package com.ibm.events.android.core.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
/**
 * Parsed long object that doesn't throw an exception when the original JSON value is not a valid long.
 */
class ParsedLong(var value: Long? = null) : Parcelable {
    /**
     * Unparseable or null text leaves value null: "12" gives 12, "1.5" gives null.
     */
    constructor(string: String?) : this() {
        value = string?.toLongOrNull()
    }
}
