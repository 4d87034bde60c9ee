/*
 * Supplies the fixed texts and icon for the login UI (button labels, field labels, a title and a
 * back arrow) and a sample that renders LoginScreen with an empty account. The button labels
 * extend RowScope, so they can only be called inside a row-scoped slot such as a Material 3
 * button's content.
 */
package com.ibm.events.android.wimbledon.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

@Composable
internal fun BackIcon() {
    // AutoMirrored flips the arrow in right-to-left layouts, and "Back" is what accessibility
    // services read aloud.
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
}

@Composable
internal fun RowScope.LoginButtonLabel() {
    Text("Login")
}

@Composable
internal fun RowScope.RegisterButtonLabel() {
    Text("Register")
}

@Composable
internal fun RowScope.GoogleLoginButtonLabel() {
    Text("Login with Google")
}

@Composable
internal fun RowScope.AppleLoginButtonLabel() {
    Text("Login with Apple")
}

@Composable
internal fun RowScope.FacebookLoginButtonLabel() {
    Text("Login with Facebook")
}

@Composable
internal fun RowScope.LogoutButtonLabel() {
    Text("Logout")
}

@Composable
internal fun EmailFieldLabel() {
    Text("Email")
}

@Composable
internal fun PasswordFieldLabel() {
    Text("Password")
}

@Composable
internal fun LoginTitle() {
    // The title's style and color come from design-system tokens.
    val heading11 = TypographyTokens.Heading.Medium.heading11
    Text("Sample Event Login Test", color = AppColorTokens.TextColor.primary, style = heading11)
}

// Shows the login screen with an empty signed-in account and no-op callbacks.
@Composable
internal fun LoginScreenSample() {
    // Ten positional values: every string is empty and the boolean is false.
    val account = UserAccount("", "", "", "", "", false, "", "", "", "")
    // Arguments are positional, so their order must match LoginScreen's parameters, and each
    // lambda ignores what it receives.
    LoginScreen(
        Modifier,
        Resource.success(account),
        { email, password -> },
        {},
        { email, password -> },
        { provider -> },
        {}
    )
}
