/*
 * Carries a fetched news index as a nullable list of NewsIndexItem entries.
 */
package com.ibm.events.android.tennis.shared.http.response

import com.ibm.events.android.core.http.BaseHttpResponse

class NewsIndexResponse(

        val content: List<NewsIndexItem>?

) : BaseHttpResponse()
