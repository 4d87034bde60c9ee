package com.ibm.events.android.domain.ciam.model

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.ibm.events.android.domain.ciam.util.ParseLongEnhanced
import com.ibm.events.android.domain.ciam.util.ParsedBoolean
import com.ibm.events.android.domain.ciam.util.ParsedBooleanAdapterFactory
import com.ibm.events.android.domain.ciam.util.ParsedLong
import com.ibm.events.android.domain.ciam.util.ParsedLongAdapterFactory
import kotlinx.parcelize.Parcelize

/**
 * Gson reads approved, roleId and roleSegmentId through the Parsed adapter factories and linkId
 * through ParseLongEnhanced. No defaults, so direct construction must pass every property.
 */
@Parcelize
data class UserRole (
        @JsonAdapter(ParsedBooleanAdapterFactory::class) val approved: ParsedBoolean?,
        val otherId: List<TypeValuePair>?,
        val name: String?,
        @JsonAdapter(ParsedLongAdapterFactory::class) val roleId: ParsedLong?,
        @JsonAdapter(ParsedLongAdapterFactory::class) val roleSegmentId: ParsedLong?,
        @JsonAdapter(ParseLongEnhanced::class) val linkId: List<Long>?
): Parcelable
