/*
 * Publishes the GraphQL object type named Subscription as a shared ObjectType constant.
 */
package com.ibm.events.android.wimbledon.type

import com.apollographql.apollo.api.ObjectType
import unnamed.SharedHelpers

class Subscription {
  companion object {
    val type: ObjectType = SharedHelpers.buildObjectType(name = "Subscription")
  }
}
