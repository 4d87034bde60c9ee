package com.ibm.events.android.core.feed.json.entity

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for [LiveChannelImages].
 */
class LiveChannelImagesConverterToMessagesType : TypeToken<LiveChannelImages>()
