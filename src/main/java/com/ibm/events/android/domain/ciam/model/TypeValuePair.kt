/*
 * Pairs two read-only nullable strings, a type and a value, as a Parcelable.
 */
package com.ibm.events.android.domain.ciam.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TypeValuePair(
    val type: String?,
    val value: String?
) : Parcelable
