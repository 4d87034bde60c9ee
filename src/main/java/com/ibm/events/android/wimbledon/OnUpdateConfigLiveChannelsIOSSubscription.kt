/*
 * Defines a GraphQL subscription with no variables that pushes live-channel configuration updates
 * to an Apollo client. The client sends the document, name and id from the companion constants and
 * writes no variables. Each incoming payload is decoded by the response adapter into Data, whose
 * one nullable field wraps the LiveChannelsConfigFragment data.
 */
package com.ibm.events.android.wimbledon

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.OnUpdateConfigLiveChannelsIOSSubscription_ResponseAdapter
import com.ibm.events.android.wimbledon.fragment.LiveChannelsConfigFragment
import com.ibm.events.android.wimbledon.selections.OnUpdateConfigLiveChannelsIOSSubscriptionSelections

@StabilityInferred(parameters = 1)
class OnUpdateConfigLiveChannelsIOSSubscription() : Subscription<OnUpdateConfigLiveChannelsIOSSubscription.Data> {
  /**
   * The class holds no state, so any two instances are equal, and hashCode hashes the class to
   * match.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Left empty because the operation declares no variables, so nothing is written whatever
   * withDefaultValues is.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = OnUpdateConfigLiveChannelsIOSSubscription_ResponseAdapter.Data.obj()

  /**
   * Builds the response shape as a field tree rooted at the schema's Subscription type, with
   * children taken from the selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ibm.events.android.wimbledon.type.Subscription.type
  )
    .selections(OnUpdateConfigLiveChannelsIOSSubscriptionSelections.__root)
    .build()

  /**
   * The field is nullable, so an event carrying null for it decodes to Data(null) rather than
   * failing.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    public val onUpdateConfigLiveChannelsIOS: OnUpdateConfigLiveChannelsIOS?,
  ) : Subscription.Data

  @StabilityInferred(parameters = 0)
  data class OnUpdateConfigLiveChannelsIOS(
    public val __typename: String,
    public val liveChannelsConfigFragment: LiveChannelsConfigFragment,
  )

  companion object {
    public const val OPERATION_ID: String =
        "8d6932ea10524b6d84102be61f1f6c44591794d83412b0e179f9a4ea76d7ac02"

    /**
     * The subscription text is followed by every fragment it reaches: LiveChannelsConfigFragment
     * uses LiveChannelFragment, then LiveChannelValueFragment, which uses ImageFragment and
     * WrapItemFragment. WrapItemFragment in turn uses WrapItemImageFragment. With all of these
     * included, the string is complete on its own.
     */
    public val OPERATION_DOCUMENT: String
      get() = "subscription OnUpdateConfigLiveChannelsIOS { onUpdateConfigLiveChannelsIOS { __typename ...LiveChannelsConfigFragment } }  fragment ImageFragment on Image { __typename altText caption credit mobileMaxVariantUrl originalWidth originalHeight url16x9small url16x9medium url16x9large url4x3small url4x3medium url4x3large urlOriginal }  fragment WrapItemImageFragment on WrapItemImage { __typename small medium large xlarge }  fragment WrapItemFragment on WrapItem { __typename title type cmsId images { __typename ...WrapItemImageFragment } }  fragment LiveChannelValueFragment on LiveChannelValue { __typename title channelType startTime endTime live show exclusive geo url caption images { __typename ...ImageFragment } wrapItem { __typename ...WrapItemFragment } podcasts }  fragment LiveChannelFragment on LiveChannel { __typename name value { __typename ...LiveChannelValueFragment } }  fragment LiveChannelsConfigFragment on LiveChannelsConfig { __typename liveChannels { __typename ...LiveChannelFragment } }"

    public const val OPERATION_NAME: String = "OnUpdateConfigLiveChannelsIOS"
  }
}
