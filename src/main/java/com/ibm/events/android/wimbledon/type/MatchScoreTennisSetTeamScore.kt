/*
 * The Apollo ObjectType for MatchScoreTennisSetTeamScore, built once in the companion by
 * SharedHelpers.
 */
package com.ibm.events.android.wimbledon.type

import com.apollographql.apollo.api.ObjectType
import unnamed.SharedHelpers

class MatchScoreTennisSetTeamScore {
  companion object {
    val type: ObjectType = SharedHelpers.buildObjectType("MatchScoreTennisSetTeamScore")
  }
}
