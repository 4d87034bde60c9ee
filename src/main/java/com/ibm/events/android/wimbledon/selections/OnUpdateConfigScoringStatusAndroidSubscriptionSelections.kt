/*
 * Describes, as an Apollo compiled selection tree, a subscription,
 * onUpdateConfigScoringStatusAndroid, whose payloads are read through the shared ScoringStatus
 * fragment. It has no arguments. The private selections are declared before __root so they are
 * already initialized when __root nests them under the single field.
 */
package com.ibm.events.android.wimbledon.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.fragment.selections.ScoringStatusFragmentSelections
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.ScoringStatus

public object OnUpdateConfigScoringStatusAndroidSubscriptionSelections {
  /**
   * Selects __typename together with a fragment that only ScoringStatus satisfies, so each payload
   * of that type is read with the shared fields.
   */
  private val __onUpdateConfigScoringStatusAndroid: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ScoringStatus",
      possibleTypes = listOf("ScoringStatus")
    ).selections(
      selections = ScoringStatusFragmentSelections.__root
    ).build()
  )

  /**
   * ScoringStatus.type has no notNull(), so the subscription field may carry null, and no
   * variables are needed.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onUpdateConfigScoringStatusAndroid",
      type = ScoringStatus.type
    ).selections(__onUpdateConfigScoringStatusAndroid).build()
  )
}
