/*
 * Parcelable record of one validation failure: a numeric code, a field name and a message.
 */
package com.ibm.events.android.domain.ciam.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidationError(
    var errorCode: Int,
    var fieldName: String,
    var message: String
) : Parcelable
