/*
 * Describes, as an Apollo compiled selection tree, a query for one schedule object, whose fields
 * come from the shared Schedule fragment. The private selections feed the only field in __root and
 * sit above it because object properties initialize in declaration order.
 */
package com.ibm.events.android.wimbledon.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.fragment.selections.ScheduleFragmentSelections
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Query
import com.ibm.events.android.wimbledon.type.Schedule
import unnamed.GeneralHelpers

public object GetScheduleQuerySelections {
  /**
   * Pairs __typename with a fragment whose only possible type is Schedule, so a returned object of
   * that type is read with the fragment's fields.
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
   * Schedule.type has no notNull(), so a null schedule is a valid response. Its statusCode,
   * tournDay and year arguments are each built by GeneralHelpers.buildVariableArgument from a name
   * and the matching argument definition in Query, listed alphabetically.
   */
  public val __root: List<CompiledSelection> = listOf(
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
