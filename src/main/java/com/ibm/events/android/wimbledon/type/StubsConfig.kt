/*
 * Publishes the GraphQL object type named StubsConfig as a shared ObjectType constant.
 */
package com.ibm.events.android.wimbledon.type

import com.apollographql.apollo.api.ObjectType
import unnamed.SharedHelpers

class StubsConfig {
  companion object {
    val type: ObjectType = SharedHelpers.buildObjectType(name = "StubsConfig")
  }
}
