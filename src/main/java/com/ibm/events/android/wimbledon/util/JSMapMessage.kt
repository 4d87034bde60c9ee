package com.ibm.events.android.wimbledon.util

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ibm.events.android.core.util.Utils

/**
 * Object representing map js message.
 *
 * @constructor
 * @param type Type of js message.
 * @param data Data representing [Data] of js message.
 */
open class JSMapMessage(
  type: String? = null,
  open val data: Data? = null
) : JSBaseMessage(type) {

  /**
   * Both IDs may be null when the JSON omits them.
   */
  class Data(
    val mapCategoryID: String?,
    val mapPinID: String?
  )

  companion object {
    val TAG = JSMapMessage::class.java.simpleName

    /** Creates [JSMapMessage] instance from js string. */
    @JvmStatic
    fun fromJson(json: String?): JSMapMessage? {
      // A syntax error is logged and yields null, so callers must null-check the result.
      return try {
        Gson().fromJson(
          json,
          JSMapMessage::class.java
        )
      } catch (e: JsonSyntaxException) {
        Utils.log(TAG, e)
        null
      }
    }
  }
}
