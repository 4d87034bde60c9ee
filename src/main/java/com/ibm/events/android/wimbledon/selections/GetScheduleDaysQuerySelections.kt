/*
 * Describes, as an Apollo compiled selection tree, a query that fetches only the scheduleDays list
 * for one year, with each day's fields coming from the shared ScheduleDay fragment. The private
 * day selections are nested under the single field in __root, so they must be declared first for
 * __root to see them initialized.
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
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Query
import com.ibm.events.android.wimbledon.type.ScheduleDay

public object GetScheduleDaysQuerySelections {
  /**
   * __typename is selected together with a fragment limited to ScheduleDay, so every element is
   * read through the shared day fields.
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
   * [ScheduleDay!]!: both the list and every element are non-null. The year argument reads the
   * operation variable named "year".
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
    )).selections(__scheduleDays).build()
  )
}
