package com.ibm.events.android.wimbledon.type

import com.apollographql.apollo.api.CustomScalarType

// Date and time as a Long timestamp
class AWSTimestamp {
  companion object {
    /**
     * Mapped to kotlin.Long, so the timestamp arrives as a plain number.
     */
    val type: CustomScalarType = CustomScalarType(
      name = "AWSTimestamp", 
      className = "kotlin.Long"
    )
  }
}
