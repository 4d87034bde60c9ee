/*
 * Describes, as an Apollo compiled selection tree, what one GraphQL query asks for: the
 * scheduleDays list for a year, and a single schedule picked by status code, tournament day and
 * year. Each field's sub-selections live in a private list that is plugged into the matching field
 * of __root, the entry point read from outside. Object properties initialize top to bottom, so
 * both private lists must stay above __root; moved below it, they would still be null when __root
 * is built.
 */
package com.ibm.events.android.wimbledon.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.fragment.selections.ScheduleDayFragmentSelections
import com.ibm.events.android.wimbledon.fragment.selections.ScheduleFragmentSelections
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Query
import com.ibm.events.android.wimbledon.type.Schedule
import com.ibm.events.android.wimbledon.type.ScheduleDay
import unnamed.GeneralHelpers

public object GetScheduleDaysAndMatchesQuerySelections {
  /**
   * Asks for __typename next to the fragment so that, when a response is read, the concrete type
   * can be matched against the fragment's type condition; only ScheduleDay qualifies, so the
   * shared day fields always apply.
   */
  private val __scheduleDays: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ScheduleDay",
      possibleTypes = listOf("ScheduleDay")
    ).selections(
      selections = ScheduleDayFragmentSelections.__root
    ).build()
  )

  /**
   * Same pattern as the day selections, but it pulls in the shared Schedule fragment fields for
   * the single schedule object.
   */
  private val __schedule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Schedule",
      possibleTypes = listOf("Schedule")
    ).selections(
      selections = ScheduleFragmentSelections.__root
    ).build()
  )

  /**
   * notNull(), then list(), then notNull() gives [ScheduleDay!]!, so neither the list nor any
   * element may be null, while schedule stays nullable. The year of scheduleDays is bound directly
   * to the operation variable "year". The three schedule arguments instead go through
   * GeneralHelpers.buildVariableArgument, each paired with its argument definition from Query.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "scheduleDays",
      type = ScheduleDay.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__scheduleDays_year
      ).value(
        CompiledVariable("year")
      ).build()
    )).selections(__scheduleDays).build(),
    CompiledField.Builder(
      name = "schedule",
      type = Schedule.type
    ).arguments(listOf(
      GeneralHelpers.buildVariableArgument("statusCode", CompiledArgument.Builder(Query.__schedule_statusCode)),
      GeneralHelpers.buildVariableArgument("tournDay", CompiledArgument.Builder(Query.__schedule_tournDay)),
      GeneralHelpers.buildVariableArgument("year", CompiledArgument.Builder(Query.__schedule_year))
    )).selections(__schedule).build()
  )
}
