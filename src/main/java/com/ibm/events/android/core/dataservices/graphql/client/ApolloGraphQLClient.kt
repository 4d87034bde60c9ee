package com.ibm.events.android.core.dataservices.graphql.client

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation
import com.ibm.events.android.wimbledon.GetArticleQuery
import com.ibm.events.android.wimbledon.GetPageQuery

private const val REALTIME: String = "realtime"

/*
 * Checks the content ID of page and article queries: the WimbledonAuth header
 * is only added when the content ID starts with "/s".
 */
private fun <D : Operation.Data> shouldIncludeMyWimbledonAuthHeader(request: ApolloRequest<D>) =
    when (val operation = request.operation) {
        is GetArticleQuery -> operation.contentId.startsWith("/s")
        is GetPageQuery -> operation.contentId.startsWith("/s")
        else -> false
    }
