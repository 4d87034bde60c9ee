package com.ibm.events.android.domain.ciam.util

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Wraps a string or a long in an object.
 * See [ParsedLongAdapter]
 */
@Parcelize
class ParsedLong(var value: Long? = null) : Parcelable {

    /**
     * A null string, or one that is not a whole number, leaves value null.
     */
    constructor(string: String?) : this() {
        this.value = string?.toLongOrNull()
    }
}
