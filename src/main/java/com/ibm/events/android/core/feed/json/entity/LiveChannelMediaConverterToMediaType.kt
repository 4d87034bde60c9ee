/*
 * Captures the full List<LiveChannelMedia> type so Gson can read and write it.
 */
package com.ibm.events.android.core.feed.json.entity

import com.google.gson.reflect.TypeToken

class LiveChannelMediaConverterToMediaType : TypeToken<List<LiveChannelMedia>>()
