/*
 * Serializable singleton with no properties, so every reference to it serializes identically.
 */
package com.ibm.events.android.wimbledon.designpreview.navigation

import kotlinx.serialization.Serializable

@Serializable
object PalDesignPreviewRoute
