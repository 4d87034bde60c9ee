/*
 * Describes the OnUpdateiOSConfig GraphQL subscription in the same form as the match subscription.
 * The operation text, name and id are handed to the Apollo client, and each pushed payload is
 * parsed into Data holding a ConfigListFragment. It takes no variables, so all instances compare
 * equal.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.OnUpdateiOSConfigSubscription_ResponseAdapter
import com.ibm.events.android.wimbledon.fragment.ConfigListFragment
import com.ibm.events.android.wimbledon.selections.OnUpdateiOSConfigSubscriptionSelections

class OnUpdateiOSConfigSubscription() : Subscription<OnUpdateiOSConfigSubscription.Data> {

    override fun adapter(): Adapter<OnUpdateiOSConfigSubscription.Data> = OnUpdateiOSConfigSubscription_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", com.ibm.events.android.wimbledon.type.Subscription.type)
            .selections(OnUpdateiOSConfigSubscriptionSelections.__root)
            .build()

    /**
     * No variables are declared, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        const val OPERATION_ID: String = "ab0316737f2e9b4f41fff178f704f1dd4b5babd5fa0ffc27901c97e65374e628"
        const val OPERATION_NAME: String = "OnUpdateiOSConfig"
        // Besides flat name/value properties, ConfigListFragment selects grouped properties and
        // per-query settings: cache, refreshSeconds, subscribe and loadTimeout. The per-query
        // settings come through QueryConfigurationFragment, which this string also declares.
        val OPERATION_DOCUMENT: String =
            "subscription OnUpdateiOSConfig { onUpdateiOSConfig { __typename ...ConfigListFragment } }  fragment QueryConfigurationFragment on QueryConfiguration { __typename cache name refreshSeconds subscribe loadTimeout }  fragment ConfigListFragment on ConfigList { __typename properties { __typename name value description } groupedProperties { __typename name values { __typename name value } description } queries { __typename ...QueryConfigurationFragment } }"
    }

    /**
     * A null onUpdateiOSConfig means the payload carried no config list, so readers must check it
     * first.
     */
    data class Data(
        val onUpdateiOSConfig: OnUpdateiOSConfig?
    ) : Subscription.Data

    data class OnUpdateiOSConfig(
        val __typename: String,
        val configListFragment: ConfigListFragment
    )
}
