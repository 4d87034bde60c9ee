package com.ibm.events.android.tennis.shared.http.response

import com.ibm.events.android.core.adapter.TableColumns
import com.ibm.events.android.core.http.BaseHttpResponse

/**
 * As a data class, equals and copy cover only pages, introText and year.
 */
data class PlanMyVisitResponse(
        val pages: List<TableColumns.PlanVisitPage>?,

        val introText: String?,

        val year: String?

) : BaseHttpResponse()
