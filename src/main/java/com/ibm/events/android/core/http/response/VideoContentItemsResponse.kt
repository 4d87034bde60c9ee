/*
 * Gson target for the video feed: the JSON "content" array fills categories, which stays null if
 * the key is absent.
 */
package com.ibm.events.android.core.http.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ibm.events.android.core.http.BaseHttpResponse

class VideoContentItemsResponse : BaseHttpResponse() {
    @Expose
    @SerializedName("content")
    var categories: List<VideoContentCategory>? = null
}
