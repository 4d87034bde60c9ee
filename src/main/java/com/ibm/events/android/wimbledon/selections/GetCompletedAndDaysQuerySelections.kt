/*
 * Lists, as Apollo compiled selections, two root fields read in one query: the days that have
 * completed matches, and the completed matches themselves. Each field selects its __typename plus
 * its own fragment's fields. The day list takes a year variable. The matches field takes tournDay
 * and year, so both fields can share the same year value.
 */
package com.ibm.events.android.wimbledon.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.fragment.selections.CompletedMatchDayFragmentSelections
import com.ibm.events.android.wimbledon.fragment.selections.CompletedMatchFragmentSelections
import com.ibm.events.android.wimbledon.type.CompletedMatch
import com.ibm.events.android.wimbledon.type.CompletedMatchDay
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Query
import unnamed.GeneralHelpers

object GetCompletedAndDaysQuerySelections {

  /**
   * The day-level selection applies the CompletedMatchDay fragment, keyed on that one possible
   * type.
   */
  private val __completedMatchDays: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CompletedMatchDay",
      possibleTypes = listOf("CompletedMatchDay")
    )
    .selections(CompletedMatchDayFragmentSelections.__root)
    .build()
  )

  /**
   * The match-level selection applies the CompletedMatch fragment, keyed on that one possible
   * type.
   */
  private val __completedMatches: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CompletedMatch",
      possibleTypes = listOf("CompletedMatch")
    )
    .selections(CompletedMatchFragmentSelections.__root)
    .build()
  )

  /**
   * completedMatchDays is a non-null list of non-null days, so neither the list nor any entry may
   * be null. completedMatches is nullable. The year argument here is bound straight to the "year"
   * variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "completedMatchDays",
      type = CompletedMatchDay.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__completedMatchDays_year).value(CompiledVariable("year")).build()
    ))
    .selections(__completedMatchDays)
    .build(),
    CompiledField.Builder(
      name = "completedMatches",
      type = CompletedMatch.type
    )
    .arguments(listOf(
      GeneralHelpers.buildVariableArgument(
        "tournDay",
        CompiledArgument.Builder(Query.__completedMatches_tournDay)
        ),
      GeneralHelpers.buildVariableArgument(
        "year",
        CompiledArgument.Builder(Query.__completedMatches_year)
        )
    ))
    .selections(__completedMatches)
    .build()
  )
}
