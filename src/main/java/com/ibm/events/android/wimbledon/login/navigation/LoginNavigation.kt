package com.ibm.events.android.wimbledon.login.navigation

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.ibm.events.android.wimbledon.login.LoginScreen
import com.ibm.events.android.wimbledon.login.MyWimbledonScreen

/**
 * Extension function that adds the login navigation graph (login and MyWimbledon screens)
 * and passes the back-press handler to the login screen
 */
fun NavGraphBuilder.loginScreen(
    context: Context,
    backPressed: () -> Unit
)
{
    // Navigating to LoginBaseRoute opens LoginRoute first. Both screens sit in this nested graph,
    // so popping LoginBaseRoute removes both.
    navigation<LoginBaseRoute>(startDestination = LoginRoute) {
        // Login screen
        composable<LoginRoute> {
            LoginScreen(
                backPressed = backPressed
            )
        }
        // MyWimbledon screen
        composable<MyWimbledonRoute> {
            MyWimbledonScreen()
        }
    }
}

/**
 * A null navOptions uses the controller's default behaviour and pushes another LoginRoute entry.
 */
fun NavController.navigateToLogin(navOptions: NavOptions? = null) {
    navigate(route = LoginRoute, navOptions)
}

fun NavController.navigateToMyWimbledon(navOptions: NavOptions? = null) {
    navigate(route = MyWimbledonRoute, navOptions)
}
