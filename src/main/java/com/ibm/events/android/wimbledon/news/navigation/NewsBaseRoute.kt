/*
 * Serializable singleton route with no arguments, usable as a fixed destination key.
 */
package com.ibm.events.android.wimbledon.news.navigation

import kotlinx.serialization.Serializable

@Serializable
data object NewsBaseRoute
