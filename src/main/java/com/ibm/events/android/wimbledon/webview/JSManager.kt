/*
 * Turns JSON strings from web content into JSMessage objects, choosing the deserializer from an
 * injected map keyed by each message's "type" value. decodeOrNull parses the text, looks up the
 * deserializer through find and decodes it with a Json that ignores unknown keys.
 * selectDeserializer does the same lookup when this class is used as a polymorphic serializer.
 */
package com.ibm.events.android.wimbledon.webview

import com.ibm.events.android.wimbledon.webview.js.JSMessage

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Singleton
class JSManager @Inject constructor(
  private val deserializers: Map<String, @JvmSuppressWildcards DeserializationStrategy<JSMessage>>,
) : JsonContentPolymorphicSerializer<JSMessage>(JSMessage::class) {
  private val json: Json

  init {
    json = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
        }
  }

  fun decodeOrNull(payload: String?): JSMessage? {
    val result: JSMessage? =
      if (payload == null) null
      else (
        runCatching(
            fun(): JSMessage? {
              val jsonElement: JsonElement = json.parseToJsonElement(string = payload)
              val deserializer: DeserializationStrategy<JSMessage>? = find(jsonElement)
              return if (deserializer != null)
                  json.decodeFromJsonElement<JSMessage>(deserializer, jsonElement)
                else null
            }
          )
          .getOrNull()
        )
    return result
  }

  // Looks up the deserializer by the message's "type" field.
  fun find(element: JsonElement): DeserializationStrategy<JSMessage>? {
    return deserializers[
        element.jsonObject["type"]?.jsonPrimitive?.content
      ]
  }

  public override fun selectDeserializer(
    element: JsonElement
  ): DeserializationStrategy<JSMessage> {
     // Unlike find, a missing or unmapped type throws here, because this method must return a
     // non-null strategy.
     return deserializers[element.jsonObject["type"]?.jsonPrimitive?.content] ?: throw IllegalArgumentException("Unknown message type")
  }
}
