package com.torsano.cliprefactoring.presentation.clip.navigation

import androidx.navigation.NavHostController
import com.torsano.cliprefactoring.domain.model.clip.ClipKey

/** Opens a category's clips feed over the feed the category was tapped in. */
class CategoryNavigateHandler(
    private val navController: NavHostController,
) : (ClipKey, String, String?) -> Unit {
    override fun invoke(clipKey: ClipKey, categoryId: String, title: String?) {
        navController.navigate(ClipListRoute(categoryId = categoryId))
    }
}
