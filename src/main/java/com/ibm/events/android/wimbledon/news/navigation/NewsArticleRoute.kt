/*
 * Serializable route value holding one string id, compared by that id.
 */
package com.ibm.events.android.wimbledon.news.navigation

import kotlinx.serialization.Serializable

@Serializable
data class NewsArticleRoute(val id: String)
