package com.ibm.events.android.wimbledon.type

import com.apollographql.apollo.api.CustomScalarType

// The `Float` scalar type represents signed double-precision fractional values as specified by IEEE 754.
class GraphQLFloat {
  companion object {
    /**
     * Mapped to kotlin.Double, the IEEE 754 double described above.
     */
    val type: CustomScalarType = CustomScalarType(
      name = "Float", 
      className = "kotlin.Double"
    )
  }
}
