/*
 * A parcelable data class holding a nullable type and value string.
 */
package com.ibm.events.android.wimbledon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TypeValuePair(
    val type: String?,
    val value: String?
) : Parcelable
