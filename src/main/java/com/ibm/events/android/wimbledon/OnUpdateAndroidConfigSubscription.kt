/*
 * Describes a GraphQL subscription with no arguments that streams Android configuration updates
 * through an Apollo client. The client sends either the text from document() or the hash from
 * id(). It then decodes each pushed payload with the adapter from adapter() into Data, whose one
 * nullable field wraps ConfigListFragment. rootField() gives the selection tree that Apollo's
 * normalized cache uses to store and read the same data.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.OnUpdateAndroidConfigSubscription_ResponseAdapter
import com.ibm.events.android.wimbledon.fragment.ConfigListFragment
import com.ibm.events.android.wimbledon.selections.OnUpdateAndroidConfigSubscriptionSelections

class OnUpdateAndroidConfigSubscription() : Subscription<OnUpdateAndroidConfigSubscription.Data> {
  /**
   * With no variables, every instance describes the same request, so equality depends on the class
   * alone and hashCode agrees with it.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == OnUpdateAndroidConfigSubscription::class

  override fun hashCode(): Int = OnUpdateAndroidConfigSubscription::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = OnUpdateAndroidConfigSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.ibm.events.android.wimbledon.type.Subscription.type).selections(OnUpdateAndroidConfigSubscriptionSelections.__root)
  .build()

  data class Data(
    val onUpdateAndroidConfig: OnUpdateAndroidConfig?
  ) : Subscription.Data

  data class OnUpdateAndroidConfig(
    val __typename: String,
    val configListFragment: ConfigListFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "b329cc1545053f0721f7db59a5a75236939b71b12a5bb1f46ced7adb5718bb2e"

    /**
     * The text carries both fragment definitions because ConfigListFragment spreads
     * QueryConfigurationFragment; a document missing either would leave a spread the server cannot
     * resolve.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription OnUpdateAndroidConfig { onUpdateAndroidConfig { __typename ...ConfigListFragment } }  fragment QueryConfigurationFragment on QueryConfiguration { __typename cache name refreshSeconds subscribe loadTimeout }  fragment ConfigListFragment on ConfigList { __typename properties { __typename name value description } groupedProperties { __typename name values { __typename name value } description } queries { __typename ...QueryConfigurationFragment } }"

    const val OPERATION_NAME: String = "OnUpdateAndroidConfig"
  }
}
