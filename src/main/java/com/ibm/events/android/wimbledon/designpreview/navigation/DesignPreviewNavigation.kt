/*
 * Builds two nested navigation graphs for design previews, each holding an overview screen and a
 * component screen, with DesignSystemViewModel or PalDesignPreviewViewModel. Both screens of a
 * graph get their view model through sharedViewModel, which scopes it to the graph's own back
 * stack entry, so state set on the overview screen is still there on the component screen. The
 * navigateTo helpers only push a route; the matching section must already be in the host's graph,
 * and screens move between each other only through the caller's callbacks.
 */
package com.ibm.events.android.wimbledon.designpreview.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.ibm.events.android.wimbledon.designpreview.ComponentPreviewScreen
import com.ibm.events.android.wimbledon.designpreview.DesignPreviewScreen
import com.ibm.events.android.wimbledon.designpreview.PalComponentPreviewScreen
import com.ibm.events.android.wimbledon.designpreview.PalDesignPreviewScreen
import com.ibm.events.android.wimbledon.designpreview.viewmodel.DesignSystemViewModel
import com.ibm.events.android.wimbledon.designpreview.viewmodel.PalDesignPreviewViewModel

/**
 * Back and forward moves are left to the caller's lambdas; navController is used only to find the
 * graph's back stack entry for the shared view model.
 */
internal fun NavGraphBuilder.designPreviewSection(
    onDesignPreviewBackPressed: () -> Unit,
    onComponentPreview: () -> Unit,
    onComponentPreviewBackPressed: () -> Unit,
    navController: NavController
) {
    // Entering DesignPreviewBaseRoute opens DesignPreviewRoute first, and the graph entry stays on
    // the back stack beneath both screens, which keeps the shared view model alive between them.
    navigation<DesignPreviewBaseRoute>(startDestination = DesignPreviewRoute) {
        composable<DesignPreviewRoute> { backStackEntry ->
            val viewModel = backStackEntry.sharedViewModel<DesignSystemViewModel>(navController)
            DesignPreviewScreen(
                onComponentPreview,
                viewModel,
                onDesignPreviewBackPressed
            )
        }

        composable<ComponentPreviewRoute> { backStackEntry ->
            val viewModel = backStackEntry.sharedViewModel<DesignSystemViewModel>(navController)
            ComponentPreviewScreen(
                viewModel,
                onComponentPreviewBackPressed
            )
        }
    }
}

/**
 * With navOptions left null, the controller's default push behaviour applies.
 */
fun NavController.navigateToDesignPreview(navOptions: NavOptions? = null) {
    this.navigate(DesignPreviewRoute, navOptions)
}

fun NavController.navigateToDesignComponentPreview(navOptions: NavOptions? = null) {
    this.navigate(ComponentPreviewRoute, navOptions)
}

internal fun NavGraphBuilder.palDesignPreviewSection(
    onPalDesignPreviewBackPressed: () -> Unit,
    onPalComponentPreview: () -> Unit,
    onPalComponentPreviewBackPressed: () -> Unit,
    navController: NavController
) {
    // Same layout as the design preview graph, but under its own base route, so its view model
    // instance is separate.
    navigation<PalDesignPreviewBaseRoute>(startDestination = PalDesignPreviewRoute) {
        composable<PalDesignPreviewRoute> { backStackEntry ->
            val viewModel = backStackEntry.sharedViewModel<PalDesignPreviewViewModel>(navController)
            PalDesignPreviewScreen(
                onPalComponentPreview,
                viewModel,
                onPalDesignPreviewBackPressed
            )
        }

        composable<PalComponentPreviewRoute> { backStackEntry ->
            val viewModel = backStackEntry.sharedViewModel<PalDesignPreviewViewModel>(navController)
            PalComponentPreviewScreen(
                viewModel,
                onPalComponentPreviewBackPressed
            )
        }
    }
}

fun NavController.navigateToPalDesignPreview(navOptions: NavOptions? = null) {
    this.navigate(PalDesignPreviewRoute, navOptions)
}

fun NavController.navigateToPalComponentPreview(navOptions: NavOptions? = null) {
    this.navigate(PalComponentPreviewRoute, navOptions)
}

/**
 * Returns a view model scoped to the parent navigation graph's back stack entry,
 * so that destinations of the same graph share one instance. Without a parent
 * graph, a Hilt view model of the current owner is returned.
 */
@Composable
inline fun <reified T : ViewModel> NavBackStackEntry.sharedViewModel(
    navController: NavController
): T {
    // For a destination inside navigation<...>, parent is that nested graph, so its route names
    // the graph's entry.
    val parentRoute = this.destination.parent?.route
    val viewModel = if (parentRoute == null) {
        hiltViewModel<T>()
    } else {
        // Keyed on this entry so the lookup runs once per entry, not on every recomposition;
        // getBackStackEntry throws if the graph entry is not on the back stack.
        val parentBackStackEntry = remember(this) {
            navController.getBackStackEntry(parentRoute)
        }
        viewModel<T>(parentBackStackEntry)
    }
    return viewModel
}
