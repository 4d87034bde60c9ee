/*
 * Registers a nested galleries graph that starts at the list of all galleries, and adds
 * NavController helpers that open that list or a single gallery by id. Routes are typed
 * serializable objects. If a gallery route's id is missing or blank, the list is shown instead.
 */
package com.ibm.events.android.wimbledon.galleries.navigation

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.ibm.events.android.wimbledon.galleries.ui.AllGalleriesScreen
import com.ibm.events.android.wimbledon.galleries.ui.GalleryScreen

fun NavGraphBuilder.galleriesSection(context: Context, backPressed: () -> Unit) {
    navigation<GalleriesBaseRoute>(startDestination = GalleriesRoute) {
        composable<GalleriesRoute> {
            AllGalleriesScreen()
        }
        composable<GalleryRoute> {
            // The bundle key must match GalleryRoute's id property name, so renaming either side
            // breaks this lookup.
            val id = it.arguments?.getString("id")
            if (id.isNullOrBlank()) {
                AllGalleriesScreen()
            } else {
                GalleryScreen(id)
            }
        }
    }
}

fun NavController.navigateGalleryItem(id: String, navOptions: NavOptions? = null) {
    navigate(GalleryRoute(id), navOptions)
}

fun NavController.navigateToGalleries(navOptions: NavOptions? = null) {
    navigate(GalleriesRoute, navOptions)
}
