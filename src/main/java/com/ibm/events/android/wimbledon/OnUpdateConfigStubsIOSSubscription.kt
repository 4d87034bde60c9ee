/*
 * Defines a GraphQL subscription without variables, whose pushed payloads carry an optional
 * onUpdateConfigStubsIOS object holding a StubsConfigFragment. The client takes the operation text
 * from document() and name(), and writes nothing from serializeVariables. It decodes each payload
 * into Data through the adapter from adapter(), and rootField() describes the selection tree under
 * the Subscription root type.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.OnUpdateConfigStubsIOSSubscription_ResponseAdapter
import com.ibm.events.android.wimbledon.fragment.StubsConfigFragment
import com.ibm.events.android.wimbledon.selections.OnUpdateConfigStubsIOSSubscriptionSelections

class OnUpdateConfigStubsIOSSubscription : Subscription<OnUpdateConfigStubsIOSSubscription.Data> {
    // The operation has no fields, so any two instances are equal
    override fun equals(other: Any?): Boolean = other != null && other::class == OnUpdateConfigStubsIOSSubscription::class

    /**
     * Hashes the class object, so every instance gets the same hash code, which matches equals
     * treating all instances as equal.
     */
    override fun hashCode(): Int = OnUpdateConfigStubsIOSSubscription::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Empty because the operation declares no variables, so nothing is written whatever
     * withDefaultValues is.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    override fun adapter(): Adapter<Data> = OnUpdateConfigStubsIOSSubscription_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data",
            com.ibm.events.android.wimbledon.type.Subscription.type).selections(OnUpdateConfigStubsIOSSubscriptionSelections.__root).build()

    /**
     * The field is nullable, so a payload can decode without it, and callers must check for null
     * before reading the fragment.
     */
    data class Data(
        val onUpdateConfigStubsIOS: OnUpdateConfigStubsIOS?,
    ) : Subscription.Data

    data class OnUpdateConfigStubsIOS(
        val __typename: String,
        val stubsConfigFragment: StubsConfigFragment,
    )

    companion object {
        const val OPERATION_ID: String =
            "624c17cdf7dd68dd1cdadcdeaef23e6c4c43a34ff6af05cc216179ab19e8ef87"

        /**
         * Holds the subscription and every fragment it spreads, including the nested
         * StubItemFragment and NoDataMessageFragment, so the server can resolve each spread.
         */
        val OPERATION_DOCUMENT: String
            get() = "subscription OnUpdateConfigStubsIOS { onUpdateConfigStubsIOS { __typename ...StubsConfigFragment } }  fragment NoDataMessageFragment on NoDataMessage { __typename day value }  fragment StubItemFragment on StubItem { __typename id stubbed title stubMessage noDataMessages { __typename ...NoDataMessageFragment } }  fragment StubsConfigFragment on StubsConfig { __typename stubs { __typename ...StubItemFragment } }"

        const val OPERATION_NAME: String = "OnUpdateConfigStubsIOS"
    }
}
