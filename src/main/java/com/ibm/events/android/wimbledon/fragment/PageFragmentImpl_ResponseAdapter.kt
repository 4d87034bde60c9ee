/*
 * Converts a page's GraphQL response JSON to and from the PageFragment model. The PageFragment
 * adapter reads the object key by key, matching each key against RESPONSE_NAMES, and passes every
 * nested object or list to one of the five small adapters above it. Each small adapter reads only
 * __typename, rewinds the same object and hands it whole to a separate fragment adapter. The model
 * therefore holds both the typename and the fragment, parsed from one JSON object. Writing follows
 * the same path in reverse, emitting fields in a fixed order into an object opened by the obj
 * wrapper.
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
import com.ibm.events.android.wimbledon.type.adapter.ContentType_ResponseAdapter

import unnamed.GeneralHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object PageFragmentImpl_ResponseAdapter {
  public object Breadcrumb : Adapter<com.ibm.events.android.wimbledon.fragment.PageFragment.Breadcrumb> {
    /**
     * Only __typename is picked out here. Its index in this list is the case number in fromJson,
     * so the list and the when branches must stay in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.PageFragment.Breadcrumb {
      var __typename: String? = null
      while (true) {
        // selectName gives 0 when the next key is __typename, and any other result, including the
        // end of the object, leaves the loop. A repeated __typename key overwrites the earlier
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already consumed keys, so the reader goes back to the start of this object.
      // Without this the fragment adapter would start past the fields it needs. Rewinding works
      // because PageFragment reads these elements through obj(true), which buffers each one.
      reader.rewind()
      val breadcrumbFragment = BreadcrumbFragmentImpl_ResponseAdapter.BreadcrumbFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename throws the error built by missingField instead of returning a partly
      // filled object.
      return com.ibm.events.android.wimbledon.fragment.PageFragment.Breadcrumb(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        breadcrumbFragment = breadcrumbFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.PageFragment.Breadcrumb
    ) {
      // There is no beginObject here, because the caller's obj wrapper opens and closes the
      // object. The fragment adapter then adds its own fields into that object after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BreadcrumbFragmentImpl_ResponseAdapter.BreadcrumbFragment.toJson(writer, customScalarAdapters, value.breadcrumbFragment)
    }
  }

  /**
   * Same read-typename-then-rewind scheme as Breadcrumb, but the whole object becomes a content
   * component fragment; PageFragment reads a list of these under body.
   */
  public object Body : Adapter<com.ibm.events.android.wimbledon.fragment.PageFragment.Body> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.PageFragment.Body {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val contentComponentFragment =
          ContentComponentFragmentImpl_ResponseAdapter.ContentComponentFragment.fromJson(reader, customScalarAdapters)
      return com.ibm.events.android.wimbledon.fragment.PageFragment.Body(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        contentComponentFragment = contentComponentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.PageFragment.Body
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContentComponentFragmentImpl_ResponseAdapter.ContentComponentFragment.toJson(writer, customScalarAdapters, value.contentComponentFragment)
    }
  }

  /**
   * Same scheme, for the category object; unlike the other four, PageFragment reads it as one
   * nullable object rather than a list.
   */
  public object Category : Adapter<com.ibm.events.android.wimbledon.fragment.PageFragment.Category> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.PageFragment.Category {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val contentCategoryFragment =
          ContentCategoryFragmentImpl_ResponseAdapter.ContentCategoryFragment.fromJson(reader, customScalarAdapters)
      return com.ibm.events.android.wimbledon.fragment.PageFragment.Category(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        contentCategoryFragment = contentCategoryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.PageFragment.Category
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContentCategoryFragmentImpl_ResponseAdapter.ContentCategoryFragment.toJson(writer, customScalarAdapters, value.contentCategoryFragment)
    }
  }

  /**
   * Same scheme, with each related entry parsed as a content summary fragment.
   */
  public object Related : Adapter<com.ibm.events.android.wimbledon.fragment.PageFragment.Related> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.PageFragment.Related {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val contentSummaryFragment =
          ContentSummaryFragmentImpl_ResponseAdapter.ContentSummaryFragment.fromJson(reader, customScalarAdapters)
      return com.ibm.events.android.wimbledon.fragment.PageFragment.Related(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        contentSummaryFragment = contentSummaryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.PageFragment.Related
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContentSummaryFragmentImpl_ResponseAdapter.ContentSummaryFragment.toJson(writer, customScalarAdapters, value.contentSummaryFragment)
    }
  }

  /**
   * Same scheme, with each images entry parsed as an image fragment.
   */
  public object Image : Adapter<com.ibm.events.android.wimbledon.fragment.PageFragment.Image> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.PageFragment.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      return com.ibm.events.android.wimbledon.fragment.PageFragment.Image(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        imageFragment = imageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.PageFragment.Image
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters, value.imageFragment)
    }
  }

  public object PageFragment : Adapter<com.ibm.events.android.wimbledon.fragment.PageFragment> {
    /**
     * Each key's position in this list is the case number used in fromJson. Inserting or
     * reordering a name means renumbering every branch after it.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "contentId",
      "title",
      "abstract",
      "body",
      "category",
      "variant",
      "date",
      "length",
      "images",
      "tags",
      "exclusive",
      "searchable",
      "section",
      "related",
      "author",
      "type",
      "sharingUrl",
      "subtitle",
      "breadcrumb",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.PageFragment {
      // Every field starts as null, so keys the loop never sees stay unset. After the loop, null
      // means the key was absent or arrived as JSON null.
      var __typename: String? = null
      var contentId: String? = null
      var title: String? = null
      var abstract: String? = null
      var body: List<com.ibm.events.android.wimbledon.fragment.PageFragment.Body?>? = null
      var category: com.ibm.events.android.wimbledon.fragment.PageFragment.Category? = null
      var variant: String? = null
      var date: String? = null
      var length: Int? = null
      var images: List<com.ibm.events.android.wimbledon.fragment.PageFragment.Image?>? = null
      var tags: List<String?>? = null
      var exclusive: Boolean? = null
      var searchable: Boolean? = null
      var section: String? = null
      var related: List<com.ibm.events.android.wimbledon.fragment.PageFragment.Related?>? = null
      var author: String? = null
      var type: com.ibm.events.android.wimbledon.type.ContentType? = null
      var sharingUrl: String? = null
      var subtitle: String? = null
      var breadcrumb: List<com.ibm.events.android.wimbledon.fragment.PageFragment.Breadcrumb?>? = null
      // Keys may arrive in any order; each match fills its own variable, and a repeated key keeps
      // the last value. The loop ends on the first result that has no branch, such as the end of
      // the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> contentId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> abstract = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so that Body's rewind can re-read it. The inner
          // nullable allows null elements, list reads the array, and the outer nullable allows
          // body itself to be null.
          4 -> body = com.ibm.events.android.wimbledon.fragment.PageFragmentImpl_ResponseAdapter.Body.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> category = com.ibm.events.android.wimbledon.fragment.PageFragmentImpl_ResponseAdapter.Category.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> variant = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> date = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> length = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> images = com.ibm.events.android.wimbledon.fragment.PageFragmentImpl_ResponseAdapter.Image.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          10 -> tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          11 -> exclusive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> searchable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> section = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> related = com.ibm.events.android.wimbledon.fragment.PageFragmentImpl_ResponseAdapter.Related.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          15 -> author = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // type is decoded by the enum's own adapter and is checked as required below.
          16 -> type = ContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          17 -> sharingUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> breadcrumb = com.ibm.events.android.wimbledon.fragment.PageFragmentImpl_ResponseAdapter.Breadcrumb.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required fields are __typename, contentId, title, date, exclusive, searchable and
      // type; any that is still null throws before the model is built. Lists drop null entries, so
      // a body of [A, null, B] becomes [A, B], while a null or absent list stays null.
      return com.ibm.events.android.wimbledon.fragment.PageFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        contentId = contentId ?: throw GeneralHelpers.missingField(reader, "contentId"),
        title = title ?: throw GeneralHelpers.missingField(reader, "title"),
        abstract = abstract,
        body = body?.filterNotNull(),
        category = category,
        variant = variant,
        date = date ?: throw GeneralHelpers.missingField(reader, "date"),
        length = length,
        images = images?.filterNotNull(),
        tags = tags?.filterNotNull(),
        exclusive = exclusive ?: throw GeneralHelpers.missingField(reader, "exclusive"),
        searchable = searchable ?: throw GeneralHelpers.missingField(reader, "searchable"),
        section = section,
        related = related?.filterNotNull(),
        author = author,
        type = type ?: throw GeneralHelpers.missingField(reader, "type"),
        sharingUrl = sharingUrl,
        subtitle = subtitle,
        breadcrumb = breadcrumb?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.PageFragment
    ) {
      // All twenty keys are written in RESPONSE_NAMES order. Null values are written through the
      // nullable adapters as JSON null instead of the key being skipped.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("contentId")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("abstract")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.abstract)
      writer.name("body")
      // Each element goes through Body.toJson inside an object wrapper, so every entry becomes one
      // object holding __typename plus the content component fields.
      com.ibm.events.android.wimbledon.fragment.PageFragmentImpl_ResponseAdapter.Body.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.body)
      writer.name("category")
      com.ibm.events.android.wimbledon.fragment.PageFragmentImpl_ResponseAdapter.Category.obj(true).nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("variant")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.variant)
      writer.name("date")
      StringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("length")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.length)
      writer.name("images")
      com.ibm.events.android.wimbledon.fragment.PageFragmentImpl_ResponseAdapter.Image.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("tags")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
      writer.name("exclusive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.exclusive)
      writer.name("searchable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.searchable)
      writer.name("section")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.section)
      writer.name("related")
      com.ibm.events.android.wimbledon.fragment.PageFragmentImpl_ResponseAdapter.Related.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.related)
      writer.name("author")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.author)
      writer.name("type")
      // There is no nullable wrapper here because fromJson only builds a model once type is
      // filled.
      ContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("sharingUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sharingUrl)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("breadcrumb")
      com.ibm.events.android.wimbledon.fragment.PageFragmentImpl_ResponseAdapter.Breadcrumb.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.breadcrumb)
    }
  }
}
