/*
 * Parcelable boolean wrapper whose constructors map "true" or "1" in any case, or the integer 1,
 * to true, and every other input, null included, to false.
 */
package com.ibm.events.android.domain.ciam.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ParsedBoolean(var value: Boolean = false) : Parcelable {
    constructor(string: String?) : this() {
        this.value = "true".equals(string, ignoreCase = true) || "1".equals(string, ignoreCase = true)
    }

    constructor(number: Int?) : this() {
        this.value = null != number && number == 1
    }
}
