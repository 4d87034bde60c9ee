/*
 * Exposes the player stat fragment to Apollo. It pairs a root field named data, of type PlayerStat
 * and carrying the generated selections, with the PlayerStat response adapter wrapped by obj().
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.PlayerStatFragmentSelections
import com.ibm.events.android.wimbledon.type.PlayerStat

class PlayerStatFragmentImpl : Fragment<PlayerStatFragment> {
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = PlayerStat.type,
    )
    .selections(PlayerStatFragmentSelections.__root)
    .build()
  }

  /**
   * With no variables declared, this writes nothing.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<PlayerStatFragment> {
    return PlayerStatFragmentImpl_ResponseAdapter.PlayerStatFragment.obj()
  }

  /**
   * Any two instances are equal and hash alike because the class carries no fields.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == PlayerStatFragmentImpl::class.java

  override fun hashCode(): Int = PlayerStatFragmentImpl::class.hashCode()
}
