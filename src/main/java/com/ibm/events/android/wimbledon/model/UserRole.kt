package com.ibm.events.android.wimbledon.model

import android.os.Parcelable

import com.google.gson.annotations.JsonAdapter
import com.ibm.events.android.core.util.ParsedBoolean
import com.ibm.events.android.core.util.ParsedBooleanAdapterFactory
import com.ibm.events.android.core.util.ParsedLong
import com.ibm.events.android.core.util.ParsedLongAdapterFactory

import kotlinx.parcelize.Parcelize

/**
 * approved and the three ids are read through the adapter factories named on them, overriding
 * Gson's default handling; every field is read-only and may be null.
 */
@Parcelize
data class UserRole(
    @JsonAdapter(ParsedBooleanAdapterFactory::class)
    val approved: ParsedBoolean?,
    val otherId: List<TypeValuePair>?,
    val name: String?,
    @JsonAdapter(ParsedLongAdapterFactory::class)
    val roleId: ParsedLong?,
    @JsonAdapter(ParsedLongAdapterFactory::class)
    val roleSegmentId: ParsedLong?,
    @JsonAdapter(ParsedLongAdapterFactory::class)
    val linkId: ParsedLong?,
) : Parcelable
