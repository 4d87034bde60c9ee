/*
 * Publishes the GraphQL object type named StubItem as a shared ObjectType constant.
 */
package com.ibm.events.android.wimbledon.type

import com.apollographql.apollo.api.ObjectType
import unnamed.SharedHelpers

class StubItem {
  companion object {
    val type: ObjectType = SharedHelpers.buildObjectType(name = "StubItem")
  }
}
