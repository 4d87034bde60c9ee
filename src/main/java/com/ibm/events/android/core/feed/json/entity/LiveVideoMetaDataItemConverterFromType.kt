/*
 * Captures the LiveVideoMetaDataItem type as a reusable Gson type token for conversions.
 */
package com.ibm.events.android.core.feed.json.entity

import com.google.gson.reflect.TypeToken
import com.ibm.events.android.core.feed.json.LiveVideoMetaDataItem

class LiveVideoMetaDataItemConverterFromType : TypeToken<LiveVideoMetaDataItem>()
