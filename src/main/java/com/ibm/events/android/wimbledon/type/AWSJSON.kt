package com.ibm.events.android.wimbledon.type

import com.apollographql.apollo.api.CustomScalarType

// The 'AWSJSON' scalar for JSON serialized data.
class AWSJSON {
  companion object {
    /**
     * Mapped to kotlin.String, so callers receive the JSON as text.
     */
    val type: CustomScalarType = CustomScalarType(
      name = "AWSJSON", 
      className = "kotlin.String"
    )
  }
}
