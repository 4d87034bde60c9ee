package com.ibm.events.android.wimbledon.home.navigation

import kotlinx.serialization.Serializable

/**
 * Type-safe route token for the AMEX verification screen.
 *
 * Declared as a singleton `object` because the destination takes no arguments.
 */
@Serializable
data object AmexVerifyRoute
