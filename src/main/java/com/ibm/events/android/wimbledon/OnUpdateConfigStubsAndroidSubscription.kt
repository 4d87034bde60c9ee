/*
 * Describes a GraphQL subscription with no variables that receives stubs configuration updates
 * through the onUpdateConfigStubsAndroid field, shaped by StubsConfigFragment. A client sends it
 * by its id, name and document text. serializeVariables writes nothing, and each payload is
 * decoded by adapter() into Data according to the selections in rootField(). The class keeps no
 * state, so every instance is equal to every other.
 */
package com.ibm.events.android.wimbledon

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.OnUpdateConfigStubsAndroidSubscription_ResponseAdapter
import com.ibm.events.android.wimbledon.fragment.StubsConfigFragment
import com.ibm.events.android.wimbledon.selections.OnUpdateConfigStubsAndroidSubscriptionSelections

@StabilityInferred(parameters = 1)
class OnUpdateConfigStubsAndroidSubscription : Subscription<OnUpdateConfigStubsAndroidSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Any two instances compare equal since there are no variables to tell them apart. hashCode keys
   * on the class for the same reason.
   */
  override fun equals(other: Any?): Boolean {
    return other is OnUpdateConfigStubsAndroidSubscription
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
   * Payload JSON becomes Data through the response adapter for this operation, wrapped by obj() to
   * read an object.
   */
  override fun adapter(): Adapter<Data> = OnUpdateConfigStubsAndroidSubscription_ResponseAdapter.Data.obj()

  /**
   * Describes the response shape under a root named data of the schema's Subscription type. The
   * selections must match the fields listed in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.ibm.events.android.wimbledon.type.Subscription.type
  )
      .selections(OnUpdateConfigStubsAndroidSubscriptionSelections.__root)
      .build()

  @StabilityInferred(parameters = 0)
  data class OnUpdateConfigStubsAndroid(
    public val __typename: String,
    public val stubsConfigFragment: StubsConfigFragment,
  )

  /**
   * A null onUpdateConfigStubsAndroid is allowed, so callers must handle Data whose only field is
   * null.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    public val onUpdateConfigStubsAndroid: OnUpdateConfigStubsAndroid?,
  ) : Subscription.Data

  public companion object {
    public const val OPERATION_ID: String = "c09c196bcf941f192016c589dcf3adc20ec12c13514995dea0bb5dfa02c0f8c8"

    /**
     * The text carries three fragments because they nest: StubsConfigFragment spreads
     * StubItemFragment, which in turn spreads NoDataMessageFragment for each item's
     * noDataMessages.
     */
    public val OPERATION_DOCUMENT: String
      get() = "subscription OnUpdateConfigStubsAndroid { onUpdateConfigStubsAndroid { __typename ...StubsConfigFragment } }  fragment NoDataMessageFragment on NoDataMessage { __typename day value }  fragment StubItemFragment on StubItem { __typename id stubbed title stubMessage noDataMessages { __typename ...NoDataMessageFragment } }  fragment StubsConfigFragment on StubsConfig { __typename stubs { __typename ...StubItemFragment } }"

    public const val OPERATION_NAME: String = "OnUpdateConfigStubsAndroid"
  }
}
