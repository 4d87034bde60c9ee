package com.ibm.events.android.wimbledon.type

import com.apollographql.apollo.api.CustomScalarType

// The `ID` scalar type represents a unique identifier. The ID type appears in a JSON response as a String.
class GraphQLID {
  companion object {
    /**
     * Mapped to kotlin.String, so IDs stay text even when numeric.
     */
    val type: CustomScalarType = CustomScalarType(
      name = "ID", 
      className = "kotlin.String"
    )
  }
}
