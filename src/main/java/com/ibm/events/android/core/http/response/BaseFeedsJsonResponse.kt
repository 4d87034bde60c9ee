package com.ibm.events.android.core.http.response

import com.ibm.events.android.core.feed.json.BaseFeed
import com.ibm.events.android.core.http.BaseHttpResponse

/**
 * The base feed: the list of feeds the app downloads.
 */
class BaseFeedsJsonResponse(val feeds: List<BaseFeed>? = null) : BaseHttpResponse()
