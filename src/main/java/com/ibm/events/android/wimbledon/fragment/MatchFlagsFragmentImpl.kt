/*
 * Describes the match-flags fragment to Apollo by supplying its parsing adapter, a root field on
 * MatchFlags with its selections, and an empty variable set.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.ibm.events.android.wimbledon.fragment.selections.MatchFlagsFragmentSelections
import com.ibm.events.android.wimbledon.type.MatchFlags

class MatchFlagsFragmentImpl : Fragment<MatchFlagsFragment> {
  /**
   * obj(false) wraps the adapter without buffering, since this fragment's adapter never rewinds.
   */
  override fun adapter(): Adapter<MatchFlagsFragment> = MatchFlagsFragmentImpl_ResponseAdapter.MatchFlagsFragment.obj(false)

  /**
   * Every instance is equal to every other and shares one hash, since the class holds no state.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == MatchFlagsFragmentImpl::class

  override fun hashCode(): Int = MatchFlagsFragmentImpl::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder("data", MatchFlags.type)
        .selections(MatchFlagsFragmentSelections.__root)
        .build()

  /**
   * Writes nothing because the fragment takes no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
  }
}
