/*
 * Serializable role record for kotlinx.serialization; only key has no default, so decoding fails
 * if input omits it.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

/**
 * content is the only mutable field; lock defaults to false instead of null.
 */
@Serializable
data class RoleItem(
	val id: Long? = null,
	val key: String,
	val name: String? = null,
	val active: Boolean? = null,
	val invite: Boolean? = null,
	val portal: String? = null,
	val color: String? = null,
	val priority: Int? = null,
	val lock: Boolean = false,
	var content: String? = null,
	val segments: List<Segment>? = null,
)
