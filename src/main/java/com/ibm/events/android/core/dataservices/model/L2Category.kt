/*
 * Holds a category's id and title; `default` becomes false when missing from decoded data.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class L2Category(val id: String, val title: String, val default:Boolean = false) {}
