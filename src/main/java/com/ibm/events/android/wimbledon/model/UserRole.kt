/*
 * Parcelable, read-only model of a user role: an approval flag, other ids as type-value pairs, a
 * name and three numeric ids.
 */
package com.ibm.events.android.wimbledon.model

import android.os.Parcelable

import com.google.gson.annotations.JsonAdapter
import com.ibm.events.android.core.util.ParsedBoolean
import com.ibm.events.android.core.util.ParsedBooleanAdapter
import com.ibm.events.android.core.util.ParsedLong
import com.ibm.events.android.core.util.ParsedLongAdapter

import kotlinx.parcelize.Parcelize

/**
 * Gson reads approved through ParsedBooleanAdapter and roleId, roleSegmentId and linkId through
 * ParsedLongAdapter instead of its default conversion, so these fields hold ParsedBoolean and
 * ParsedLong values.
 */
@Parcelize
data class UserRole(
    @JsonAdapter(ParsedBooleanAdapter::class)
    val approved: ParsedBoolean?,
    val otherId: List<TypeValuePair>?,
    val name: String?,
    @JsonAdapter(ParsedLongAdapter::class)
    val roleId: ParsedLong?,
    @JsonAdapter(ParsedLongAdapter::class)
    val roleSegmentId: ParsedLong?,
    @JsonAdapter(ParsedLongAdapter::class)
    val linkId: ParsedLong?,
) : Parcelable
