package com.ibm.events.android.core.http.response

import com.ibm.events.android.core.feed.json.PlanVisitPage
import com.ibm.events.android.core.http.BaseHttpResponse

/**
 * The plan-my-visit feed: its pages, the intro text shown above them and the year they are for.
 */
data class PlanMyVisitResponse(
        val pages: List<PlanVisitPage>?,

        val introText: String?,

        val year: String?

) : BaseHttpResponse()
