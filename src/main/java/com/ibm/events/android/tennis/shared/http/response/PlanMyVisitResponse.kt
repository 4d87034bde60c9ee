/*
 * Carries visit-planning pages, intro text and year, all nullable. Being a data class, it gets
 * value-based equality.
 */
package com.ibm.events.android.tennis.shared.http.response

import com.ibm.events.android.core.feed.json.PlanVisitPage
import com.ibm.events.android.core.http.BaseHttpResponse

data class PlanMyVisitResponse(
        val pages: List<PlanVisitPage>?,

        val introText: String?,

        val year: String?

) : BaseHttpResponse()
