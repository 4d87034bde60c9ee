/*
 * Argument-free type-safe destination for the scores tab, serialized for navigation.
 */
package com.ibm.events.android.wimbledon.scores.navigation

import kotlinx.serialization.Serializable

@Serializable
data object ScoresRoute
