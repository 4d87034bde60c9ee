/*
 * The Apollo ObjectType for MatchList, built once in the companion by SharedHelpers.
 */
package com.ibm.events.android.wimbledon.type

import com.apollographql.apollo.api.ObjectType
import unnamed.SharedHelpers

class MatchList {
  companion object {
    val type: ObjectType = SharedHelpers.buildObjectType("MatchList")
  }
}
