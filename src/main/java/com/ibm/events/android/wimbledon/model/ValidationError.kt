/*
 * Parcelable record of one error: its code, message and affected field name.
 */
package com.ibm.events.android.wimbledon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidationError(
    var errorCode: Int,
    var fieldName: String,
    var message: String
) : Parcelable
