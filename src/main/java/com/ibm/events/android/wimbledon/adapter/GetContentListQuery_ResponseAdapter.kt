/*
 * Converts the JSON response of GetContentListQuery to and from its Kotlin data classes. Data
 * reads the contentList array and hands each element to ContentList, wrapped so the element object
 * is buffered. ContentList first picks out __typename, then rewinds that buffer so the content
 * summary fragment adapter can read the same object from its start. Writing runs the same path in
 * reverse, putting __typename ahead of the fragment's fields in one object.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.GetContentListQuery
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

object GetContentListQuery_ResponseAdapter {
    object Data : Adapter<GetContentListQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetContentListQuery.Data {
            // Stays null unless the contentList key is read; a null here after the loop means the
            // key was absent, and decoding fails.
            var _contentList: List<GetContentListQuery.ContentList?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Elements may be JSON null; obj(true) buffers each element object so that
                    // ContentList.fromJson can rewind it.
                    0 -> _contentList = ContentList.obj(true).nullable().list().fromJson(
                        reader,
                        customScalarAdapters
                    )

                    else -> break
                }
            }
            // Null entries are dropped, so an array [A, null, B] yields a two-item list.
            return GetContentListQuery.Data(
                contentList = _contentList?.filterNotNull() ?: throw GeneralHelpers.missingField(
                    reader,
                    "contentList"
                )
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetContentListQuery.Data
        ) {
            writer.name("contentList")
            // Uses the same element adapter chain as reading, so each item is written through
            // ContentList.toJson.
            ContentList.obj(true).nullable().list()
                .toJson(writer, customScalarAdapters, value.contentList)
        }

        val RESPONSE_NAMES: List<String> = listOf<String>("contentList")
    }

    object ContentList : Adapter<GetContentListQuery.ContentList> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetContentListQuery.ContentList {
            // Only the __typename key is matched here; the fragment adapter reads the other keys
            // after the rewind.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )

                    else -> break
                }
            }
            // Read the same object again for the fragment's fields
            reader.rewind()
            val contentSummaryFragment = ContentSummaryFragmentImpl_ResponseAdapter.ContentSummaryFragment.fromJson(
                reader,
                customScalarAdapters
            )
            // Unlike the fragment, __typename must have been seen before the rewind, or the
            // missing-field error is thrown.
            return GetContentListQuery.ContentList(
                __typename = __typename ?: throw GeneralHelpers.missingField(
                    reader,
                    "__typename"
                ),
                contentSummaryFragment = contentSummaryFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetContentListQuery.ContentList
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No beginObject is called here: the fragment's fields go into the same object as
            // __typename, and the obj wrapper writes that object's boundaries.
            ContentSummaryFragmentImpl_ResponseAdapter.ContentSummaryFragment.toJson(
                writer,
                customScalarAdapters,
                value.contentSummaryFragment
            )
        }

        val RESPONSE_NAMES: List<String> = listOf<String>("__typename")
    }
}
