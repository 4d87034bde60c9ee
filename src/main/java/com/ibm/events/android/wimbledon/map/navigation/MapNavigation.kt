/*
 * Registers the map destination with Compose Navigation, reachable by type-safe navigation to
 * MapRoute or by either of two deep-link URI patterns built from string resources. Both patterns
 * share the app scheme and differ only in their path resource. Any l1, l2, pin or mapId strings
 * found in the back stack entry's arguments are passed to MapScreen as initial selections.
 */
package com.ibm.events.android.wimbledon.map.navigation

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.ibm.events.android.wimbledon.core.dataservices.R
import com.ibm.events.android.wimbledon.map.ui.MapScreen

fun NavGraphBuilder.mapScreen(context: Context, onBackPressed: () -> Unit) {
    composable<MapRoute>(
        deepLinks = listOf(
            navDeepLink {
                // Inside navDeepLink the lambda's receiver is the DSL builder, so `this` is the
                // builder whose uriPattern the helper sets.
                mapDeepLink(context, this)
            },
            navDeepLink {
                mapParamsDeepLink(context, this)
            }
        )
    ) { backStackEntry ->
        mapScreenComposable(onBackPressed, this, backStackEntry)
    }
}

private fun mapParamsDeepLink(context: Context, navDeepLinkDsl: NavDeepLinkDslBuilder) {
    navDeepLinkDsl.uriPattern =
        "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_map_params)}"
}

private fun mapDeepLink(context: Context, navDeepLinkDsl: NavDeepLinkDslBuilder) {
    navDeepLinkDsl.uriPattern =
        "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_map)}"
}

@Composable
private fun mapScreenComposable(backPressed: () -> Unit, scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {

    // A missing arguments bundle or key gives null, which is passed on unchanged.
    val l1 = backStackEntry.arguments?.getString("l1")
    val l2 = backStackEntry.arguments?.getString("l2")
    val pin = backStackEntry.arguments?.getString("pin")
    val mapId = backStackEntry.arguments?.getString("mapId")

    MapScreen(
        backPressed = backPressed,
        initialL1CategoryId = l1,
        initialL2CategoryId = l2,
        initialPoiId = pin,
        initialMapId = mapId
    )
}

/**
 * MapRoute has no properties, so this path supplies none of the four arguments.
 */
fun NavController.navigateToMap(navOptions: NavOptions? = null) {
    navigate(MapRoute, navOptions)
}
