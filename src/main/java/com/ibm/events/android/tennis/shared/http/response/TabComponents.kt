/*
 * Tab payload where the Gson names FeaturedNews and Storyteller map to a news list and one
 * Storyteller item.
 */
package com.ibm.events.android.tennis.shared.http.response

import com.google.gson.annotations.SerializedName
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem

class TabComponents(
    @SerializedName(value = "FeaturedNews") val featuredNews: List<TimelineContentItem>?,
    @SerializedName(value = "Storyteller") val storytellerItem: StorytellerItem?
) {
}
