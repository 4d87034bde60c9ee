/*
 * Builds the onboarding navigation: a nested graph whose start screen, also reachable by deep
 * link, branches to login or sign-up, plus top-level destinations for forgot password, entering
 * details, email consent, enabling notifications and favourite player selection. Account data
 * moves between screens as a JSON string route argument, written by toNavArg and read back by
 * toUserAccount. Each callback picks the next destination and which back stack entries to pop
 * first. The details and consent screens read an isForced flag; when set, they pop back to the
 * previous entry instead of continuing the flow.
 */
package com.ibm.events.android.wimbledon.onboarding.navigation

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.navigation
import androidx.navigation.toRoute
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.wimbledon.core.dataservices.R
import com.ibm.events.android.wimbledon.onboarding.OnboardingViewModel
import com.ibm.events.android.wimbledon.onboarding.emailconsent.EmailConsentScreen
import com.ibm.events.android.wimbledon.onboarding.enablenotification.EnableNotificationsScreen
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsScreen
import com.ibm.events.android.wimbledon.onboarding.forgotpassoword.ForgotPasswordScreen
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreen
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.WimLoginOrSignUpScreen
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpScreen
import com.ibm.events.android.wimbledon.players.navigation.favouritePlayerSelectionScreen
import com.ibm.events.android.wimbledon.players.navigation.FavouritePlayerSelectionRoute
import kotlinx.coroutines.launch

/**
 * Only the deep link URI uses context; changePasswordScreen and analyticsOrigin are handed to the
 * screens unchanged, and onDismiss is the flow's exit to the host.
 */
fun NavGraphBuilder.onboardingFlow(
    context: Context,
    navController: NavController,
    onDismiss: () -> Unit,
    backPressed: () -> Unit,
    onShowLoginDialog: (String) -> Unit,
    changePasswordScreen: @Composable ((() -> Unit, () -> Unit, String) -> Unit),
    analyticsOrigin: String?
) {
    navigation<OnboardingBaseRoute>(
        startDestination = OnboardingRoute,
    ) {
        // The URI pattern is two string resources joined by "://", so opening that URI shows
        // OnboardingRoute with the nested graph as its parent.
        val deeplink = navDeepLink {
            uriPattern = context.getString(R.string.core_dataservices_app_deeplink_scheme) + "://" +
                context.getString(R.string.core_dataservices_dl_myw)
        }

        composable<OnboardingRoute>(
            deepLinks = listOf(deeplink),
        ) {
            WimLoginOrSignUpScreen(
                onLogin = {
                    navController.navigate(WimLoginRoute)
                },
                onSignUp = {
                    navController.navigate(SignupRoute)
                },
                onDismissToHome = onDismiss
            )
        }
    }

    // Destinations from here on sit beside the nested graph, not inside it, yet their
    // popBackStack(OnboardingRoute) calls still work because the start screen stays on the back
    // stack beneath them.
    composable<WimLoginRoute> {
        OnboardingStatusBarEffect()

        WimLoginScreen(
            onBack = backPressed,
            { account ->
                navController.navigate(EnterDetailsRoute(accountJson = account.toNavArg())) {
                    // Removing the login entry inclusively means backing out of the details screen
                    // skips the finished login form.
                    popUpTo(WimLoginRoute) { inclusive = true }
                }
            },
            { onDismiss() },
            {
                // The login path sends no serialized account here, unlike sign-up, and isForced
                // false makes the consent screen go on to notifications after saving.
                navController.navigate(EmailConsentRoute(accountJson = "", isForced = false)) {
                    popUpTo(WimLoginRoute) { inclusive = true }
                }
            },
            {
                // No popUpTo is applied, so the login entry stays under the notifications screen.
                navController.navigate(EnableNotificationsRoute(accountJson = ""))
            },
            onDismiss,
            {
                navController.navigate(ForgotPasswordRoute)
            },
            {
                // Popping back to the start screen first keeps login and sign-up from piling onto
                // each other when the user switches between them.
                navController.popBackStack(OnboardingRoute, inclusive = false)
                navController.navigate(SignupRoute)
            },
            changePasswordScreen = changePasswordScreen,
            analyticsOrigin = analyticsOrigin
        )
    }

    // Every success callback removes the sign-up entry inclusively, so going back never returns to
    // a submitted form.
    composable<SignupRoute> {
        OnboardingStatusBarEffect()
        SignUpScreen(
            backPressed = backPressed,
            { account ->
                navController.navigate(EnterDetailsRoute(accountJson = account.toNavArg())) {
                    popUpTo(SignupRoute) { inclusive = true }
                }
            },
            { account ->
                navController.navigate(EmailConsentRoute(accountJson = account.toNavArg())) {
                    popUpTo(SignupRoute) { inclusive = true }
                }
            },
            { account ->
                navController.navigate(EnableNotificationsRoute(accountJson = account.toNavArg())) {
                    popUpTo(SignupRoute) { inclusive = true }
                }
            },
            onLoginClick = {
                navController.popBackStack(OnboardingRoute, inclusive = false)
                navController.navigate(WimLoginRoute)
            },
            analyticsOrigin = analyticsOrigin
        )
    }

    composable<ForgotPasswordRoute> {
        OnboardingStatusBarEffect()

        ForgotPasswordScreen(
            backPressed = { navController.popBackStack() },
            onContinueToLogin = { navController.popBackStack(WimLoginRoute, inclusive = false) }
        )
    }

    composable<EnterDetailsRoute> { entry ->
        OnboardingStatusBarEffect()

        val route = entry.toRoute<EnterDetailsRoute>()
        val userAccount = route.accountJson.toUserAccount()
        val isForced = route.isForced
        EnterDetailsScreen(
            account = userAccount,
            onDismiss = {
                if (isForced) {
                    // Forced: only this screen closes. Otherwise the stack is cut back to the
                    // start screen before the host dismisses the flow.
                    navController.popBackStack()
                } else {
                    navController.popBackStack(OnboardingRoute, inclusive = false)
                    onDismiss()
                }
            },
            onSubmitSuccess = {
                if (isForced) {
                    navController.popBackStack()
                } else {
                    // The decoded account is encoded again for the next route, and this screen is
                    // popped so it cannot be revisited.
                    navController.navigate(EmailConsentRoute(accountJson = userAccount.toNavArg())) {
                        popUpTo<EnterDetailsRoute> { inclusive = true }
                    }
                }
            },
        )
    }

    composable<EmailConsentRoute> { entry ->
        OnboardingStatusBarEffect()

        val route = entry.toRoute<EmailConsentRoute>()
        val userAccount = route.accountJson.toUserAccount()
        val isForced = route.isForced
        EmailConsentScreen(
            onSave = {
                if (isForced) {
                    navController.popBackStack()
                } else {
                    // Mirrors the details screen: outside forced mode, saving leads on to
                    // notifications and removes the consent entry.
                    navController.navigate(EnableNotificationsRoute(accountJson = userAccount.toNavArg())) {
                        popUpTo<EmailConsentRoute> { inclusive = true }
                    }
                }
            },
            onDismiss = {
                if (isForced) {
                    navController.popBackStack()
                } else {
                    // Non-forced dismissal calls the host's onDismiss directly, without popping
                    // the stack back to the start screen as the details screen does.
                    onDismiss()
                }
            },
            isForced = isForced
        )
    }

    composable<EnableNotificationsRoute> { entry ->
        OnboardingStatusBarEffect()

        val route = entry.toRoute<EnableNotificationsRoute>()
        val userAccount = route.accountJson.toUserAccount()

        // The view model and scope are tied to this back stack entry's composition, so the
        // launched check below runs in that scope.
        val viewModel = hiltViewModel<OnboardingViewModel>()
        val scope = rememberCoroutineScope()

        // Enabling and skipping share this path: the view model's answer, read inside the
        // coroutine, decides between favourite selection and leaving the flow.
        fun checkFavouritesAndNavigate() {
            scope.launch {
                if (viewModel.shouldShowFavouritePlayers()) {
                    navController.navigate(FavouritePlayerSelectionRoute) {
                        // Opening favourite selection pops back through the login entry
                        // inclusively, dropping the onboarding screens pushed after it.
                        popUpTo(WimLoginRoute) { inclusive = true }
                    }
                } else {
                    onDismiss()
                }
            }
        }

        EnableNotificationsScreen(
            onEnableSuccess = { checkFavouritesAndNavigate() },
            onSkip = { checkFavouritesAndNavigate() }
        )
    }

    // Backing out of favourite selection clears the stack to the start screen, then dismisses the
    // flow just as finishing does.
    favouritePlayerSelectionScreen(
        onNavigateBack = {
            navController.popBackStack(OnboardingRoute, inclusive = false)
            onDismiss()
        },
        onNavigateToHome = { onDismiss() },
        onShowLoginDialog = onShowLoginDialog,
    )
}

@Composable
private fun OnboardingStatusBarEffect() {
    val view = LocalView.current
    // SideEffect runs after every successful composition, so light status bar icons are requested
    // again on each recomposition; the safe cast skips this when the view's context is not an
    // Activity.
    SideEffect {
        (view.context as? Activity)?.window?.let { window ->
            WindowCompat.getInsetsController(window, view).apply {
                isAppearanceLightStatusBars = true
            }
        }
    }
}

// Extension function to convert UserAccount to navigation argument
private fun UserAccount.toNavArg(): String {
    // A null JSON result becomes an empty string, because the route argument is a non-null String.
    return this.toJson() ?: ""
}

// Extension function to parse user account from string, falling back to an empty account
private fun String.toUserAccount(): UserAccount {
    // Falls back to UserAccount(null) when parsing returns null, so screens always receive an
    // account object.
    return UserAccount.fromJson(this) ?: UserAccount(null)
}

fun NavController.navigateToOnboardingFlow(
    navOptions: NavOptions? = null
) {
    // Goes straight to the start screen, so the nested graph is entered at OnboardingRoute;
    // callers may pass navOptions to control back stack handling.
    navigate(OnboardingRoute, navOptions)
}
