/*
 * Defines a GraphQL subscription with no variables that pushes scoring-status updates to an Apollo
 * client. The client sends the companion's document, name and id, then decodes each event with the
 * response adapter into Data, whose nullable field wraps a ScoringStatusFragment.
 */
package com.ibm.events.android.wimbledon

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.OnUpdateConfigScoringStatusAndroidSubscription_ResponseAdapter
import com.ibm.events.android.wimbledon.fragment.ScoringStatusFragment
import com.ibm.events.android.wimbledon.selections.OnUpdateConfigScoringStatusAndroidSubscriptionSelections

@StabilityInferred(parameters = 1)
class OnUpdateConfigScoringStatusAndroidSubscription() : Subscription<OnUpdateConfigScoringStatusAndroidSubscription.Data> {
  /**
   * Any two instances compare equal, since equality checks only the runtime class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Writes nothing because the operation takes no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> =
      OnUpdateConfigScoringStatusAndroidSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ibm.events.android.wimbledon.type.Subscription.type
  )
    .selections(OnUpdateConfigScoringStatusAndroidSubscriptionSelections.__root)
    .build()

  /**
   * A null onUpdateConfigScoringStatusAndroid in an event yields Data(null) instead of a decoding
   * error.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    public val onUpdateConfigScoringStatusAndroid: OnUpdateConfigScoringStatusAndroid?,
  ) : Subscription.Data

  /**
   * __typename holds the concrete type the server reports, and the fragment holds the properties
   * read from the same object.
   */
  @StabilityInferred(parameters = 0)
  data class OnUpdateConfigScoringStatusAndroid(
    public val __typename: String,
    public val scoringStatusFragment: ScoringStatusFragment,
  )

  companion object {
    public const val OPERATION_ID: String =
        "0acc55921a1b3cfd25f8d0678c44a9a12c77852394574cf11d8ff2e5f04cf122"

    /**
     * The document carries ScoringStatusFragment and the ScoringStatusPropertyFragment it nests,
     * so each property arrives with its name and value.
     */
    public val OPERATION_DOCUMENT: String
      get() = "subscription OnUpdateConfigScoringStatusAndroid { onUpdateConfigScoringStatusAndroid { __typename ...ScoringStatusFragment } }  fragment ScoringStatusPropertyFragment on ScoringStatusProperty { __typename name value }  fragment ScoringStatusFragment on ScoringStatus { __typename properties { __typename ...ScoringStatusPropertyFragment } }"

    public const val OPERATION_NAME: String = "OnUpdateConfigScoringStatusAndroid"
  }
}
