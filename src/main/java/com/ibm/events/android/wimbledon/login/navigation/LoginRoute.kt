package com.ibm.events.android.wimbledon.login.navigation

import kotlinx.serialization.Serializable

@Serializable
object LoginRoute // For full screen LoginScreen
