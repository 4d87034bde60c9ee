/*
 * Per-category follow state: following more categories is allowed by default, with an optional
 * reject reason type.
 */
package com.torsano.cliprefactoring.domain.model.followcategory

data class SpecificCategoryStatusModel(
    val canFollowMoreCategories: Boolean = true,
    val followCategoriesRejectReasonType: String? = null,
)
