/*
 * Gives the schedule fragment an empty list of compiled selections, so no field is selected
 * through it.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

@StabilityInferred(parameters = 0)
object ScheduleFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
      
  )
}
