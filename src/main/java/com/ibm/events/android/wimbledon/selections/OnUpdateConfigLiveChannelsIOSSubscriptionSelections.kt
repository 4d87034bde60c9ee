/*
 * Describes, as an Apollo compiled selection tree, a subscription, onUpdateConfigLiveChannelsIOS,
 * built just like the Android live-channel one and reading payloads through the same
 * LiveChannelsConfig fragment. Only the root field name differs. The private selections sit above
 * __root because object properties initialize top to bottom.
 */
package com.ibm.events.android.wimbledon.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.fragment.selections.LiveChannelsConfigFragmentSelections
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.LiveChannelsConfig

public object OnUpdateConfigLiveChannelsIOSSubscriptionSelections {
  /**
   * Pairs __typename with a fragment limited to LiveChannelsConfig, so matching payloads are read
   * with the shared fields.
   */
  private val __onUpdateConfigLiveChannelsIOS: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LiveChannelsConfig",
      possibleTypes = listOf("LiveChannelsConfig")
    ).selections(
      selections = LiveChannelsConfigFragmentSelections.__root
    ).build()
  )

  /**
   * The field takes no arguments, and its type is nullable, so a null payload value is accepted.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onUpdateConfigLiveChannelsIOS",
      type = LiveChannelsConfig.type
    ).selections(__onUpdateConfigLiveChannelsIOS).build()
  )
}
