/*
 * Builds a nested navigation graph with two ticket destinations, each reachable by deep links in a
 * custom scheme and over https, with the URIs assembled from string resources. The tickets
 * destination passes through a gate screen that reports login state, then shows the tickets screen
 * and asks for login once if the user is signed out. The resale destination hands a profile gate
 * two contents: one shows the resale screen and asks for login, the other shows it without asking.
 * Link clicks on the tickets screen open an external browser, while resale links go to the
 * caller's callback.
 */
package com.ibm.events.android.wimbledon.tickets.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.navigation
import com.ibm.events.android.core.utils.navigateToExternalBrowser
import com.ibm.events.android.wimbledon.core.dataservices.R
import com.ibm.events.android.wimbledon.tickets.ui.ProfileGateScreen
import com.ibm.events.android.wimbledon.tickets.ui.TicketResaleScreen
import com.ibm.events.android.wimbledon.tickets.ui.TicketsGateScreen
import com.ibm.events.android.wimbledon.tickets.ui.TicketsScreen

@Composable
private fun ticketsScreenContent(
    onBack: () -> Unit,
    context: Context,
    onShowLoginDialog: (String) -> Unit,
    isLoggedIn: Boolean,
) {

    // Keyed on context, so recompositions reuse the same lambda until the context changes.
    val onNavigationLinkClicked = remember(context) {
        { url: String -> context.navigateToExternalBrowser(url) }
    }

    TicketsScreen(
        onBack,
        onNavigationLinkClicked,
    )

    // Prompt for login once when the user is not signed in
    LaunchedEffect(Unit){
        // The effect is keyed on Unit, so it uses isLoggedIn from its first run and does not run
        // again when that value changes.
        if (!isLoggedIn)
            onShowLoginDialog("Tickets")
    }

}

@Composable
private fun ticketResaleContent(
    onBack: () -> Unit,
    onNavigationLinkClicked: (String) -> Unit,
) {
    // Forwards the deeplink unchanged, and keeps the wrapper stable until a different callback
    // instance arrives.
    val onNavigationCallback = remember(onNavigationLinkClicked) {
        { deeplink: String ->
            onNavigationLinkClicked.invoke(deeplink)
        }
    }

    TicketResaleScreen(
        onBack,
        onNavigationCallback,
    )
}


@Composable
private fun ticketResaleLoginPromptContent(
    onBack: () -> Unit,
    onShowLoginDialog: (String) -> Unit,
    onNavigationLinkClicked: (String) -> Unit,
) {
    val onNavigationCallback = remember(onNavigationLinkClicked) {
        { deeplink: String ->
            onNavigationLinkClicked.invoke(deeplink)
        }
    }

    TicketResaleScreen(
        onBack,
        onNavigationCallback,
    )
    // No login check here: the prompt fires on every entry into composition.
    LaunchedEffect(Unit){
        onShowLoginDialog("Tickets")

    }
}

@Composable
private fun ticketsGateContent(
    onBack: () -> Unit,
    context: Context,
    onShowLoginDialog: (String) -> Unit
) {

    // The gate decides login state and composes the tickets content inside its callback.
    TicketsGateScreen(onUserLoggedIn = { isLoggedIn ->
        ticketsScreenContent(onBack, context, onShowLoginDialog, isLoggedIn)
    })
}


@Composable
private fun profileGateContent(
    onBack: () -> Unit,
    onShowLoginDialog: (String) -> Unit,
    onNavigationLinkClicked: (String) -> Unit
) {


    // The first content adds a login prompt and the second does not; ProfileGateScreen picks which
    // one to show.
    ProfileGateScreen(
        {
            ticketResaleLoginPromptContent(onBack, onShowLoginDialog, onNavigationLinkClicked)
        },
        {
            ticketResaleContent(onBack, onNavigationLinkClicked)
        },
        onBack,
    )
}


/**
 * Navigates by serializable route object; a null navOptions uses the default options.
 */
fun NavController.navigateToTickets(navOptions: NavOptions? = null) {
    navigate(TicketsRoute, navOptions)
}

fun NavController.navigateToTicketResale(navOptions: NavOptions? = null) {
    navigate(TicketResaleRoute, navOptions)
}

fun NavGraphBuilder.ticketsScreen(
    context: Context,
    backPressed: () -> Unit,
    onShowLoginDialog: (String) -> Unit,
    onNavigationLinkClicked: (String) -> Unit
) {
    // Navigating to TicketsBaseRoute lands on TicketsRoute because it is the start destination.
    navigation<TicketsBaseRoute>(
        startDestination = TicketsRoute,
    ) {
        composable<TicketsRoute>(
            deepLinks = listOf(
                navDeepLink {
                    uriPattern =
                        "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_tickets)}"
                },
                navDeepLink {
                    uriPattern =
                        "https://${context.getString(R.string.core_dataservices_app_host)}${context.getString(R.string.core_dataservices_al_tickets)}"
                },
                navDeepLink {
                    // A second https path on the same host opens the same tickets destination.
                    uriPattern =
                        "https://${context.getString(R.string.core_dataservices_app_host)}${context.getString(
                            R.string.core_dataservices_al_tickets_2)}"
                }
            )
        ) {
            ticketsGateContent(backPressed, context, onShowLoginDialog)
        }
        // Resale accepts one https link and one custom-scheme link, both routed through the
        // profile gate.
        composable<TicketResaleRoute>(
            deepLinks = listOf(
                navDeepLink {
                    uriPattern =
                        "https://${context.getString(R.string.core_dataservices_app_host)}${
                            context.getString(
                                R.string.core_dataservices_al_ticket_resale
                            )
                        }"
                },
                navDeepLink {
                    uriPattern =
                        "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_ticket_resale)}"
                })
        ) {
            profileGateContent(backPressed, onShowLoginDialog, onNavigationLinkClicked)
        }
    }
}
