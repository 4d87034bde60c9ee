/*
 * Converts ContentComponentFragment values to and from JSON for the Apollo runtime. The outer
 * adapter reads the object's fields by name into local variables and hands the image,
 * childContent, childComponents and video values to four nested adapters. It builds the result
 * once the object's fields run out. Each nested adapter first reads only __typename, then rewinds
 * the reader and passes the same object to another fragment's adapter, keeping both results
 * together. Writing runs the other way: every field is emitted in a fixed order, and the nested
 * adapters add their fragment's fields to the same object.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.type.SocialType
import com.ibm.events.android.wimbledon.type.adapter.SocialType_ResponseAdapter
import unnamed.GeneralHelpers

@StabilityInferred(parameters = 1)
object ContentComponentFragmentImpl_ResponseAdapter {

  @StabilityInferred(parameters = 0)
  object ContentComponentFragment :
      Adapter<com.ibm.events.android.wimbledon.fragment.ContentComponentFragment> {
    /**
     * The position of each name is the branch number in fromJson's when. Inserting or reordering a
     * name here shifts every later branch and has to be matched there. For example, if socialType
     * moved away from index 8, its value would be read by the wrong adapter.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("__typename", "author", "style", "text", "type", "icon", "image", "socialId",
        "socialType", "socialURL", "title", "url", "alignment", "subtitle", "variant", "link",
        "role", "childContent", "childComponents", "video")

    /**
     * Reads one JSON object whose opening and closing are handled by the obj() wrapper in
     * adapter(). Fields may arrive in any order, and a field absent from the JSON leaves its
     * variable null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.ContentComponentFragment {
      // All locals start null so the loop can fill them in any order. Only __typename and type are
      // checked afterwards; every other field may stay null.
      var __typename: String? = null
      var author: String? = null
      var style: String? = null
      var text: String? = null
      var type: String? = null
      var icon: String? = null
      var image: com.ibm.events.android.wimbledon.fragment.ContentComponentFragment.Image? = null
      var socialId: String? = null
      var socialType: SocialType? = null
      var socialURL: String? = null
      var title: String? = null
      var url: String? = null
      var alignment: String? = null
      var subtitle: String? = null
      var variant: String? = null
      var link: String? = null
      var role: String? = null
      var childContent: List<com.ibm.events.android.wimbledon.fragment.ContentComponentFragment.ChildContent?>? = null
      var childComponents: List<com.ibm.events.android.wimbledon.fragment.ContentComponentFragment.ChildComponent?>? = null
      var video: com.ibm.events.android.wimbledon.fragment.ContentComponentFragment.Video? = null
      // Loops until selectName returns something outside 0 to 19, which means the object has no
      // more matching fields. A name repeated in the JSON simply overwrites the earlier value.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> author = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> style = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps the nested adapter so that the object it reads can be rewound, which
          // Image needs because it reads the same object twice. nullable() lets a JSON null
          // through as a null image.
          6 -> image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> socialId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> socialType = SocialType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> socialURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> alignment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> variant = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reads an optional list whose entries may themselves be null. For example, [a, null, b]
          // is read here as three entries; the nulls are dropped only when the result is built.
          17 -> childContent =
              ChildContent.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          18 -> childComponents =
              ChildComponent.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          19 -> video = Video.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked after the loop, since their position in the JSON is not known
      // in advance. If either never appeared, the exception from GeneralHelpers.missingField is
      // thrown and nothing is built.
      if (__typename == null) throw GeneralHelpers.missingField(reader, "__typename")
      if (type == null) throw GeneralHelpers.missingField(reader, "type")
      // filterNotNull turns the list from the example above into [a, b], while a missing or null
      // list stays null. Callers therefore see either null or a list with no null entries.
      return com.ibm.events.android.wimbledon.fragment.ContentComponentFragment(
        __typename = __typename,
        author = author,
        style = style,
        text = text,
        type = type,
        icon = icon,
        image = image,
        socialId = socialId,
        socialType = socialType,
        socialURL = socialURL,
        title = title,
        url = url,
        alignment = alignment,
        subtitle = subtitle,
        variant = variant,
        link = link,
        role = role,
        childContent = childContent?.filterNotNull(),
        childComponents = childComponents?.filterNotNull(),
        video = video
      )
    }

    /**
     * Writes every field, nulls included, in the same order as RESPONSE_NAMES. The object's
     * opening and closing come from the obj() wrapper in adapter(), not from this method.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.ContentComponentFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("author")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.author)

      writer.name("style")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.style)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)

      writer.name("image")
      Image.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.image)

      writer.name("socialId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.socialId)

      writer.name("socialType")
      SocialType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.socialType)

      writer.name("socialURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.socialURL)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("alignment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.alignment)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("variant")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.variant)

      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)

      writer.name("role")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)

      // The lists are written as held. Because fromJson already dropped null entries, a list that
      // is read and written back may be shorter than the JSON it came from.
      writer.name("childContent")
      ChildContent.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.childContent)

      writer.name("childComponents")
      ChildComponent.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.childComponents)

      writer.name("video")
      Video.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.video)
    }
  }

  /**
   * Pairs an image object's __typename with the ImageFragment parsed from that same object.
   */
  @StabilityInferred(parameters = 0)
  object Image : Adapter<com.ibm.events.android.wimbledon.fragment.ContentComponentFragment.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.ContentComponentFragment.Image {
      var __typename: String? = null
      // Only __typename is picked out here. The loop ends once selectName reports no further
      // match, which leaves the reader at the end of the object.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of this object so that the fragment adapter sees every
      // field, __typename included. Without this step, the fragment adapter would begin at the end
      // of the object. It relies on the obj(true) wrapper that ContentComponentFragment uses for
      // the image field.
      reader.rewind()
      val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader,
          customScalarAdapters)
      // This check runs only after the fragment adapter has read the object. A failure inside that
      // adapter is therefore raised before a missing __typename is reported.
      if (__typename == null) throw GeneralHelpers.missingField(reader, "__typename")
      return com.ibm.events.android.wimbledon.fragment.ContentComponentFragment.Image(
        __typename = __typename,
        imageFragment = imageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.ContentComponentFragment.Image
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter adds its fields to the same object that holds __typename rather than
      // to a nested one. This mirrors how fromJson read both parts from one object.
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * Uses the same two-pass read as Image, but the object's other fields go to
   * ContentSummaryFragment. Each entry of the childContent list passes through here one at a time.
   */
  @StabilityInferred(parameters = 0)
  object ChildContent :
      Adapter<com.ibm.events.android.wimbledon.fragment.ContentComponentFragment.ChildContent> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.ContentComponentFragment.ChildContent {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val contentSummaryFragment =
          ContentSummaryFragmentImpl_ResponseAdapter.ContentSummaryFragment.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) throw GeneralHelpers.missingField(reader, "__typename")
      return com.ibm.events.android.wimbledon.fragment.ContentComponentFragment.ChildContent(
        __typename = __typename,
        contentSummaryFragment = contentSummaryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.ContentComponentFragment.ChildContent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ContentSummaryFragmentImpl_ResponseAdapter.ContentSummaryFragment.toJson(writer,
          customScalarAdapters, value.contentSummaryFragment)
    }
  }

  /**
   * Same two-pass read, with ChildComponentFragment reading each entry of childComponents.
   */
  @StabilityInferred(parameters = 0)
  object ChildComponent :
      Adapter<com.ibm.events.android.wimbledon.fragment.ContentComponentFragment.ChildComponent> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.ContentComponentFragment.ChildComponent {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding is needed here too, because the __typename loop has already consumed the object.
      reader.rewind()
      val childComponentFragment =
          ChildComponentFragmentImpl_ResponseAdapter.ChildComponentFragment.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) throw GeneralHelpers.missingField(reader, "__typename")
      return com.ibm.events.android.wimbledon.fragment.ContentComponentFragment.ChildComponent(
        __typename = __typename,
        childComponentFragment = childComponentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.ContentComponentFragment.ChildComponent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ChildComponentFragmentImpl_ResponseAdapter.ChildComponentFragment.toJson(writer,
          customScalarAdapters, value.childComponentFragment)
    }
  }

  /**
   * Same two-pass read for the video field, with VideoBodyFragment supplying the remaining fields.
   */
  @StabilityInferred(parameters = 0)
  object Video : Adapter<com.ibm.events.android.wimbledon.fragment.ContentComponentFragment.Video> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.ContentComponentFragment.Video {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val videoBodyFragment = VideoBodyFragmentImpl_ResponseAdapter.VideoBodyFragment.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) throw GeneralHelpers.missingField(reader, "__typename")
      return com.ibm.events.android.wimbledon.fragment.ContentComponentFragment.Video(
        __typename = __typename,
        videoBodyFragment = videoBodyFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.ContentComponentFragment.Video
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // As in the other nested adapters, the fragment's fields follow __typename inside the same
      // JSON object.
      VideoBodyFragmentImpl_ResponseAdapter.VideoBodyFragment.toJson(writer, customScalarAdapters,
          value.videoBodyFragment)
    }
  }
}
