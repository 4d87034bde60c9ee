/*
 * Renders a sign-in form whose buttons forward the typed credentials or a provider key to a view
 * model, and shows one status line built from an account resource. The first overload gets its
 * model from Hilt, collects the model's account flow with lifecycle awareness and passes lambdas
 * down to the second. The second overload keeps only the two saved text fields as state, so any
 * resource and any callbacks can drive it. The status text is rebuilt from the current resource on
 * every recomposition.
 */
package com.ibm.events.android.wimbledon.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@Deprecated("Don't use. It was only a temporary POC")
@Composable
fun LoginScreen(
    modifier: Modifier = Modifier,
    model: LoginViewModel = hiltViewModel(),
    backPressed: () -> Unit
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new emission
    // recomposes the form below.
    val userAccountResource: Resource<UserAccount?> by model.userAccountFlow.collectAsStateWithLifecycle()
    // Register always passes true as the third argument to model.register, whatever the user
    // typed.
    LoginScreen(
        modifier = modifier,
        userAccount = userAccountResource,
        onLoginClick = { email, password -> model.login(email, password) },
        onLogoutClick = { model.logout() },
        onRegisterClick = { email, password -> model.register(email, password, true) },
        onSocialLogin = { provider -> model.socialLogin(provider) },
        backPressed = backPressed
    )
}

@Deprecated("Don't use. It was only a temporary POC")
@Composable
fun LoginScreen(
    modifier: Modifier = Modifier,
    userAccount: Resource<UserAccount?>,
    onLoginClick: (String, String) -> Unit,
    onLogoutClick: () -> Unit,
    onRegisterClick: (String, String) -> Unit,
    onSocialLogin: (String) -> Unit,
    backPressed: () -> Unit
) {
    // rememberSaveable keeps the typed text across configuration changes; the MutableState is held
    // directly, so reads and writes go through .value.
    val emailString = rememberSaveable { mutableStateOf("") }
    val passwordString = rememberSaveable { mutableStateOf("") }

    // Branch order matters: a resource that reports loading shows "Loading" even when isNotNull
    // would also hold.
    val resourceMessage = when {
        userAccount.isLoading() -> "Loading"
        // This yields a timestamp, a dash, then the email and the message, each replaced by an
        // empty string when null. With no message the text ends in a trailing space. now() is read
        // during recomposition, so the time shown is when the screen last recomposed, not when the
        // account arrived.
        userAccount.isNotNull() -> "${LocalDateTime.now()
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))} - ${userAccount.data?.profile?.email ?: ""} ${userAccount.message ?: ""}"
        else -> userAccount.message ?: "Something went wrong"
    }

    Scaffold(topBar = {
        TopAppBar(
            title = {
                Text("Login")
            },
            navigationIcon = {
                IconButton(onClick = { backPressed() }) {
                    // The content description is what accessibility services announce for the back
                    // button.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            }
        )
    }) { paddingValue ->
        Column(modifier = modifier.padding(paddingValue)) {
            TextField(
                value = emailString.value,
                onValueChange = { newText -> emailString.value = newText },
                modifier = Modifier.fillMaxWidth(),
                label = {
                    Text("Email")
                }
            )
            TextField(
                value = passwordString.value,
                onValueChange = { newText -> passwordString.value = newText },
                modifier = Modifier.fillMaxWidth(),
                label = {
                    Text("Password")
                }
            )
            // Login trims both fields before sending them, so surrounding spaces are dropped.
            Button(onClick = {
                onLoginClick(emailString.value.trim(), passwordString.value.trim())
            }, modifier = Modifier.fillMaxWidth()) {
                Text("Login")
            }
            // Register sends both fields untrimmed, so any surrounding spaces reach the view
            // model.
            Button(onClick = {
                onRegisterClick(emailString.value, passwordString.value)
            }, modifier = Modifier.fillMaxWidth()) {
                Text("Register")
            }
            Button(onClick = { onLogoutClick() }, modifier = Modifier.fillMaxWidth()) {
                Text("Logout")
            }
            // Each provider button passes a fixed literal key to onSocialLogin, and the view model
            // receives exactly that string.
            Button(onClick = { onSocialLogin("facebook") }, modifier = Modifier.fillMaxWidth()) {
                Text("Login with Facebook")
            }
            Button(onClick = { onSocialLogin("googleplus") }, modifier = Modifier.fillMaxWidth()) {
                Text("Login with Google")
            }
            Button(onClick = { onSocialLogin("apple") }, modifier = Modifier.fillMaxWidth()) {
                Text("Login with Apple")
            }
            Spacer(modifier = Modifier.height(20.dp))
            // The status line sits below a 20 dp spacer and shows whichever branch the when above
            // chose.
            Text(resourceMessage)

        }
    }
}


/**
 * The preview calls the overload that gets its model through hiltViewModel(), supplying only a
 * no-op back handler.
 */
@Preview(heightDp = 640, widthDp = 320)
@Composable
private fun LoginScreenPreview() {
    WimbledonTheme {
        LoginScreen(backPressed = {})
    }
}
