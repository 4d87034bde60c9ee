package com.ibm.events.android.wimbledon.util

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ibm.events.android.core.util.Utils

/**
 * Object representing modal js message.
 *
 * @constructor
 * @param type Type of js message.
 * @param data Key-value data of js message.
 */
open class JSModalMessage(
  type: String? = null,
  open val data: Map<String, String>? = null
) : JSBaseMessage(type) {

  companion object {
    val TAG = JSModalMessage::class.java.simpleName

    /** Creates [JSModalMessage] instance from js string. */
    @JvmStatic
    fun fromJson(json: String?): JSModalMessage? {
      // The data values are typed as strings. Malformed JSON is logged and returns null rather
      // than propagating the exception.
      return try {
        Gson().fromJson(
          json,
          JSModalMessage::class.java
        )
      } catch (e: JsonSyntaxException) {
        Utils.log(TAG, e)
        null
      }
    }
  }
}
