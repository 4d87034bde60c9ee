/*
 * Exposes one companion ObjectType built from the name "CompletedMatch" by
 * SharedHelpers.buildObjectType.
 */
package com.ibm.events.android.wimbledon.type

import com.apollographql.apollo.api.ObjectType
import unnamed.SharedHelpers

class CompletedMatch {
  companion object {
    val type: ObjectType = SharedHelpers.buildObjectType("CompletedMatch")
  }
}
