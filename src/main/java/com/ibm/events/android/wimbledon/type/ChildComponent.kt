/*
 * Keeps the Apollo ObjectType for the name "ChildComponent", built once in the companion object.
 */
package com.ibm.events.android.wimbledon.type

import com.apollographql.apollo.api.ObjectType
import unnamed.SharedHelpers

class ChildComponent {
  companion object {
    val type: ObjectType = SharedHelpers.buildObjectType("ChildComponent")
  }
}
