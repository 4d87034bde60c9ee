package com.ibm.events.android.wimbledon.login.navigation

import kotlinx.serialization.Serializable

@Serializable
data object LoginBaseRoute // Top-level for this module path
