/*
 * Describes a user role that Gson builds from JSON, using custom adapters for the approval flag
 * and for the role, segment and link IDs, and that can be passed between components as a
 * Parcelable.
 */
package com.ibm.events.android.domain.ciam.model

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.ibm.events.android.domain.ciam.util.ParseLongEnhanced
import com.ibm.events.android.domain.ciam.util.ParsedBoolean
import com.ibm.events.android.domain.ciam.util.ParsedBooleanAdapter
import com.ibm.events.android.domain.ciam.util.ParsedLong
import com.ibm.events.android.domain.ciam.util.ParsedLongAdapter
import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so every argument must be given, though each may be null.
 */
@Parcelize
data class UserRole (
        @JsonAdapter(ParsedBooleanAdapter::class) val approved: ParsedBoolean?,
        val otherId: List<TypeValuePair>?,
        val name: String?,
        @JsonAdapter(ParsedLongAdapter::class) val roleId: ParsedLong?,
        @JsonAdapter(ParsedLongAdapter::class) val roleSegmentId: ParsedLong?,
        @JsonAdapter(ParseLongEnhanced::class) val linkId: List<Long>?
): Parcelable
