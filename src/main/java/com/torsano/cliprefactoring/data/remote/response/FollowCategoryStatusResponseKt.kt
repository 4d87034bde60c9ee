/*
 * Converts a follow-status response into the domain model, keeping every key and converting each
 * value.
 */
@file:JvmName("FollowCategoryStatusResponseKt")

package com.torsano.cliprefactoring.data.remote.response

import com.torsano.cliprefactoring.domain.model.followcategory.FollowCategoryStatusModel
import com.torsano.cliprefactoring.domain.model.followcategory.SpecificCategoryStatusModel

fun FollowCategoryStatusResponse.toModel(): FollowCategoryStatusModel =
    FollowCategoryStatusModel(
        categoriesStatuses = categories?.mapValues { (_, specificResponse) ->
            SpecificCategoryStatusModel(
                canFollowMoreCategories = specificResponse.canFollowMoreCategories ?: true,
                followCategoriesRejectReasonType = specificResponse.followCategoriesRejectReasonType
            )
        }
    )
