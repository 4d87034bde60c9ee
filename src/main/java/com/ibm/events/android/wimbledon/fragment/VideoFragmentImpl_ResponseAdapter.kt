/*
 * Converts the JSON for a video item to and from the VideoFragment data class. The VideoFragment
 * adapter reads the object's flat fields by name. It hands the body, category and images entries
 * to the nested Body, Category and Image adapters. Each of those reads __typename, rewinds, and
 * lets another fragment's adapter parse the same object again. Required fields are checked only
 * after the whole object has been read. Writing emits every field in RESPONSE_NAMES order, and
 * each nested entry is written as __typename followed by its inner fragment's fields.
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

object VideoFragmentImpl_ResponseAdapter {
  /**
   * Reads a body entry in two passes: first only __typename, then, after rewinding, the whole
   * object again through VideoBodyFragmentImpl's adapter, so the result holds both the type name
   * and the parsed inner fragment.
   */
  object Body : Adapter<com.ibm.events.android.wimbledon.fragment.VideoFragment.Body> {
    /**
     * Only __typename is matched here; every other key is left for the inner fragment adapter to
     * read on the second pass.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.VideoFragment.Body {
      var __typename: String? = null
      // Loops until selectName returns anything other than 0; a repeated __typename key overwrites
      // the earlier value.
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The loop has already consumed fields the inner adapter also needs, so the reader goes back
      // to the object's start; this relies on the buffered reader that VideoFragment sets up
      // through obj(true).
      reader.rewind()
      val videoBodyFragment = VideoBodyFragmentImpl_ResponseAdapter.VideoBodyFragment.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the inner fragment has been parsed, so a missing type
      // name still fails even when the inner parse succeeded.
      return com.ibm.events.android.wimbledon.fragment.VideoFragment.Body(
          __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
          videoBodyFragment = videoBodyFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.VideoFragment.Body) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The inner fragment's fields go into the same JSON object right after __typename, not under
      // a nested key, which matches the flat shape fromJson reads back.
      VideoBodyFragmentImpl_ResponseAdapter.VideoBodyFragment.toJson(writer, customScalarAdapters, value.videoBodyFragment)
    }
  }

  /**
   * Uses the same two-pass scheme as Body, with ContentCategoryFragmentImpl's adapter parsing the
   * rewound object.
   */
  object Category : Adapter<com.ibm.events.android.wimbledon.fragment.VideoFragment.Category> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.VideoFragment.Category {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val contentCategoryFragment = ContentCategoryFragmentImpl_ResponseAdapter.ContentCategoryFragment.fromJson(reader, customScalarAdapters)
      return com.ibm.events.android.wimbledon.fragment.VideoFragment.Category(
          __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
          contentCategoryFragment = contentCategoryFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.VideoFragment.Category) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContentCategoryFragmentImpl_ResponseAdapter.ContentCategoryFragment.toJson(writer, customScalarAdapters, value.contentCategoryFragment)
    }
  }

  /**
   * Uses the same two-pass scheme as Body, with ImageFragmentImpl's adapter parsing the rewound
   * object.
   */
  object Image : Adapter<com.ibm.events.android.wimbledon.fragment.VideoFragment.Image> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.VideoFragment.Image {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      return com.ibm.events.android.wimbledon.fragment.VideoFragment.Image(
          __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
          imageFragment = imageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.VideoFragment.Image) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters, value.imageFragment)
    }
  }

  object VideoFragment : Adapter<com.ibm.events.android.wimbledon.fragment.VideoFragment> {
    /**
     * Each name's position is the index that the when in fromJson matches on, so reordering or
     * inserting a name means renumbering those branches to match.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename", 
      "abstract", 
      "author", 
      "body", 
      "category", 
      "contentId", 
      "date", 
      "exclusive", 
      "images", 
      "length", 
      "searchable", 
      "tags", 
      "title", 
      "variant", 
      "section", 
      "sharingUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.VideoFragment {
      // Every field starts as null, so after the loop null means either that the key never
      // appeared or that a nullable adapter read a JSON null for it.
      var __typename: String? = null
      var abstract: String? = null
      var author: String? = null
      var body: List<com.ibm.events.android.wimbledon.fragment.VideoFragment.Body?>? = null
      var category: com.ibm.events.android.wimbledon.fragment.VideoFragment.Category? = null
      var contentId: String? = null
      var date: String? = null
      var exclusive: Boolean? = null
      var images: List<com.ibm.events.android.wimbledon.fragment.VideoFragment.Image?>? = null
      var length: Int? = null
      var searchable: Boolean? = null
      var tags: List<String?>? = null
      var title: String? = null
      var variant: String? = null
      var section: String? = null
      var sharingUrl: String? = null
      // Keys may arrive in any order; the loop ends as soon as selectName returns a value outside
      // 0 to 15.
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> abstract = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> author = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // body accepts both a null list and null entries; obj(true) buffers each entry so that
          // Body can rewind within it.
          3 -> body = Body.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> category = Category.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> contentId = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> date = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> exclusive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike body, images has no nullable() around its list adapter, so only its entries are
          // declared nullable, not the list itself.
          8 -> images = Image.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          9 -> length = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> searchable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // tags may be a null list and may hold null strings; the null strings are dropped when
          // the result is built.
          11 -> tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          12 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> variant = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> section = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> sharingUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Required fields are checked in argument order, so when several are missing the error names
      // the first of __typename, contentId, date, exclusive, images, searchable and title. Null
      // entries are dropped from body, images and tags, so a body of [A, null, B] becomes [A, B].
      // A missing body or tags list stays null, while a missing images list throws.
      return com.ibm.events.android.wimbledon.fragment.VideoFragment(
          __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
          abstract = abstract,
          author = author,
          body = body?.filterNotNull(),
          category = category,
          contentId = contentId ?: throw GeneralHelpers.missingField(reader, "contentId"),
          date = date ?: throw GeneralHelpers.missingField(reader, "date"),
          exclusive = exclusive ?: throw GeneralHelpers.missingField(reader, "exclusive"),
          images = images?.filterNotNull() ?: throw GeneralHelpers.missingField(reader, "images"),
          length = length,
          searchable = searchable ?: throw GeneralHelpers.missingField(reader, "searchable"),
          tags = tags?.filterNotNull(),
          title = title ?: throw GeneralHelpers.missingField(reader, "title"),
          variant = variant,
          section = section,
          sharingUrl = sharingUrl
      )
    }

    /**
     * Writes all sixteen keys in RESPONSE_NAMES order, null ones included, which the nullable
     * adapters emit as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.VideoFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("abstract")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.abstract)
      writer.name("author")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.author)
      writer.name("body")
      // This is the same adapter chain that fromJson uses, so the written shape can be read back
      // by it.
      Body.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.body)
      writer.name("category")
      Category.obj(true).nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("contentId")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
      writer.name("date")
      StringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("exclusive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.exclusive)
      writer.name("images")
      Image.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.images)
      writer.name("length")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.length)
      writer.name("searchable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.searchable)
      writer.name("tags")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("variant")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.variant)
      writer.name("section")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.section)
      writer.name("sharingUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sharingUrl)
    }
  }
}
