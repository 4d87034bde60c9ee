/*
 * Serializable menu entry implementing BaseMenuItem; url may be left out of the input and then
 * decodes as null.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class MenuItem(
	override val id: String,
	override val text: String,
	override val icon: String,
	override val url: String? = null,
	override val type: List<String>
) : BaseMenuItem
