/*
 * Describes a GraphQL subscription with no variables that receives scoring status updates, asking
 * for a ScoringStatusFragment spread on the onUpdateConfigScoringStatusIOS field. An Apollo client
 * sends it using id(), name() and document(), and calls serializeVariables, which writes nothing.
 * It then parses each incoming payload through adapter() into Data, following the field selections
 * given by rootField(). Instances hold no state, so any two are interchangeable.
 */
package com.ibm.events.android.wimbledon

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.OnUpdateConfigScoringStatusIOSSubscription_ResponseAdapter
import com.ibm.events.android.wimbledon.fragment.ScoringStatusFragment
import com.ibm.events.android.wimbledon.selections.OnUpdateConfigScoringStatusIOSSubscriptionSelections

@StabilityInferred(parameters = 1)
class OnUpdateConfigScoringStatusIOSSubscription : Subscription<OnUpdateConfigScoringStatusIOSSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Equality depends only on the type because the operation has no variables or fields. hashCode
   * uses the class alone to stay consistent with this.
   */
  override fun equals(other: Any?): Boolean {
    return other is OnUpdateConfigScoringStatusIOSSubscription
  }

  override fun hashCode(): Int = this::class.hashCode()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation has no variables.
  }

  /**
   * Each response payload is read into Data by the matching response adapter, which obj() wraps
   * for a JSON object value.
   */
  override fun adapter(): Adapter<Data> = OnUpdateConfigScoringStatusIOSSubscription_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Subscription type, and its selection
   * tree mirrors the fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.ibm.events.android.wimbledon.type.Subscription.type
  )
      .selections(OnUpdateConfigScoringStatusIOSSubscriptionSelections.__root)
      .build()

  @StabilityInferred(parameters = 0)
  data class OnUpdateConfigScoringStatusIOS(
    public val __typename: String,
    public val scoringStatusFragment: ScoringStatusFragment,
  )

  /**
   * The field is nullable, so a payload carrying null for it still parses into a Data instance.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    public val onUpdateConfigScoringStatusIOS: OnUpdateConfigScoringStatusIOS?,
  ) : Subscription.Data

  public companion object {
    public const val OPERATION_ID: String = "c51bd583653b58e66c93d01a521c11f5beb3f5310982ec36bdc26a7a51fa902b"

    /**
     * The document includes both fragment definitions because ScoringStatusFragment spreads
     * ScoringStatusPropertyFragment, and the server needs every fragment that is referenced.
     */
    public val OPERATION_DOCUMENT: String
      get() = "subscription OnUpdateConfigScoringStatusIOS { onUpdateConfigScoringStatusIOS { __typename ...ScoringStatusFragment } }  fragment ScoringStatusPropertyFragment on ScoringStatusProperty { __typename name value }  fragment ScoringStatusFragment on ScoringStatus { __typename properties { __typename ...ScoringStatusPropertyFragment } }"

    public const val OPERATION_NAME: String = "OnUpdateConfigScoringStatusIOS"
  }
}
