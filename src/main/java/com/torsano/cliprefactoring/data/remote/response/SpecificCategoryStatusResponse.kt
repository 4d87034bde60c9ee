/*
 * Serializable status saying whether more categories can be followed, plus a reject-reason type;
 * both fields default to null.
 */
package com.torsano.cliprefactoring.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class SpecificCategoryStatusResponse(
        val canFollowMoreCategories: Boolean? = null,
        val followCategoriesRejectReasonType: String? = null
)
