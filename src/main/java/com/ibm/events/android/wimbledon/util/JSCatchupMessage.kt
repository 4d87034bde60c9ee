package com.ibm.events.android.wimbledon.util

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.ibm.events.android.domain.ciam.util.AnnotatedTypeAdapterFactory
import com.ibm.events.android.core.util.Utils

/**
 * Object representing catchup js message.
 *
 * @constructor
 * @param type Type of js message.
 * @param data Data representing [CatchupData] of js message.
 */
open class JSCatchupMessage(
  type: String? = null,
  open val data: CatchupData? = null
) : JSBaseMessage(type) {

  companion object {
    val TAG = JSCatchupMessage::class.java.simpleName

    /** Creates [JSCatchupMessage] instance from js string. */
    @JvmStatic
    fun fromJson(json: String?): JSCatchupMessage? {
      // Only this parser registers AnnotatedTypeAdapterFactory; the other message parsers use a
      // plain Gson. Malformed JSON is logged and returns null, and Gson also returns null for a
      // null string.
      return try {
        GsonBuilder()
          .registerTypeAdapterFactory(AnnotatedTypeAdapterFactory())
          .create().fromJson(json, JSCatchupMessage::class.java)
      } catch (e: JsonSyntaxException) {
        Utils.log(TAG, e)
        null
      }
    }
  }
}
