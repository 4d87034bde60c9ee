/*
 * Defines the serializable, argument-free type-safe route for the news list.
 */
package com.ibm.events.android.wimbledon.news.navigation

import kotlinx.serialization.Serializable

@Serializable
data object NewsRoute
