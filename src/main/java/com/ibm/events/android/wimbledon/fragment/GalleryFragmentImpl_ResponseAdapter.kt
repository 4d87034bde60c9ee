/*
 * Converts the GalleryFragment GraphQL result between JSON and Kotlin objects through Apollo's
 * Adapter interface. The outer adapter reads each top-level key into a nullable local, checks the
 * required ones and then builds the object. Body, Category and Image each read __typename, rewind
 * the reader and let a shared fragment adapter read the same object again, so their element
 * readers must support rewind. toJson writes keys in the RESPONSE_NAMES order and reuses the same
 * nested adapters and combinators as reading.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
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

/**
 * GalleryFragment is the entry point; Body, Category and Image are used only through it, for the
 * nested objects in body, category and images.
 */
public object GalleryFragmentImpl_ResponseAdapter {
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
  public object GalleryFragment : Adapter<com.ibm.events.android.wimbledon.fragment.GalleryFragment>
      {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson match on, so inserting or reordering a name shifts every later branch; for example
     * "images" is index 8.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "abstract", "author", "body",
        "category", "contentId", "date", "exclusive", "images", "length", "searchable", "section",
        "tags", "title", "type", "variant", "sharingUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.GalleryFragment {
      // Every local starts null, so after the loop null means the key was absent or its JSON value
      // was null; the required checks below cannot tell those two apart.
      var __typename: String? = null
      var abstract: String? = null
      var author: String? = null
      var body: List<com.ibm.events.android.wimbledon.fragment.GalleryFragment.Body?>? = null
      var category: com.ibm.events.android.wimbledon.fragment.GalleryFragment.Category? = null
      var contentId: String? = null
      var date: String? = null
      var exclusive: Boolean? = null
      var images: List<com.ibm.events.android.wimbledon.fragment.GalleryFragment.Image?>? = null
      var length: Int? = null
      var searchable: Boolean? = null
      var section: String? = null
      var tags: List<String?>? = null
      var title: String? = null
      var type: ContentType? = null
      var variant: String? = null
      var sharingUrl: String? = null

      // The loop runs until selectName returns a value other than 0 to 16, which the else branch
      // turns into a break.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> abstract = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> author = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so that Body.fromJson can rewind inside it; nullable()
          // lets single elements be null, but the list itself is required.
          3 -> body = Body.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          4 -> category = Category.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> contentId = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> date = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> exclusive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> images = Image.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          9 -> length = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> searchable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> section = StringAdapter.fromJson(reader, customScalarAdapters)
          // Here nullable() wraps the whole list, so tags may be absent or null, while
          // NullableStringAdapter allows null entries inside it.
          12 -> tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          13 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> type = ContentType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          15 -> variant = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> sharingUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in this order and the first null one throws; abstract, author, category,
      // tags, type, variant and sharingUrl may stay null.
      if (__typename == null) throw GeneralHelpers.missingField(reader, "__typename")
      if (body == null) throw GeneralHelpers.missingField(reader, "body")
      if (contentId == null) throw GeneralHelpers.missingField(reader, "contentId")
      if (date == null) throw GeneralHelpers.missingField(reader, "date")
      if (exclusive == null) throw GeneralHelpers.missingField(reader, "exclusive")
      if (images == null) throw GeneralHelpers.missingField(reader, "images")
      if (length == null) throw GeneralHelpers.missingField(reader, "length")
      if (searchable == null) throw GeneralHelpers.missingField(reader, "searchable")
      if (section == null) throw GeneralHelpers.missingField(reader, "section")
      if (title == null) throw GeneralHelpers.missingField(reader, "title")
      // filterNotNull drops null elements, so a body of [a, null, b] becomes [a, b]; a following
      // toJson therefore writes two elements, not three. tags stays null when absent but also
      // loses its null entries.
      return com.ibm.events.android.wimbledon.fragment.GalleryFragment(
        __typename = __typename,
        abstract = abstract,
        author = author,
        body = body.filterNotNull(),
        category = category,
        contentId = contentId,
        date = date,
        exclusive = exclusive,
        images = images.filterNotNull(),
        length = length,
        searchable = searchable,
        section = section,
        tags = tags?.filterNotNull(),
        title = title,
        type = type,
        variant = variant,
        sharingUrl = sharingUrl
      )
    }

    /**
     * No beginObject or endObject is called, so the caller must already have opened the enclosing
     * object. Null optional fields are still written, as explicit nulls through the nullable
     * adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.GalleryFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("abstract")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.abstract)
      writer.name("author")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.author)
      writer.name("body")
      // The same combinator chain as in fromJson keeps the written shape identical to the one that
      // is read; the elements are never null here because fromJson filtered them.
      Body.obj(true).nullable().list().toJson(writer,
          customScalarAdapters, value.body)
      writer.name("category")
      Category.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.category)
      writer.name("contentId")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
      writer.name("date")
      StringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("exclusive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.exclusive)
      writer.name("images")
      Image.obj(true).nullable().list().toJson(writer,
          customScalarAdapters, value.images)
      writer.name("length")
      IntAdapter.toJson(writer, customScalarAdapters, value.length)
      writer.name("searchable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.searchable)
      writer.name("section")
      StringAdapter.toJson(writer, customScalarAdapters, value.section)
      writer.name("tags")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.tags)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      ContentType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.type)
      writer.name("variant")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.variant)
      writer.name("sharingUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sharingUrl)
    }
  }

  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
  public object Body : Adapter<com.ibm.events.android.wimbledon.fragment.GalleryFragment.Body> {
    /**
     * Only __typename is matched by name; the first other key ends the loop, and the rest of the
     * object is left to the fragment adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.GalleryFragment.Body {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves back to the start of this object, so ImageFragment reads every field from the
      // beginning, __typename included. This relies on the element having been buffered by
      // obj(true) in the outer adapter.
      reader.rewind()
      val imageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      // The check comes after the fragment is parsed, so a missing __typename throws only once
      // ImageFragment has already consumed the object.
      if (__typename == null) throw GeneralHelpers.missingField(reader, "__typename")
      return com.ibm.events.android.wimbledon.fragment.GalleryFragment.Body(
        __typename = __typename,
          imageFragment = imageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.GalleryFragment.Body,
    ) {
      // No nested key is written for the fragment; its fields are added to the same JSON object
      // right after __typename, matching how fromJson reads them from one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * Category follows the same read-rewind-delegate pattern as Body, but delegates to
   * ContentCategoryFragment; GalleryFragment uses it for a single nullable object, not a list.
   */
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
  public object Category : Adapter<com.ibm.events.android.wimbledon.fragment.GalleryFragment.Category>
      {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.GalleryFragment.Category {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets ContentCategoryFragment see the whole category object, which obj(true) in
      // the outer adapter buffered.
      reader.rewind()
      val contentCategoryFragment =
          ContentCategoryFragmentImpl_ResponseAdapter.ContentCategoryFragment.fromJson(reader,
          customScalarAdapters)
      // As in Body, __typename is checked only after the fragment adapter has read the object.
      if (__typename == null) throw GeneralHelpers.missingField(reader, "__typename")
      return com.ibm.events.android.wimbledon.fragment.GalleryFragment.Category(
        __typename = __typename,
          contentCategoryFragment = contentCategoryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.GalleryFragment.Category,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The category fragment's fields go into the same object as __typename, without a wrapping
      // key.
      ContentCategoryFragmentImpl_ResponseAdapter.ContentCategoryFragment.toJson(writer,
          customScalarAdapters, value.contentCategoryFragment)
    }
  }

  /**
   * Image has the same structure as Body and also embeds ImageFragment; it handles the elements of
   * images, while Body handles the elements of body.
   */
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
  public object Image : Adapter<com.ibm.events.android.wimbledon.fragment.GalleryFragment.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.GalleryFragment.Image {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind depends on each images element being buffered by obj(true) in the outer
      // adapter.
      reader.rewind()
      val imageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename throws only after ImageFragment has read the element.
      if (__typename == null) throw GeneralHelpers.missingField(reader, "__typename")
      return com.ibm.events.android.wimbledon.fragment.GalleryFragment.Image(
        __typename = __typename,
          imageFragment = imageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.GalleryFragment.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // ImageFragment writes its fields into the element object that __typename was just written
      // into.
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }
}
