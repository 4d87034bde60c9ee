/*
 * Converts the gallery query's JSON response to and from GetGalleryQuery's Data and Gallery types.
 * Data reads the single "gallery" field and passes its object to Gallery through a buffered object
 * adapter. Gallery first scans the object for "__typename", then rewinds the reader so the gallery
 * fragment adapter can read the same object again from its start. Writing mirrors this: the
 * typename is emitted first, then the fragment adapter writes its own fields into the same object.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.GetGalleryQuery
import com.ibm.events.android.wimbledon.fragment.GalleryFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetGalleryQuery_ResponseAdapter {

  // Adapter for Data
  object Data : Adapter<GetGalleryQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGalleryQuery.Data {
      var gallery: GetGalleryQuery.Gallery? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole gallery object so the rewind inside Gallery.fromJson has
          // something to replay; an unbuffered adapter would leave that rewind with nothing to
          // return to.
          0 -> gallery = Gallery.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response with no "gallery" key, such as {}, leaves the variable null, and building Data
      // fails here instead.
      return GetGalleryQuery.Data(
        gallery = gallery ?: throw GeneralHelpers.missingField(reader, "gallery")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGalleryQuery.Data) {
      writer.name("gallery")
      Gallery.obj(true).toJson(writer, customScalarAdapters, value.gallery)
    }

    val RESPONSE_NAMES: List<String> = listOf("gallery")
  }

  // Adapter for Gallery
  object Gallery : Adapter<GetGalleryQuery.Gallery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGalleryQuery.Gallery {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the fragment adapter read every field of the object, including the ones the
      // loop above has already passed.
      reader.rewind()
      val galleryFragment = GalleryFragmentImpl_ResponseAdapter.GalleryFragment.fromJson(reader, customScalarAdapters)
      return GetGalleryQuery.Gallery(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        galleryFragment = galleryFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGalleryQuery.Gallery) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GalleryFragmentImpl_ResponseAdapter.GalleryFragment.toJson(writer, customScalarAdapters, value.galleryFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
