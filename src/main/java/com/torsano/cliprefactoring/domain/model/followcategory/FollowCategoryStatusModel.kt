/*
 * Holds an optional map from string keys to per-category follow status, null by default, plus a
 * DEFAULT_STATUS constant.
 */
package com.torsano.cliprefactoring.domain.model.followcategory

data class FollowCategoryStatusModel(
    val categoriesStatuses: Map<String, SpecificCategoryStatusModel>? = null,
) {
    companion object {
        const val DEFAULT_STATUS = "default"
    }
}
