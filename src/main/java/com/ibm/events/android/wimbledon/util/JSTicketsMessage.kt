package com.ibm.events.android.wimbledon.util

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ibm.events.android.core.util.Utils

/**
 * Object representing tickets js message.
 *
 * @constructor
 * @param type Type of js message.
 */
open class JSTicketsMessage(
  type: String? = null
) : JSBaseMessage(type) {

  companion object {
    val TAG = JSTicketsMessage::class.java.simpleName

    /** Creates [JSTicketsMessage] instance from js string. */
    @JvmStatic
    fun fromJson(json: String?): JSTicketsMessage? {
      // Only type is read, and other JSON fields are ignored. Malformed input is logged and
      // returns null.
      return try {
        Gson().fromJson(
          json,
          JSTicketsMessage::class.java
        )
      } catch (e: JsonSyntaxException) {
        Utils.log(TAG, e)
        null
      }
    }
  }
}
