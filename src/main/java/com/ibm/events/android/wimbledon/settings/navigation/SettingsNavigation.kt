/*
 * Registers the settings area as a nested navigation graph and adds NavController shortcuts for
 * reaching its screens. settingsScreen runs on a NavGraphBuilder and takes three kinds of input: a
 * Context for reading deep-link strings and opening system settings, a NavController, and
 * callbacks from the caller. Some screens move within this graph through navController directly,
 * while others hand that choice back through the callbacks. The navigateTo extensions below push
 * the type-safe route objects used as destinations here, so they resolve only once this graph has
 * been added to the controller's graph.
 */
package com.ibm.events.android.wimbledon.settings.navigation

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.navigation
import com.ibm.events.android.wimbledon.core.dataservices.R
import com.ibm.events.android.wimbledon.settings.ui.AppNotificationsScreen
import com.ibm.events.android.wimbledon.settings.ui.AppPreferencesScreen
import com.ibm.events.android.wimbledon.settings.ui.ChangePasswordScreen
import com.ibm.events.android.wimbledon.settings.ui.EditMyDetailsScreen
import com.ibm.events.android.wimbledon.settings.ui.ManageAccountScreen
import com.ibm.events.android.wimbledon.settings.ui.ManageEmailConsentsScreen
import com.ibm.events.android.wimbledon.settings.ui.SettingsPageScreen
import com.ibm.events.android.wimbledon.settings.util.SystemSettingsNavigator

/**
 * Builds a nested graph under SettingsBaseRoute that opens on SettingsPageRoute. The function
 * returns whatever navigation returns, so callers use it for its effect on the builder.
 */
fun NavGraphBuilder.settingsScreen(
    context: Context,
    navController: NavController,
    backPressed: () -> Unit,
    onNavigateToEditDetails: () -> Unit,
    onNavigateToChangePassword: () -> Unit,
    onNavigateToEmailConsents: () -> Unit,
    onNavigateToAppNotifications: () -> Unit,
    onNavigateToPreferences: () -> Unit,
    onNavigateToSystemSettings: () -> Unit,
    onLogoutClick: () -> Unit,
    onDeleteAccountClick: (accountDeleted: String) -> Unit,
) =
    navigation<SettingsBaseRoute>(
        startDestination = SettingsPageRoute
    ) {
        // Settings page
        composable<SettingsPageRoute>(
            deepLinks = listOf(navDeepLink {
                // The deep-link pattern is the scheme string, then "://", then the settings
                // string. Both are read from resources when the graph is built, so the context
                // must be able to resolve them at that point.
                uriPattern = context.getString(R.string.core_dataservices_app_deeplink_scheme) + "://" +
                    context.getString(R.string.core_dataservices_dl_settings)
            })
        ) {
            // Email consents and preferences are pushed onto this NavController, while the
            // notifications tap is passed to the caller's callback instead.
            SettingsPageScreen(
                onNavigateToEmailConsents = { navController.navigateToEmailConsents() },
                onNavigateToAppNotifications = onNavigateToAppNotifications,
                onNavigateToPreferences = { navController.navigateToAppPreferences() },
                backPressed = backPressed
            )
        }
        // Edit my details
        composable<EditMyDetailsRoute>(
            deepLinks = listOf()
        ) {
            // Back here pops this controller's back stack rather than calling backPressed. With an
            // empty deep-link list, this screen is reachable only by in-app navigation, not by
            // URI.
            EditMyDetailsScreen(
                backPressed = { navController.popBackStack() },
            )
        }
        // Manage account
        composable<ManageAccountRoute>(
            deepLinks = listOf(navDeepLink {
                uriPattern = context.getString(R.string.core_dataservices_app_deeplink_scheme) + "://" +
                    context.getString(R.string.core_dataservices_dl_manage_account)
            })
        ) {

            // Every action is forwarded unchanged, so where each option leads is decided by the
            // caller, not by this graph.
            ManageAccountScreen(
                onNavigateToEditDetails = onNavigateToEditDetails,
                onNavigateToChangePassword = onNavigateToChangePassword,
                onNavigateToEmailConsents = onNavigateToEmailConsents,
                onNavigateToAppNotifications = onNavigateToAppNotifications,
                onNavigateToPreferences = onNavigateToPreferences,
                onNavigateToSystemSettings = onNavigateToSystemSettings,
                onLogoutClick = onLogoutClick,
                onDeleteAccountClick = onDeleteAccountClick,
                backPressed = backPressed
            )
        }
        // Change password
        composable<ChangePasswordRoute>(
            deepLinks = listOf()
        ) {
            // Unlike EditMyDetails, back here goes through the caller's backPressed instead of
            // popping the stack.
            ChangePasswordScreen(
                backPressed = backPressed)
        }
        // App preferences
        composable<AppPreferencesRoute>(
            deepLinks = listOf(navDeepLink {
                uriPattern = context.getString(R.string.core_dataservices_app_deeplink_scheme) + "://" +
                    context.getString(R.string.core_dataservices_dl_settings)
            })
        ) {
            AppPreferencesScreen(
                backPressed = backPressed
            )
        }
        // App notifications
        composable<AppNotificationsRoute>(
            deepLinks = listOf(navDeepLink {
                uriPattern = context.getString(R.string.core_dataservices_app_deeplink_scheme) + "://" +
                    context.getString(R.string.core_dataservices_dl_notifications)
            })
        ) {
            // The system-notification prompt opens the app's system settings using the same
            // context that was passed to settingsScreen.
            AppNotificationsScreen(
                backPressed = backPressed,
                promptSystemNotif = { SystemSettingsNavigator.openAppSystemSettings(context) }
            )
        }
        // Manage email consents
        composable<ManageEmailConsentsRoute>(
            deepLinks = listOf()
        ) {
            ManageEmailConsentsScreen(
                onBackPressed = backPressed,
            )
        }
    }

// Route to SettingsPageScreen
fun NavController.navigateToSettingsPage(navOptions: NavOptions? = null) {
    // A null navOptions keeps the default navigation behavior. The route object matches the
    // composable<SettingsPageRoute> destination above by its type.
    this.navigate(route = SettingsPageRoute, navOptions)
}

// Route to ManageAccountScreen
fun NavController.navigateToManageAccount(navOptions: NavOptions? = null) {
    this.navigate(route = ManageAccountRoute, navOptions)
}

// Route to ChangePasswordScreen
fun NavController.navigateToChangePassword(navOptions: NavOptions? = null) {
    this.navigate(route = ChangePasswordRoute, navOptions)
}

// Route to AppPreferencesScreen
fun NavController.navigateToAppPreferences(navOptions: NavOptions? = null) {
    this.navigate(route = AppPreferencesRoute, navOptions)
}

// Route to AppNotificationsScreen
fun NavController.navigateToAppNotifications(navOptions: NavOptions? = null) {
    this.navigate(route = AppNotificationsRoute, navOptions)
}

// Route to ManageEmailConsentsScreen
fun NavController.navigateToEmailConsents(navOptions: NavOptions? = null) {
    this.navigate(route = ManageEmailConsentsRoute, navOptions)
}

// Route to EditMyDetailsScreen
fun NavController.navigateToEditMyDetails() {
    // This is the only helper here with no NavOptions parameter, so it always navigates with the
    // defaults.
    this.navigate(route = EditMyDetailsRoute)
}
