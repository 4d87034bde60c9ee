package com.ibm.events.android.wimbledon.util

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ibm.events.android.core.util.Utils

/**
 * Object representing metrics js message.
 *
 * @constructor
 * @param type Type of js message.
 * @param data Data representing [Data] of js message.
 */
open class JSMetricsMessage(
  type: String? = null,
  open val data: Data? = null
) : JSBaseMessage(type) {

  /**
   * Every field has a default, so a message without data fields still parses, leaving them null.
   */
  class Data(
    val metricsString: String? = null,
    val metricsContext: Array<Variable>? = null,
    // "state" or "action"
    val metricType: String? = null
  )

  class Variable(
    val name: String? = null,
    val value: String? = null
  )

  /**
   * The keys match the raw metricType strings; compare metricType against key, since Data keeps
   * the plain string.
   */
  enum class Type(val key: String) {
    STATE("state"),
    ACTION("action")
  }

  companion object {
    val TAG = JSMetricsMessage::class.java.simpleName

    /** Creates [JSMetricsMessage] instance from js string. */
    @JvmStatic
    fun fromJson(json: String?): JSMetricsMessage? {
      // Malformed JSON is logged and yields null instead of throwing.
      return try {
        Gson().fromJson(
          json,
          JSMetricsMessage::class.java
        )
      } catch (e: JsonSyntaxException) {
        Utils.log(TAG, e)
        null
      }
    }
  }
}
