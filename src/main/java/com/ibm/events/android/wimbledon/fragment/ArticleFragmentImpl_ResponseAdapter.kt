/*
 * Converts the ArticleFragment model to and from JSON, with one adapter object for the article and
 * one for each of its four nested object kinds. ArticleFragment.fromJson reads scalar fields
 * directly and hands body, category, images and related entries to Body, Category, Image and
 * Related. Each of those reads only __typename, rewinds to the start of the same object and passes
 * it whole to the fragment adapter for that kind. toJson runs the reverse path, writing keys into
 * an object its caller has already opened, so a nested adapter and its fragment adapter fill one
 * JSON object together. The position of each name in a RESPONSE_NAMES list picks the matching when
 * branch in fromJson.
 */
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
import unnamed.GeneralHelpers

/**
 * Holds only stateless adapter objects, so one instance of each serves every read and write.
 */
object ArticleFragmentImpl_ResponseAdapter {

    object ArticleFragment : Adapter<com.ibm.events.android.wimbledon.fragment.ArticleFragment> {
        /**
         * Collects each field into a nullable local first, because keys may arrive in any order
         * and some may be absent. It then validates and builds the model once the object's keys
         * run out.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.ArticleFragment {
            var __typename: String? = null
            var abstract: String? = null
            var body: List<com.ibm.events.android.wimbledon.fragment.ArticleFragment.Body?>? = null
            var category: com.ibm.events.android.wimbledon.fragment.ArticleFragment.Category? = null
            var contentId: String? = null
            var date: String? = null
            var exclusive: Boolean? = null
            var images: List<com.ibm.events.android.wimbledon.fragment.ArticleFragment.Image?>? = null
            var length: Int? = null
            var related: List<com.ibm.events.android.wimbledon.fragment.ArticleFragment.Related?>? = null
            var searchable: Boolean? = null
            var tags: List<String?>? = null
            var title: String? = null
            var variant: String? = null
            var section: String? = null
            var sharingUrl: String? = null
            // Loops once per key: selectName gives the key's position in RESPONSE_NAMES, and any
            // result that is not one of the sixteen indexes ends the loop. A key seen twice
            // overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> abstract = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Unlike images, related and tags, the body list itself is not wrapped in
                    // nullable(), but its entries may be null. obj(true) buffers each entry so
                    // that Body can rewind within it.
                    2 -> body = Body.obj(true).nullable().list().fromJson(reader,customScalarAdapters)
                    3 -> category = Category.obj(true).nullable().fromJson(reader,customScalarAdapters)
                    4 -> contentId = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> date = StringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> exclusive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // images may be JSON null as a whole, which gives null, or it may hold null
                    // entries, which are dropped at the constructor call.
                    7 -> images =  Image.obj(true).nullable().list().nullable().fromJson(reader,customScalarAdapters)
                    8 -> length = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    9 -> related = Related.obj(true).nullable().list().nullable().fromJson(reader,customScalarAdapters)
                    10 -> searchable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // tags reads its entries with the nullable string adapter, so each entry may
                    // be a string or null.
                    11 -> tags = NullableStringAdapter.list().nullable().fromJson(reader,customScalarAdapters)
                    12 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> variant = StringAdapter.fromJson(reader, customScalarAdapters)
                    14 -> section = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    15 -> sharingUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Eight fields are required, and if any of them was never read, the exception returned
            // by GeneralHelpers.missingField is thrown before anything is built. abstract,
            // category, images, length, related, tags, section and sharingUrl may stay null.
            if(__typename == null) throw GeneralHelpers.missingField(reader, "__typename")
            if(body == null) throw GeneralHelpers.missingField(reader, "body")
            if(contentId == null) throw GeneralHelpers.missingField(reader, "contentId")
            if(date == null) throw GeneralHelpers.missingField(reader, "date")
            if(exclusive == null) throw GeneralHelpers.missingField(reader, "exclusive")
            if(searchable == null) throw GeneralHelpers.missingField(reader, "searchable")
            if(title == null) throw GeneralHelpers.missingField(reader, "title")
            if(variant == null) throw GeneralHelpers.missingField(reader, "variant")
            // After the checks the required locals are non-null. filterNotNull drops null entries,
            // so a body of [A, null, B] becomes [A, B] and images of [null] becomes an empty list,
            // while images that were null stay null through ?.
            return com.ibm.events.android.wimbledon.fragment.ArticleFragment(__typename, abstract, body.filterNotNull(), category, contentId, date, exclusive, images?.filterNotNull(), length, related?.filterNotNull(), searchable, tags?.filterNotNull(), title, variant, section, sharingUrl)
        }

        /**
         * Writes all sixteen keys in RESPONSE_NAMES order without opening or closing an object, so
         * the caller supplies the braces. Optional values that are null are written as JSON null
         * rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.ArticleFragment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("abstract")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.abstract)
            writer.name("body")
            Body.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.body)
            writer.name("category")
            Category.obj(true).nullable().toJson(writer, customScalarAdapters, value.category)
            writer.name("contentId")
            StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
            writer.name("date")
            StringAdapter.toJson(writer, customScalarAdapters, value.date)
            writer.name("exclusive")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.exclusive)
            writer.name("images")
            Image.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.images)
            writer.name("length")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.length)
            writer.name("related")
            Related.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.related)
            writer.name("searchable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.searchable)
            writer.name("tags")
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("variant")
            StringAdapter.toJson(writer, customScalarAdapters, value.variant)
            writer.name("section")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.section)
            writer.name("sharingUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sharingUrl)
        }

        /**
         * Index i here is branch i in fromJson, so adding or moving a name means changing the
         * matching when branch too.
         */
        val RESPONSE_NAMES = listOf("__typename", "abstract", "body", "category", "contentId", "date", "exclusive", "images", "length", "related", "searchable", "tags", "title", "variant", "section", "sharingUrl")

    }

    /**
     * Reads one body entry as the entry's own __typename plus the content component fragment, both
     * taken from the same JSON object.
     */
    object Body : Adapter<com.ibm.events.android.wimbledon.fragment.ArticleFragment.Body> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.ArticleFragment.Body {
            var __typename: String? = null
            // Only __typename is taken in this pass, and the fragment adapter reads the object
            // again after the rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns the reader to the start of this object, which needs the buffering from
            // obj(true). Without it, the fragment adapter would start after the keys already
            // consumed.
            reader.rewind()
            val contentComponentFragment = ContentComponentFragmentImpl_ResponseAdapter.ContentComponentFragment.fromJson(reader, customScalarAdapters)

            // Checked after the fragment read, so a missing __typename is reported only once the
            // fragment adapter has returned.
            if(__typename == null) throw GeneralHelpers.missingField(reader, "__typename")
            return com.ibm.events.android.wimbledon.fragment.ArticleFragment.Body(__typename, contentComponentFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.ArticleFragment.Body) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Opens no object of its own: the fragment adapter writes its keys into the same
            // object right after __typename, matching how fromJson reads both from one object.
            ContentComponentFragmentImpl_ResponseAdapter.ContentComponentFragment.toJson(writer, customScalarAdapters, value.contentComponentFragment)
        }

        /**
         * With a single name, a match from selectName can only be index 0.
         */
        val RESPONSE_NAMES = listOf("__typename")

    }

    /**
     * Follows Body's pattern of reading the typename, rewinding and delegating, here to the
     * content category fragment. It is used through nullable() because category is optional.
     */
    object Category : Adapter<com.ibm.events.android.wimbledon.fragment.ArticleFragment.Category> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.ArticleFragment.Category {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val contentCategoryFragment = ContentCategoryFragmentImpl_ResponseAdapter.ContentCategoryFragment.fromJson(reader, customScalarAdapters)

            if(__typename == null) throw GeneralHelpers.missingField(reader, "__typename")
            return com.ibm.events.android.wimbledon.fragment.ArticleFragment.Category(__typename, contentCategoryFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.ArticleFragment.Category) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ContentCategoryFragmentImpl_ResponseAdapter.ContentCategoryFragment.toJson(writer, customScalarAdapters, value.contentCategoryFragment)
        }

        val RESPONSE_NAMES = listOf("__typename")

    }

    /**
     * Follows the same pattern with the image fragment, once for each entry of the images list.
     */
    object Image : Adapter<com.ibm.events.android.wimbledon.fragment.ArticleFragment.Image> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.ArticleFragment.Image {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)

            if(__typename == null) throw GeneralHelpers.missingField(reader, "__typename")
            return com.ibm.events.android.wimbledon.fragment.ArticleFragment.Image(__typename, imageFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.ArticleFragment.Image) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters, value.imageFragment)
        }

        val RESPONSE_NAMES = listOf("__typename")

    }

    /**
     * Follows the same pattern with the content summary fragment, once for each entry of the
     * related list.
     */
    object Related : Adapter<com.ibm.events.android.wimbledon.fragment.ArticleFragment.Related> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.ArticleFragment.Related {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val contentSummaryFragment = ContentSummaryFragmentImpl_ResponseAdapter.ContentSummaryFragment.fromJson(reader, customScalarAdapters)

            if(__typename == null) throw GeneralHelpers.missingField(reader, "__typename")
            return com.ibm.events.android.wimbledon.fragment.ArticleFragment.Related(__typename, contentSummaryFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.ArticleFragment.Related) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ContentSummaryFragmentImpl_ResponseAdapter.ContentSummaryFragment.toJson(writer, customScalarAdapters, value.contentSummaryFragment)
        }

        val RESPONSE_NAMES = listOf("__typename")

    }
}
