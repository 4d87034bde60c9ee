/*
 * Describes a GraphQL subscription with no arguments that streams the Android live channel
 * configuration through an Apollo client. The client sends the document() text or the id() hash.
 * It decodes each pushed payload with the adapter from adapter() into Data, whose nested fields
 * end up in LiveChannelsConfigFragment. rootField() supplies the selection tree that Apollo's
 * normalized cache uses for this data. The class has the same shape as
 * OnUpdateAndroidConfigSubscription and differs only in its field, fragment and constants.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.OnUpdateConfigLiveChannelsAndroidSubscription_ResponseAdapter
import com.ibm.events.android.wimbledon.fragment.LiveChannelsConfigFragment
import com.ibm.events.android.wimbledon.selections.OnUpdateConfigLiveChannelsAndroidSubscriptionSelections

class OnUpdateConfigLiveChannelsAndroidSubscription() : Subscription<OnUpdateConfigLiveChannelsAndroidSubscription.Data> {
  /**
   * No variables exist, so all instances are equal and share the class hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == OnUpdateConfigLiveChannelsAndroidSubscription::class

  override fun hashCode(): Int = OnUpdateConfigLiveChannelsAndroidSubscription::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Left empty because the operation takes no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> =
      OnUpdateConfigLiveChannelsAndroidSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.ibm.events.android.wimbledon.type.Subscription.type).selections(OnUpdateConfigLiveChannelsAndroidSubscriptionSelections.__root)
  .build()

  data class Data(
    val onUpdateConfigLiveChannelsAndroid: OnUpdateConfigLiveChannelsAndroid?
  ) : Subscription.Data

  data class OnUpdateConfigLiveChannelsAndroid(
    val __typename: String,
    val liveChannelsConfigFragment: LiveChannelsConfigFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "e89671f31bdf32f987b49c326bf82976767313f108fa2dd4ce8faca58e4e5368"

    /**
     * LiveChannelsConfigFragment reaches the other five fragments through nested spreads:
     * LiveChannelFragment, LiveChannelValueFragment, ImageFragment, WrapItemFragment and
     * WrapItemImageFragment. All of them must be defined in the text, because dropping any one
     * leaves a spread the server cannot resolve. The getter returns the same literal on each read.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription OnUpdateConfigLiveChannelsAndroid { onUpdateConfigLiveChannelsAndroid { __typename ...LiveChannelsConfigFragment } }  fragment ImageFragment on Image { __typename altText caption credit mobileMaxVariantUrl originalWidth originalHeight url16x9small url16x9medium url16x9large url4x3small url4x3medium url4x3large urlOriginal }  fragment WrapItemImageFragment on WrapItemImage { __typename small medium large xlarge }  fragment WrapItemFragment on WrapItem { __typename title type cmsId images { __typename ...WrapItemImageFragment } }  fragment LiveChannelValueFragment on LiveChannelValue { __typename title channelType startTime endTime live show exclusive geo url caption images { __typename ...ImageFragment } wrapItem { __typename ...WrapItemFragment } podcasts }  fragment LiveChannelFragment on LiveChannel { __typename name value { __typename ...LiveChannelValueFragment } }  fragment LiveChannelsConfigFragment on LiveChannelsConfig { __typename liveChannels { __typename ...LiveChannelFragment } }"

    const val OPERATION_NAME: String = "OnUpdateConfigLiveChannelsAndroid"
  }
}
