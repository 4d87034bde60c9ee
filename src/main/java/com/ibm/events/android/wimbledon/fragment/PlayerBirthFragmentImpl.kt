/*
 * Describes the birth fragment to the Apollo runtime. rootField builds a compiled field named
 * "data" of the PlayerBirth type, carrying the fragment's selection set. adapter hands back the
 * response adapter that reads and writes PlayerBirthFragment values.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.PlayerBirthFragmentSelections
import com.ibm.events.android.wimbledon.type.PlayerBirth

class PlayerBirthFragmentImpl : Fragment<PlayerBirthFragment> {
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = PlayerBirth.type
  )
  .selections(PlayerBirthFragmentSelections.__root)
  .build()

  /**
   * The body is empty, so no variables are ever written for this fragment.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<PlayerBirthFragment> = PlayerBirthFragmentImpl_ResponseAdapter.PlayerBirthFragment.obj()

  /**
   * Any two instances are equal because the class has no fields; hashCode uses the class hash so
   * it stays consistent with this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == PlayerBirthFragmentImpl::class

  override fun hashCode(): Int = PlayerBirthFragmentImpl::class.hashCode()
}
