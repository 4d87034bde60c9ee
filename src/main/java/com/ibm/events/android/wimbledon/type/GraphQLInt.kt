package com.ibm.events.android.wimbledon.type

import com.apollographql.apollo.api.CustomScalarType

// The `Int` scalar type represents non-fractional signed whole numeric values. Int can represent values between -(2^31) and 2^31 - 1.
class GraphQLInt {
  companion object {
    /**
     * Mapped to kotlin.Int, whose 32-bit range matches the bounds above.
     */
    val type: CustomScalarType = CustomScalarType(
      name = "Int", 
      className = "kotlin.Int"
    )
  }
}
