/*
 * Connects PlayerProfileFragment to Apollo's fragment handling. adapter() supplies the response
 * parser, and rootField() supplies the compiled selection tree rooted at the PlayerProfile type;
 * the class itself carries no state.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.PlayerProfileFragmentSelections
import com.ibm.events.android.wimbledon.type.PlayerProfile

@StabilityInferred(parameters = 1)
public class PlayerProfileFragmentImpl : Fragment<PlayerProfileFragment> {
  public override fun adapter(): Adapter<PlayerProfileFragment> = PlayerProfileFragmentImpl_ResponseAdapter.PlayerProfileFragment.obj()

  /**
   * The root field is named data, and its child fields come from the generated selections object.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = PlayerProfile.type
  ).selections(PlayerProfileFragmentSelections.__root)
  .build()

  /**
   * Writes nothing, whatever withDefaultValues is.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
  }

  public override fun hashCode(): Int = PlayerProfileFragmentImpl::class.hashCode()

  /**
   * Any two instances are equal, which matches hashCode, since that depends only on the class.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == PlayerProfileFragmentImpl::class
}
