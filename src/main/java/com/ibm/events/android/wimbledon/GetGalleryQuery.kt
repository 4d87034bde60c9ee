/*
 * Describes a GraphQL query that fetches a single gallery by its contentId, in the form the Apollo
 * runtime uses to send and parse it. The runtime sends the request using id(), document() and
 * name(), and serializeVariables() writes the contentId argument through the variables adapter.
 * adapter() turns the JSON response into Data, whose Gallery holds the typename plus a
 * GalleryFragment. rootField() attaches the selection tree to the schema's Query type under the
 * "data" field.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.GetGalleryQuery_ResponseAdapter
import com.ibm.events.android.wimbledon.adapter.GetGalleryQuery_VariablesAdapter
import com.ibm.events.android.wimbledon.fragment.GalleryFragment
import com.ibm.events.android.wimbledon.selections.GetGalleryQuerySelections

/**
 * Being a data class, two queries with the same contentId are equal and share a hash code;
 * contentId is non-null, matching the String! variable in the document.
 */
data class GetGalleryQuery(
    val contentId: String
) : Query<GetGalleryQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Hands writing to the variables adapter, passing this query and withDefaultValues through
        // unchanged, so contentId is the only value that can be written.
        GetGalleryQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
            withDefaultValues)
    }

    /**
     * obj() wraps the Data adapter so the response is read as a JSON object.
     */
    override fun adapter(): Adapter<Data> = GetGalleryQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.ibm.events.android.wimbledon.type.Query.type,
    )
        .selections(GetGalleryQuerySelections.__root)
        .build()

    companion object {
        const val OPERATION_ID: String =
            "6353cef163c359eb0813e10c59086ddc654c31729621fe6c986c866056502a87"

        // The getter rebuilds the string on each access; ${'$'} yields a literal dollar sign, so
        // $contentId reaches the server as a GraphQL variable and not as Kotlin interpolation.
        val OPERATION_DOCUMENT: String
            get() =
                "query GetGallery(${'$'}contentId: String!) { gallery(contentId: ${'$'}contentId) { __typename ...GalleryFragment } }  fragment ImageFragment on Image { __typename altText caption credit mobileMaxVariantUrl originalWidth originalHeight url16x9small url16x9medium url16x9large url4x3small url4x3medium url4x3large urlOriginal }  fragment ContentCategoryFragment on ContentCategory { __typename categoryName subText }  fragment GalleryFragment on Gallery { __typename abstract author body { __typename ...ImageFragment } category { __typename ...ContentCategoryFragment } contentId date exclusive images { __typename ...ImageFragment } length searchable section tags title type variant sharingUrl }"

        const val OPERATION_NAME: String = "GetGallery"
    }

    /**
     * The gallery type here is non-null, while GetLiveScoresQuery declares its root field
     * nullable.
     */
    data class Data(
        val gallery: Gallery,
    ) : Query.Data

    /**
     * __typename sits beside the fragment because the document requests __typename on gallery
     * before spreading GalleryFragment.
     */
    data class Gallery(
        val __typename: String,
        val galleryFragment: GalleryFragment,
    )
}
