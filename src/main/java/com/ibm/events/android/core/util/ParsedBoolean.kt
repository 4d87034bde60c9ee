/*
 * Parcelable Boolean holder parsed from text ("true" or "1", any case) or from an Int equal to 1;
 * null or anything else gives false.
 */
package com.ibm.events.android.core.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ParsedBoolean(
    var value: Boolean = false
): Parcelable {
    constructor(string: String?) : this(
        "true".equals(string, true) || "1".equals(string, true)
    )

    constructor(number: Int?) : this(
        number != null && number == 1
    )
}
