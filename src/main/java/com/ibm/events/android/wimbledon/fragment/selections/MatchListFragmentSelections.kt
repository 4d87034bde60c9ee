/*
 * Describes a match-list fragment: an optional timestamp and a list of matches whose per-item
 * shape comes from MatchFragmentSelections. The private `__matches` list wraps that shape behind a
 * "Match" type condition and must be declared before `__root`.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.AWSTimestamp
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Match

@StabilityInferred(parameters = 0)
object MatchListFragmentSelections {
  private val __matches: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Match",
        possibleTypes = listOf("Match")
      ).selections(
        selections = MatchFragmentSelections.__root
      ).build()
  )

  /**
   * Both `epoch` and `matches` are nullable. `matches` is `[Match]`, so the list, any of its
   * entries, or both may be null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "epoch",
        type = AWSTimestamp.type
      ).build(),
      CompiledField.Builder(
        name = "matches",
        type = Match.type.list()
      ).selections(
        selections = __matches
      ).build()
  )
}
