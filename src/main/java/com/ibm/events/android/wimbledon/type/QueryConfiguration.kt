/*
 * Publishes the GraphQL object type named QueryConfiguration as a shared ObjectType constant.
 */
package com.ibm.events.android.wimbledon.type

import com.apollographql.apollo.api.ObjectType
import unnamed.SharedHelpers

class QueryConfiguration {
  companion object {
    val type: ObjectType = SharedHelpers.buildObjectType(name = "QueryConfiguration")
  }
}
