/*
 * Runs an onboarding step that asks the user to turn on notifications, then hands control back
 * through two callbacks. On first composition it checks the system notification state and, when
 * the outcome is already known, stores it in the view model and moves on at once. Otherwise it
 * shows description paragraphs, an image and two buttons. On Android 13 and later, enabling goes
 * through the runtime permission request; on older versions it goes through a confirmation dialog.
 * Skip calls onSkip without writing any setting.
 */
package com.ibm.events.android.wimbledon.onboarding.enablenotification

import com.ibm.events.android.wimbledon.onboarding.enablenotification.ComposableSingletonsEnableNotificationScreen.screenContent
import com.ibm.events.android.wimbledon.onboarding.enablenotification.ComposableSingletonsEnableNotificationScreen.topBarContent
import android.Manifest
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.WimAppConfirmationDialog
import com.ibm.events.android.wimbledon.designsystem.components.button.PrimaryButton
import com.ibm.events.android.wimbledon.designsystem.components.button.TertiaryButton
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing
import com.ibm.events.android.wimbledon.onboarding.R
import kotlinx.coroutines.flow.first

@Composable
@SuppressWarnings(
    "LongMethod",
)
/**
 * The model defaults to a Hilt-provided instance, so callers normally pass only the callbacks.
 * onEnableSuccess is reached from the startup check, from both permission results and from both
 * dialog actions, so it also serves as the exit when the user declines.
 */
internal fun EnableNotificationsScreen(
    model: EnableNotificationsViewModel = hiltViewModel(),
    onEnableSuccess: () -> Unit,
    onSkip: () -> Unit,
) {
    // Kept with remember rather than rememberSaveable, so an open dialog is lost on a
    // configuration change.
    var showNoNotificationsDialog by remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once each time the screen enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        val notificationsEnabled = model.areNotificationsEnabled()
        // From Android 13 the system state decides. The stored flag is always synced to it: if
        // granted, alerts are set true and the screen is skipped; if not granted, alerts are set
        // false and the screen stays.
        if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
            model.setAlertsEnabled(toValue = notificationsEnabled)
            if (notificationsEnabled) {
                onEnableSuccess()
            }
        } else {
            // Below Android 13 there is no runtime permission. first() reads the stored flag's
            // current value, and only if alerts were enabled before is the system state copied and
            // the screen skipped; otherwise nothing is written.
            val previouslyEnabled = model.hasEnabledAlertsBefore.first()
            if (previouslyEnabled) {
                model.setAlertsEnabled(toValue = notificationsEnabled)
                onEnableSuccess()
            }
        }
    }

    // Blocks back navigation during this onboarding step.
    BackHandler(
        onBack = {},
    )

    // Registered during composition so it exists before any click launches it. A grant or a
    // refusal both end in onEnableSuccess, with alerts stored true or false; only a grant records
    // that alerts were enabled before.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            if (isGranted) {
                model.markHasEnabledAlertsBefore()
                model.setAlertsEnabled(toValue = true)
            } else {
                model.setAlertsEnabled(toValue = false)
            }
            onEnableSuccess()
        },
    )
    Scaffold(
        topBar = { topBarContent() },
    ) { paddingValues ->
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(horizontal = SpacingTokens.spacing05)
                    .padding(top = SpacingTokens.spacing01)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Blank lines and surrounding whitespace are dropped, so "A\n\n B " gives the two
                // paragraphs "A" and "B".
                val paragraphs = model.descriptionText
                    .split("\n")
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    paragraphs.forEachIndexed { index, paragraph ->
                        Text(
                            text = paragraph,
                            style = TypographyTokens.Body.Regular.body03.copy(
                                letterSpacing = negative2PercentLetterSpacing(),
                                lineHeight = TypographyTokens.Body.Regular.body03.lineHeight,
                            ),
                            color = AppColorTokens.TextColor.primary,
                        )
                        // Spacing goes only between paragraphs, so the gap before the image comes
                        // from the single spacer that follows.
                        if (index != paragraphs.lastIndex) {
                            Spacer(modifier = Modifier.height(height = SpacingTokens.spacing05))
                        }
                    }
                }
                Spacer(modifier = Modifier.height(height = SpacingTokens.spacing05))
                Image(
                    painter = painterResource(id = IconsLibrary.notificationCollapsed),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
                // The weight takes all leftover height in the column, which pushes the buttons to
                // the bottom of the screen.
                Spacer(modifier = Modifier.weight(weight = 1f))
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = "Enable notifications",
                    onClick = {
                        if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
                            // POST_NOTIFICATIONS is only a runtime permission from Android 13,
                            // which is why the launch sits behind the version check.
                            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        } else {
                            // Older versions open the dialog instead of a system prompt.
                            showNoNotificationsDialog = true
                        }
                    },
                )
                Spacer(modifier = Modifier.height(height = SpacingTokens.spacing03))
                TertiaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = "Skip",
                    onClick = onSkip,
                )
                Spacer(modifier = Modifier.height(height = SpacingTokens.spacing06))
            }
            if (showNoNotificationsDialog) {
                // Arguments are positional: title, message, primary label, primary action,
                // secondary label, secondary action.
                WimAppConfirmationDialog(
                    stringResource(id = R.string.feature_onboarding_notifications_dialog_title),
                    stringResource(id = R.string.feature_onboarding_notifications_dialog_message),
                    stringResource(
                        id = R.string.feature_onboarding_notifications_dialog_primary,
                    ),
                    {
                        // The primary action is handled like a permission grant.
                        model.markHasEnabledAlertsBefore()
                        model.setAlertsEnabled(toValue = true)
                        onEnableSuccess()
                        // The dialog is hidden only after the callback has run.
                        showNoNotificationsDialog = false
                    },
                    stringResource(
                        id = R.string.feature_onboarding_notifications_dialog_secondary,
                    ),
                    {
                        // The secondary action moves on without writing any setting, unlike a
                        // refused permission, which stores false.
                        onEnableSuccess()
                        showNoNotificationsDialog = false
                    },
                )
            }
        }
    }
}

@StandardPreviews
@Composable
fun EnableNotificationsScreenPreview() {
    WimbledonTheme {
        // The preview draws screenContent inside the theme without creating a view model.
        screenContent()
    }
}
