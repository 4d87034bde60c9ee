package com.ibm.events.android.wimbledon.type

import com.apollographql.apollo.api.CustomScalarType

// The `String` scalar type represents textual data.
class GraphQLString {
  companion object {
    /**
     * Schema name is the bare "String"; it maps to kotlin.String.
     */
    val type: CustomScalarType = CustomScalarType(
      name = "String", 
      className = "kotlin.String"
    )
  }
}
