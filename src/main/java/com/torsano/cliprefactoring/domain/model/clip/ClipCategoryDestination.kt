/*
 * Holds a category's external id, its name and whether it is navigable.
 */
package com.torsano.cliprefactoring.domain.model.clip

internal data class ClipCategoryDestination(
    val externalId: String,
    val name: String,
    val isNavigable: Boolean,
)
