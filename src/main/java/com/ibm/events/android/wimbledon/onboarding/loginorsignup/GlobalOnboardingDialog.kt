/*
 * Runs the app's onboarding flow inside a full-screen dialog: a choice screen, login, sign-up,
 * forgot password, details entry, email consent, notification enabling and favourite player
 * selection. GlobalOnboardingDialog composes the dialog only while show is true. The content layer
 * sets dark status bar icons on the dialog window and builds a NavHost whose graph maps each route
 * type to a small composable, which wires screen callbacks to the navigation helpers at the end.
 * The account moves between destinations as a JSON string in route arguments, and the route's
 * isForced flag decides whether later screens pop back or continue forward. Closing the dialog, by
 * back press or by any screen's dismiss callback, runs the host's onDismiss and then onComplete.
 */
package com.ibm.events.android.wimbledon.onboarding.loginorsignup

import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.wimbledon.onboarding.OnboardingViewModel
import com.ibm.events.android.wimbledon.onboarding.emailconsent.EmailConsentScreen
import com.ibm.events.android.wimbledon.onboarding.enablenotification.EnableNotificationsScreen
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsScreen
import com.ibm.events.android.wimbledon.onboarding.forgotpassoword.ForgotPasswordScreen
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreen
import com.ibm.events.android.wimbledon.onboarding.navigation.EmailConsentRoute
import com.ibm.events.android.wimbledon.onboarding.navigation.EnableNotificationsRoute
import com.ibm.events.android.wimbledon.onboarding.navigation.EnterDetailsRoute
import com.ibm.events.android.wimbledon.onboarding.navigation.ForgotPasswordRoute
import com.ibm.events.android.wimbledon.onboarding.navigation.OnboardingRoute
import com.ibm.events.android.wimbledon.onboarding.navigation.SignupRoute
import com.ibm.events.android.wimbledon.onboarding.navigation.WimLoginRoute
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpScreen
import com.ibm.events.android.wimbledon.players.navigation.FavouritePlayerSelectionRoute
import com.ibm.events.android.wimbledon.players.ui.AllPlayersScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Full-screen dialog that hosts the entire onboarding flow.
 *
 * @param show Whether the dialog is visible.
 * @param onDismiss Called when the dialog is dismissed (back press) or the flow finishes,
 *   always followed by [onComplete].
 * @param onComplete Called right after [onDismiss] whenever the dialog closes.
 * @param changePasswordScreen Host-provided change password screen, used by the login screen.
 */
@Composable
fun GlobalOnboardingDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    onComplete: () -> Unit,
    changePasswordScreen: @Composable (
        onBack: () -> Unit,
        onSaveSuccess: () -> Unit,
        codeReceived: String?
    ) -> Unit,
    initialEmail: String? = null,
) {
    // When show becomes false the whole dialog, including the remembered nav controller, leaves
    // composition, so showing it again starts a new back stack at OnboardingRoute.
    if (show) {
        // Back press closes the dialog but outside taps do not; turning off the platform default
        // width and decorFitsSystemWindows lets the content fill the screen and draw behind the
        // system bars.
        Dialog(
            onDismissRequest = {
                onDismiss()
                onComplete()
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false
            )
        ) {
            globalDialogContentComposable(
                onDismiss = onDismiss,
                onComplete = onComplete,
                changePasswordScreen = changePasswordScreen,
                initialEmail = initialEmail
            )
        }
    }
}

@Composable
private fun globalDialogContentComposable(
    onDismiss: () -> Unit,
    onComplete: () -> Unit,
    changePasswordScreen: @Composable (
        onBack: () -> Unit,
        onSaveSuccess: () -> Unit,
        codeReceived: String?
    ) -> Unit,
    initialEmail: String?,
) {
    // Inside a Dialog this is the dialog's own compose view, whose parent gives access to the
    // dialog window rather than the activity window.
    val view = LocalView.current
    // SideEffect runs after every successful recomposition, so the status bar setting is reapplied
    // each time instead of only once.
    SideEffect { setLightStatusBars(view) }
    // Wrapping onDismiss here means every screen that closes the flow runs both host callbacks in
    // the same order as the back-press path above.
    OnboardingDialogContent(
        onDismiss = { invokeBothCallbacksOther(onDismiss, onComplete) },
        changePasswordScreen = changePasswordScreen,
        initialEmail = initialEmail
    )
}

/**
 * Does nothing when the view's parent is not a DialogWindowProvider; otherwise setting
 * isAppearanceLightStatusBars asks the system for dark status bar icons.
 */
private fun setLightStatusBars(view: android.view.View) {
    val window = (view.parent as? DialogWindowProvider)?.window
    if (window != null) {
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = true
    }
}

/**
 * Calls f and then g, so the host sees onDismiss before onComplete.
 */
private fun invokeBothCallbacksOther(f: () -> Unit, g: () -> Unit) {
    f()
    g()
}

@Composable
private fun OnboardingDialogContent(
    onDismiss: () -> Unit,
    changePasswordScreen: @Composable (
        onBack: () -> Unit,
        onSaveSuccess: () -> Unit,
        codeReceived: String?
    ) -> Unit,
    initialEmail: String?,
) {
    // The controller survives recomposition of this content but is recreated whenever the dialog
    // is shown again.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = OnboardingRoute,
        modifier = Modifier.fillMaxSize()
    ) {
        // The graph is built once per NavHost from the values captured here, so each destination
        // closes over the same onDismiss and initialEmail.
        buildNavGraph(navController, onDismiss, changePasswordScreen, initialEmail, this)
    }
}

/**
 * Registers eight type-safe destinations; only those that read route arguments take the back stack
 * entry.
 */
private fun buildNavGraph(
    navController: NavHostController,
    onDismiss: () -> Unit,
    changePasswordScreen: @Composable (
        onBack: () -> Unit,
        onSaveSuccess: () -> Unit,
        codeReceived: String?
    ) -> Unit,
    initialEmail: String?,
    builder: NavGraphBuilder,
) {
    builder.composable<OnboardingRoute> { _ ->
        wimLoginOrSignUpComposable(navController, onDismiss)
    }

    builder.composable<WimLoginRoute> { _ ->
        wimLoginComposable(navController, onDismiss, changePasswordScreen, initialEmail)
    }

    builder.composable<SignupRoute> { backStackEntry ->
        signUpComposable(navController, initialEmail, backStackEntry)
    }

    builder.composable<ForgotPasswordRoute> { _ ->
        forgotPasswordComposable(navController)
    }

    builder.composable<EnterDetailsRoute> { backStackEntry ->
        enterDetailsComposable(navController, onDismiss, backStackEntry)
    }

    builder.composable<EmailConsentRoute> { backStackEntry ->
        emailConsentComposable(navController, onDismiss, backStackEntry)
    }

    builder.composable<EnableNotificationsRoute> { backStackEntry ->
        enableNotificationsComposable(navController, onDismiss, backStackEntry)
    }

    builder.composable<FavouritePlayerSelectionRoute> { backStackEntry ->
        allPlayersComposable(onDismiss, backStackEntry)
    }
}

@Composable
private fun wimLoginOrSignUpComposable(
    navController: NavHostController,
    onDismiss: () -> Unit,
) {
    // Login and sign-up are pushed on top of OnboardingRoute, so back navigation and the reset
    // helpers below can always return to this screen.
    WimLoginOrSignUpScreen(
        onLogin = { navController.navigate(WimLoginRoute) },
        onSignUp = { navController.navigate(SignupRoute) },
        onDismissToHome = onDismiss
    )
}

@Composable
private fun wimLoginComposable(
    navController: NavHostController,
    onDismiss: () -> Unit,
    changePasswordScreen: @Composable (
        onBack: () -> Unit,
        onSaveSuccess: () -> Unit,
        codeReceived: String?
    ) -> Unit,
    initialEmail: String?,
) {
    // onDialogDismiss and onDismiss both close the whole dialog; the sign-up link first resets the
    // stack to OnboardingRoute, so switching between login and sign-up never stacks one on the
    // other.
    WimLoginScreen(
        onBack = { popBackToOnboarding(navController) },
        onNavigateToEnterDetails = { account -> navigateToEnterDetailsFromLogin(navController, account) },
        onDialogDismiss = { onDismiss() },
        onNavigateToEmailConsent = { navigateToEmailConsent(navController) },
        onNavigateToEnableNotifications = { navigateToEnableNotifications(navController) },
        onDismiss = onDismiss,
        onNavigateToForgotPassword = { navigateToForgotPassword(navController) },
        onNavigateToSignUp = { popBackAndNavigateToSignup(navController) },
        changePasswordScreen = changePasswordScreen,
        initialEmail = initialEmail
    )
}

@Composable
private fun signUpComposable(
    navController: NavHostController,
    initialEmail: String?,
    backStackEntry: NavBackStackEntry,
) {
    // The login link mirrors the sign-up link on the login screen: reset to OnboardingRoute, then
    // push WimLoginRoute.
    SignUpScreen(
        backPressed = { popBackToOnboardingFromSignup(navController) },
        onSignedUpToEnterDetails = { account -> navigateToEnterDetailsFromSignup(navController, account) },
        onSignedUpToEmailConsent = { account -> navigateToEmailConsentFromSignup(navController, account) },
        onSignedUpToEnableNotifications = { account -> navigateToNotificationsFromSignup(navController, account) },
        onLoginClick = { popToOnboardingAndWimLogin(navController) },
        initialEmail = initialEmail
    )
}

@Composable
private fun forgotPasswordComposable(
    navController: NavHostController,
) {
    // This screen is pushed over WimLoginRoute; both actions end on the login screen, either by
    // popping one entry or by popping everything above WimLoginRoute.
    ForgotPasswordScreen(
        backPressed = { popBackFromForgot(navController) },
        onContinueToLogin = { popUpToWimLoginFromForgot(navController) }
    )
}

@Composable
private fun enterDetailsComposable(
    navController: NavHostController,
    onDismiss: () -> Unit,
    backStackEntry: NavBackStackEntry,
) {
    val route: EnterDetailsRoute = backStackEntry.toRoute()
    // If fromJson yields null, a UserAccount built with null is used instead, so the screen always
    // receives an account object.
    val account = UserAccount.fromJson(route.accountJson) ?: UserAccount(null)
    // isForced chooses the behaviour of both callbacks: true pops back to whatever was beneath,
    // false continues through the flow.
    val isSocialLogin = route.isForced

    EnterDetailsScreen(
        account = account,
        onDismiss = {
            popOrNavigateFromEnterDetails(isSocialLogin, navController, onDismiss)
        },
        onSubmitSuccess = {
            navigateToEmailConsentOrPop(isSocialLogin, navController, account)
        }
    )
}

@Composable
private fun emailConsentComposable(
    navController: NavHostController,
    onDismiss: () -> Unit,
    backStackEntry: NavBackStackEntry,
) {
    val route: EmailConsentRoute = backStackEntry.toRoute()
    // Decoded the same way as for the details screen, with the same fallback account.
    val account = UserAccount.fromJson(route.accountJson) ?: UserAccount(null)
    val isSocialLogin = route.isForced

    EmailConsentScreen(
        onSave = {
            popOrNavigateToNotifications(isSocialLogin, navController, account)
        },
        onDismiss = {
            popOrInvokeFromEmailConsent(isSocialLogin, navController, onDismiss)
        },
        isForced = isSocialLogin
    )
}

@Composable
private fun enableNotificationsComposable(
    navController: NavHostController,
    onDismiss: () -> Unit,
    backStackEntry: NavBackStackEntry,
) {
    // Inside a NavHost, hiltViewModel is scoped to this destination's back stack entry, and the
    // coroutine scope is cancelled when this destination leaves composition.
    val vm: OnboardingViewModel = hiltViewModel()
    val scope = rememberCoroutineScope()

    EnableNotificationsScreen(
        onSkip = {
            launchShowFavouritesOrDismiss(scope, vm, navController, onDismiss)
        },
        onEnableSuccess = {
            launchShowPlayerSelection(scope, vm, navController, onDismiss)
        }
    )
}

/**
 * Suspends on shouldShowFavouritePlayers; navigating with EnableNotificationsRoute popped
 * inclusively removes the notifications screen, so back from player selection does not return to
 * it.
 */
private fun launchShowFavouritesOrDismiss(
    scope: CoroutineScope,
    vm: OnboardingViewModel,
    navController: NavHostController,
    onDismiss: () -> Unit,
) {
    scope.launch {
        if (vm.shouldShowFavouritePlayers()) {
            navController.navigate(FavouritePlayerSelectionRoute) {
                popUpTo<EnableNotificationsRoute> { inclusive = true }
            }
        } else {
            onDismiss()
        }
    }
}

/**
 * Follows the same decision as the skip path, so enabling notifications and skipping lead to the
 * same next step.
 */
private fun launchShowPlayerSelection(
    scope: CoroutineScope,
    vm: OnboardingViewModel,
    navController: NavHostController,
    onDismiss: () -> Unit,
) {
    scope.launch {
        if (vm.shouldShowFavouritePlayers()) {
            navController.navigate(FavouritePlayerSelectionRoute) {
                popUpTo<EnableNotificationsRoute> { inclusive = true }
            }
        } else {
            onDismiss()
        }
    }
}

@Composable
private fun allPlayersComposable(
    onDismiss: () -> Unit,
    backStackEntry: NavBackStackEntry,
) {
    // Both back and home close the whole dialog, so player selection is always the last step of
    // the flow.
    AllPlayersScreen(
        onBack = { onDismiss() },
        onNavigateToHome = { onDismiss() },
        isOnboarding = true,
        // Player profiles are not opened while selecting favourites
        onPlayerSelected = { _ -> }
    )
}

// ─── Navigation helpers ───────────────────────────────────

private fun popBackToOnboarding(navController: NavHostController) {
    // Non-inclusive, so the choice screen stays on top of the stack.
    navController.popBackStack(OnboardingRoute, inclusive = false)
}

private fun navigateToEnterDetailsFromLogin(navController: NavHostController, account: UserAccount) {
    // A null JSON result becomes an empty string; removing WimLoginRoute inclusively means back
    // from the details screen cannot return to login.
    navController.navigate(EnterDetailsRoute(account.toJson() ?: "")) {
        popUpTo(WimLoginRoute) { inclusive = true }
    }
}

private fun navigateToForgotPassword(navController: NavHostController) {
    navController.navigate(ForgotPasswordRoute)
}

private fun navigateToEmailConsent(navController: NavHostController) {
    // Sends no account data and isForced false, so the consent screen continues forward to
    // notifications.
    navController.navigate(EmailConsentRoute(accountJson = "", isForced = false)) {
        popUpTo(WimLoginRoute) { inclusive = true }
    }
}

private fun navigateToEnableNotifications(navController: NavHostController) {
    // Also sends no account data and removes the login screen from the stack.
    navController.navigate(EnableNotificationsRoute(accountJson = "")) {
        popUpTo(WimLoginRoute) { inclusive = true }
    }
}

private fun popBackAndNavigateToSignup(navController: NavHostController) {
    // The pop must come before navigate: otherwise the sign-up screen would be pushed above the
    // login screen instead of directly above the choice screen.
    navController.popBackStack(OnboardingRoute, inclusive = false)
    navController.navigate(SignupRoute)
}

private fun popBackToOnboardingFromSignup(navController: NavHostController) {
    navController.popBackStack(OnboardingRoute, inclusive = false)
}

private fun navigateToEnterDetailsFromSignup(navController: NavHostController, account: UserAccount) {
    // Each sign-up exit removes SignupRoute inclusively, so back from the next step skips the
    // completed sign-up form.
    navController.navigate(EnterDetailsRoute(account.toJson() ?: "")) {
        popUpTo(SignupRoute) { inclusive = true }
    }
}

private fun navigateToEmailConsentFromSignup(navController: NavHostController, account: UserAccount) {
    navController.navigate(EmailConsentRoute(account.toJson() ?: "")) {
        popUpTo(SignupRoute) { inclusive = true }
    }
}

private fun navigateToNotificationsFromSignup(navController: NavHostController, account: UserAccount) {
    navController.navigate(EnableNotificationsRoute(account.toJson() ?: "")) {
        popUpTo(SignupRoute) { inclusive = true }
    }
}

private fun popToOnboardingAndWimLogin(navController: NavHostController) {
    // Same pop-then-push order as the sign-up link, keeping the stack as choice screen then login.
    navController.popBackStack(OnboardingRoute, inclusive = false)
    navController.navigate(WimLoginRoute)
}

private fun popBackFromForgot(navController: NavHostController) {
    // Pops only the forgot password entry, revealing the login screen beneath it.
    navController.popBackStack()
}

private fun popUpToWimLoginFromForgot(navController: NavHostController) {
    // Non-inclusive, so the login screen is kept and shown again.
    navController.popBackStack(WimLoginRoute, inclusive = false)
}

private fun popOrNavigateFromEnterDetails(
    isForced: Boolean,
    navController: NavHostController,
    onDismiss: () -> Unit,
) {
    // When forced, only this screen is removed; otherwise the stack is reset to the choice screen
    // before the whole dialog is closed.
    if (isForced) {
        navController.popBackStack()
    } else {
        navController.popBackStack(OnboardingRoute, inclusive = false)
        onDismiss()
    }
}

private fun navigateToEmailConsentOrPop(
    isForced: Boolean,
    navController: NavHostController,
    account: UserAccount,
) {
    // When forced, submitting returns to the previous screen; otherwise the details entry is
    // replaced by email consent.
    if (isForced) {
        navController.popBackStack()
    } else {
        navController.navigate(EmailConsentRoute(account.toJson() ?: "")) {
            popUpTo<EnterDetailsRoute> { inclusive = true }
        }
    }
}

private fun popOrNavigateToNotifications(
    isForced: Boolean,
    navController: NavHostController,
    account: UserAccount,
) {
    // When forced, saving returns to the previous screen; otherwise email consent is replaced by
    // the notifications screen, carrying the same account JSON.
    if (isForced) {
        navController.popBackStack()
    } else {
        navController.navigate(EnableNotificationsRoute(account.toJson() ?: "")) {
            popUpTo<EmailConsentRoute> { inclusive = true }
        }
    }
}

private fun popOrInvokeFromEmailConsent(
    isForced: Boolean,
    navController: NavHostController,
    onDismiss: () -> Unit,
) {
    // When forced, dismissing only leaves this screen; otherwise it closes the whole dialog
    // without touching the back stack.
    if (isForced) {
        navController.popBackStack()
    } else {
        onDismiss()
    }
}
