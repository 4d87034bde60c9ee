/*
 * Publishes the GraphQL object type named ScheduleCourt as a shared ObjectType constant.
 */
package com.ibm.events.android.wimbledon.type

import com.apollographql.apollo.api.ObjectType
import unnamed.SharedHelpers

class ScheduleCourt {
  companion object {
    val type: ObjectType = SharedHelpers.buildObjectType(name = "ScheduleCourt")
  }
}
