package com.torsano.cliprefactoring.presentation.clip.navigation

import android.app.Activity
import androidx.navigation.NavHostController
import com.torsano.cliprefactoring.domain.model.clip.ClipKey

/** Back from a feed: a category's feed goes back to the feed it was opened from, else the player closes. */
class BackPressedHandler(
    private val navController: NavHostController,
    private val activity: Activity,
) : (ClipKey) -> Unit {
    override fun invoke(clipKey: ClipKey) {
        if (clipKey.categoryId == null || !navController.popBackStack()) {
            activity.finish()
        }
    }
}
