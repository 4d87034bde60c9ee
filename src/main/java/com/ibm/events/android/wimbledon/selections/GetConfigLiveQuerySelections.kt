/*
 * Lists, as Apollo compiled selections, three config fields read together: scoring status, live
 * channels and stubs. Each field selects its __typename plus the matching fragment's fields. All
 * three take the platform variable, and only scoring status also takes year. All three fields are
 * nullable, so each can come back null on its own.
 */
package com.ibm.events.android.wimbledon.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.fragment.selections.LiveChannelsConfigFragmentSelections
import com.ibm.events.android.wimbledon.fragment.selections.ScoringStatusFragmentSelections
import com.ibm.events.android.wimbledon.fragment.selections.StubsConfigFragmentSelections
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.LiveChannelsConfig
import com.ibm.events.android.wimbledon.type.Query
import com.ibm.events.android.wimbledon.type.ScoringStatus
import com.ibm.events.android.wimbledon.type.StubsConfig
import unnamed.GeneralHelpers

object GetConfigLiveQuerySelections {

  /**
   * Scoring status objects are matched only against the ScoringStatus type.
   */
  private val __getConfigScoringStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ScoringStatus",
      possibleTypes = listOf("ScoringStatus")
    )
    .selections(ScoringStatusFragmentSelections.__root)
    .build()
  )

  /**
   * Live channel objects are matched only against the LiveChannelsConfig type.
   */
  private val __getConfigLiveChannels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LiveChannelsConfig",
      possibleTypes = listOf("LiveChannelsConfig")
    )
    .selections(LiveChannelsConfigFragmentSelections.__root)
    .build()
  )

  /**
   * Stub objects are matched only against the StubsConfig type.
   */
  private val __getConfigStubs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StubsConfig",
      possibleTypes = listOf("StubsConfig")
    )
    .selections(StubsConfigFragmentSelections.__root)
    .build()
  )

  /**
   * getConfigScoringStatus builds its platform and year arguments through
   * GeneralHelpers.buildVariableArgument, rather than binding a CompiledVariable directly.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getConfigScoringStatus",
      type = ScoringStatus.type
    )
    .arguments(listOf(
      GeneralHelpers.buildVariableArgument(
        "platform",
        CompiledArgument.Builder(Query.__getConfigScoringStatus_platform)
        ),
      GeneralHelpers.buildVariableArgument(
        "year",
        CompiledArgument.Builder(Query.__getConfigScoringStatus_year)
        )
    ))
    .selections(__getConfigScoringStatus)
    .build(),
    CompiledField.Builder(
      name = "getConfigLiveChannels",
      type = LiveChannelsConfig.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__getConfigLiveChannels_platform).value(CompiledVariable("platform")).build()
    ))
    .selections(__getConfigLiveChannels)
    .build(),
    CompiledField.Builder(
      name = "getConfigStubs",
      type = StubsConfig.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__getConfigStubs_platform).value(CompiledVariable("platform")).build()
    ))
    .selections(__getConfigStubs)
    .build()
  )
}
