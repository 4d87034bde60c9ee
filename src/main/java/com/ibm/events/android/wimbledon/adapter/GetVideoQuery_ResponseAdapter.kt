/*
 * Maps the video query's JSON response to GetVideoQuery.Data and back. Data reads the required
 * video object through Video. Video picks up __typename, rewinds the buffered object and passes it
 * whole to VideoFragmentImpl_ResponseAdapter for the fragment fields. On write, both adapters put
 * their fields into the same object.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.GetVideoQuery
import com.ibm.events.android.wimbledon.fragment.VideoFragmentImpl_ResponseAdapter
import unnamed.GeneralHelpers

object GetVideoQuery_ResponseAdapter {
  object Data: Adapter<GetVideoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "video"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetVideoQuery.Data {
      var _video: GetVideoQuery.Video? = null
      while (true) {
        // Only the video field is recognized; the loop stops when selectName returns anything
        // other than 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so Video.fromJson can rewind it; with no nullable()
          // wrapper, video is treated as required.
          0 -> _video = Video.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If video never appeared, _video stays null and the helper's exception is thrown.
      return GetVideoQuery.Data(
          video = _video ?: throw GeneralHelpers.missingField(reader, "video")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetVideoQuery.Data
    ) {
      writer.name("video")
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
    }
  }

  object Video: Adapter<GetVideoQuery.Video> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetVideoQuery.Video {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets VideoFragment reread the fields that were passed over while searching for
      // __typename.
      reader.rewind()
      val _fragments_videoFragment =
          VideoFragmentImpl_ResponseAdapter.VideoFragment.fromJson(reader, customScalarAdapters)
      return GetVideoQuery.Video(
          __typename = `__typename` ?: throw GeneralHelpers.missingField(reader, "__typename"),
          videoFragment = _fragments_videoFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetVideoQuery.Video
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same JSON object.
      VideoFragmentImpl_ResponseAdapter.VideoFragment.toJson(writer, customScalarAdapters,
          value.videoFragment)
    }
  }
}
