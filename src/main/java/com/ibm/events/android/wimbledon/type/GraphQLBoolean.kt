package com.ibm.events.android.wimbledon.type

import com.apollographql.apollo.api.CustomScalarType

// The `Boolean` scalar type represents `true` or `false`.
class GraphQLBoolean {
  companion object {
    /**
     * Schema name is the bare "Boolean"; it maps to kotlin.Boolean.
     */
    val type: CustomScalarType = CustomScalarType(
      name = "Boolean", 
      className = "kotlin.Boolean"
    )
  }
}
