/*
 * Turns a page id into that page's responses: each call fetches it from the model's CMS page
 * repository, runs ArticleResponseOnStart before the first item, and forwards every response.
 */
package com.ibm.events.android.wimbledon.news.viewmodel

import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.wimbledon.fragment.PageFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

/**
 * Fetches the CMS page for the given id and forwards its responses.
 */
class ArticleFlatMap(private val model: NewsViewModel) :
    suspend (FlowCollector<ApiResponse<PageFragment>>, String) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<PageFragment>>,
        value: String
    ) {
        // Suspends until the fetch flow completes, so all of one id's responses are passed on
        // before the call returns.
        collector.emitAll(
            flow = model.cmsPageRepository.fetchPage(value).onStart(ArticleResponseOnStart())
        )
    }
}
