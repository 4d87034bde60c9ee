/*
 * Serializable singleton with no fields; as a plain object, toString stays Kotlin's default.
 */
package com.ibm.events.android.wimbledon.more.navigation

import kotlinx.serialization.Serializable

@Serializable
object ShopRoute {
}
