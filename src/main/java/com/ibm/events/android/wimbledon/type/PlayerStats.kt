/*
 * Publishes the GraphQL object type named PlayerStats as a shared ObjectType constant.
 */
package com.ibm.events.android.wimbledon.type

import com.apollographql.apollo.api.ObjectType
import unnamed.SharedHelpers

class PlayerStats {
  companion object {
    val type: ObjectType = SharedHelpers.buildObjectType(name = "PlayerStats")
  }
}
