/*
 * Captures the Messages type as a reusable Gson type token for conversions.
 */
package com.ibm.events.android.core.feed.json.entity

import com.google.gson.reflect.TypeToken

class LiveChannelMessagesConverterFromMessagesType : TypeToken<Messages>()
