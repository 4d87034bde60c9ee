/*
 * Converts content-summary JSON to and from ContentSummaryFragment objects, including their nested
 * Category and Image parts. ContentSummaryFragment.fromJson walks the object's keys and hands
 * category and image entries to the two nested adapters. It checks that the required fields are
 * present before building the result, and toJson writes every field back in a fixed order.
 * Category and Image each read only __typename themselves. They then rewind and let a separate
 * fragment adapter parse the same object, so they rely on that object being buffered.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
"RemoveRedundantQualifierName")

package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.type.ContentType
import com.ibm.events.android.wimbledon.type.adapter.ContentType_ResponseAdapter
import unnamed.GeneralHelpers

object ContentSummaryFragmentImpl_ResponseAdapter {
    /**
     * Reads a category in two passes over one JSON object: first its own __typename, then a
     * ContentCategoryFragment parsed from the same keys.
     */
    object Category : Adapter<com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment.Category> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment.Category {
            var __typename: String? = null
            // The loop runs until selectName gives a result other than a listed index. Only index
            // 0 is listed, so any other result ends the scan.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns the reader to the start of the current object so the fragment adapter sees
            // every key, including ones the loop passed over. This relies on the buffering set up
            // by obj(true) where Category is used.
            reader.rewind()
            val contentCategoryFragment = ContentCategoryFragmentImpl_ResponseAdapter.ContentCategoryFragment.fromJson(reader,
                    customScalarAdapters)
            // If __typename never appeared, the exception from missingField is thrown instead of
            // building a value.
            return com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment.Category(
                __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
                contentCategoryFragment = contentCategoryFragment
            )
        }

        override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment.Category
  ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same JSON object as __typename, so the output
            // stays flat, matching how fromJson reads both from one object.
            ContentCategoryFragmentImpl_ResponseAdapter.ContentCategoryFragment.toJson(writer, customScalarAdapters, value.contentCategoryFragment)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    object ContentSummaryFragment : Adapter<com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment {
            var __typename: String? = null
            var `abstract`: String? = null
            var category: com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment.Category? = null
            var contentId: String? = null
            var date: String? = null
            var exclusive: Boolean? = null
            var images: List<com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment.Image?>? = null
            var searchable: Boolean? = null
            var tags: List<String?>? = null
            var title: String? = null
            var type: ContentType? = null
            var variant: String? = null
            var length: Int? = null
            var sharingUrl: String? = null
            // Each index picks the matching entry of RESPONSE_NAMES. A repeated key just
            // overwrites the earlier value, so the last one wins.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> `abstract` = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the category object, which Category.fromJson needs for its
                    // rewind. nullable() turns a JSON null into a null category.
                    2 -> category = Category.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> contentId = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> date = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> exclusive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Reads a nullable array of nullable, buffered Image objects. Null entries are
                    // later dropped by filterNotNull, so [a, null, b] yields [a, b], while an
                    // absent or null array stays null.
                    6 -> images = Image.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    7 -> searchable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Null strings inside the array are likewise removed by filterNotNull when the
                    // result is built.
                    8 -> tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    9 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> type = ContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    11 -> variant = StringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> length = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    13 -> sharingUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename, contentId, date, exclusive, searchable, title, type and variant are
            // required and throw through missingField when absent. abstract, category, images,
            // tags, length and sharingUrl may stay null.
            return com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment(
                __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
                `abstract` = `abstract`,
                category = category,
                contentId = contentId ?: throw GeneralHelpers.missingField(reader, "contentId"),
                date = date ?: throw GeneralHelpers.missingField(reader, "date"),
                exclusive = exclusive ?: throw GeneralHelpers.missingField(reader, "exclusive"),
                images = images?.filterNotNull(),
                searchable = searchable ?: throw GeneralHelpers.missingField(reader, "searchable"),
                tags = tags?.filterNotNull(),
                title = title ?: throw GeneralHelpers.missingField(reader, "title"),
                type = type ?: throw GeneralHelpers.missingField(reader, "type"),
                variant = variant ?: throw GeneralHelpers.missingField(reader, "variant"),
                length = length,
                sharingUrl = sharingUrl
            )
        }

        /**
         * Writes all fourteen keys in RESPONSE_NAMES order. Each name call is unconditional, so
         * every key appears even when its value is null.
         */
        override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment
  ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("abstract")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.`abstract`)
            writer.name("category")
            // Uses the same obj(true).nullable() wrapping as fromJson, so a written category reads
            // back the same way.
            Category.obj(true).nullable().toJson(writer, customScalarAdapters, value.category)
            writer.name("contentId")
            StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
            writer.name("date")
            StringAdapter.toJson(writer, customScalarAdapters, value.date)
            writer.name("exclusive")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.exclusive)
            writer.name("images")
            // Writes the list with the same nested wrapping used to read it: nullable list,
            // nullable elements, buffered objects.
            Image.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.images)
            writer.name("searchable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.searchable)
            writer.name("tags")
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("type")
            ContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("variant")
            StringAdapter.toJson(writer, customScalarAdapters, value.variant)
            writer.name("length")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.length)
            writer.name("sharingUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sharingUrl)
        }

        /**
         * The order must match the when indices in fromJson. For example, index 3 is contentId, so
         * reordering this list would store values in the wrong variables.
         */
        val RESPONSE_NAMES = listOf("__typename", "abstract", "category", "contentId", "date", "exclusive", "images", "searchable", "tags", "title", "type", "variant", "length", "sharingUrl")
    }

    /**
     * Uses the same two-pass scheme as Category, with ImageFragment parsing the rewound image
     * object.
     */
    object Image : Adapter<com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment.Image> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment.Image {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding is needed because the loop has already consumed keys that the image
            // fragment must still read. It depends on obj(true) at the call site.
            reader.rewind()
            val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
            return com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment.Image(
                __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
                imageFragment = imageFragment
            )
        }

        override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment.Image
  ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Appends the image fragment's fields to the object that already holds __typename.
            ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters, value.imageFragment)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }
}
