/*
 * Renders the account-management settings screen: a top bar, then either a loader or a scrolling
 * column of grouped rows for editing details, changing the password, consents, notifications,
 * preferences, system settings, logout and account deletion. The entry composable collects three
 * flows from the view model: UI state, logout state and delete-account state. It reacts once to
 * each terminal logout or delete state inside a LaunchedEffect, then resets that state on the
 * model. Row clicks travel down as plain lambdas into a stateless content composable, which builds
 * its card sections through one shared list helper. Logout is gated by a confirmation dialog whose
 * visibility lives in local remembered state, and only confirming calls the model's logout.
 */
package com.ibm.events.android.wimbledon.settings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.TrackScreenView
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.designsystem.components.list.ButtonListItem
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageAction
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageError
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageStyle
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.NavIcons
import com.ibm.events.android.wimbledon.pal.components.topbar.TopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar
import com.ibm.events.android.wimbledon.settings.R
import com.ibm.events.android.wimbledon.settings.util.SettingsMessagesMapper
import com.ibm.events.android.wimbledon.settings.util.SystemSettingsNavigator
import timber.log.Timber

/**
 * Wires the view model to the stateless content below. Most navigation callbacks pass straight
 * through, except three. System settings first opens the OS app settings and then calls its
 * callback. Logout only opens the dialog, and onLogoutClick runs later, only after the model
 * reports LogoutState.Success. Delete asks the model, and onDeleteAccountClick receives a URL only
 * once the model emits OpenBrowser. The model defaults to hiltViewModel(), so a caller may pass
 * its own instance instead.
 */
@Composable
internal fun ManageAccountScreen(
    modifier: Modifier = Modifier,
    model: ManageAccountViewModel = hiltViewModel(),
    onNavigateToEditDetails: () -> Unit,
    onNavigateToChangePassword: () -> Unit,
    onNavigateToEmailConsents: () -> Unit,
    onNavigateToAppNotifications: () -> Unit,
    onNavigateToPreferences: () -> Unit,
    onNavigateToSystemSettings: () -> Unit,
    onLogoutClick: () -> Unit,
    onDeleteAccountClick: (String) -> Unit,
    backPressed: () -> Unit,
) {
    TrackScreenView("Manage Account", "Manage Account")
    // Drives the loader switch and the favourite players condition in the content; each new
    // uiState value causes recomposition.
    val state by model.uiState.collectAsState()
    // Captured during composition because the system settings click lambda runs outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    // Observe logout state
    val logoutState by model.logoutState.collectAsState()

    // Observe delete account state
    val deleteAccountState by model.deleteAccountState.collectAsState()

    // Dialog state
    val showLogoutDialog = remember { mutableStateOf(false) }

    // Holds the delete-account error text shown inline, and null hides it. The text is copied here
    // rather than read from deleteAccountState, because that state is reset right after an Error
    // is handled and the message would otherwise disappear at once. It is kept with remember, so
    // it survives recomposition but not recreation of the composition.
    val deleteAccountError = remember { mutableStateOf<String?>(null) }

    // The dialog reads its title and button texts from this mapper rather than from string
    // resources.
    val messagesMapper = model.messagesMapper

    // Handle logout state changes
    LaunchedEffect(logoutState) {
        // Keyed on logoutState, so the effect relaunches each time the value changes. Success is
        // reset before navigation so the same Success is not acted on again when the effect
        // restarts. Error is reset with no message shown here, and any other state does nothing.
        when (logoutState) {
            is LogoutState.Success -> {
                model.resetLogoutState()
                onLogoutClick()
            }
            is LogoutState.Error -> {
                model.resetLogoutState()
            }
            else -> {}
        }
    }

    // Handle delete account state changes
    LaunchedEffect(deleteAccountState) {
        // Applies the same one-shot pattern to deletion. OpenBrowser clears any earlier error and
        // hands the URL to the caller. Error stores the message for the inline banner and logs it.
        // Both branches then reset the model's state so the value is handled once.
        when (deleteAccountState) {
            is DeleteAccountState.OpenBrowser -> {
                // The explicit cast is needed because deleteAccountState is a delegated property,
                // and Kotlin does not smart-cast delegated properties after an is check.
                val url = (deleteAccountState as DeleteAccountState.OpenBrowser).url
                deleteAccountError.value = null
                onDeleteAccountClick(url)
                model.resetDeleteAccountState()
            }
            is DeleteAccountState.Error -> {
                // The same cast rule applies here. The message may be any string the model
                // supplies, and it is shown verbatim as the banner title.
                val message = (deleteAccountState as DeleteAccountState.Error).message
                deleteAccountError.value = message
                Timber.e("Delete account error: $message")
                model.resetDeleteAccountState()
            }
            else -> {}
        }
    }

    // Read in composition so that the click lambdas below, which run later as plain callbacks, can
    // still report analytics.
    val analyticsManager = LocalAnalyticsManager.current

    // The content gets the current error text plus a dismiss lambda that nulls it, so closing the
    // banner only clears local state and does not touch the model.
    ManageAccountContent(
        modifier = modifier.fillMaxSize(),
        state = state,
        message = deleteAccountError.value,
        onDismissMessage = { deleteAccountError.value = null },
        onNavigateToEditDetails = onNavigateToEditDetails,
        onNavigateToChangePassword = onNavigateToChangePassword,
        onNavigateToEmailConsents = onNavigateToEmailConsents,
        onNavigateToAppNotifications = onNavigateToAppNotifications,
        onNavigateToPreferences = onNavigateToPreferences,
        onNavigateToSystemSettings = {
            SystemSettingsNavigator.openAppSystemSettings(context)
            onNavigateToSystemSettings()
        },
        onLogoutClick = { showLogoutDialog.value = true },
        onDeleteAccountClick = {
            model.onDeleteAccountClick()
            analyticsManager.trackAction("Delete Account", "Fail")
        },
        backPressed = backPressed
    )

    // Logout confirmation dialog
    if (showLogoutDialog.value) {
        // Shown while the flag is true. Confirm and cancel both clear the flag first, so the
        // dialog closes on the next recomposition whatever happens after. Because onDismissRequest
        // is wired to onCancel, dismissing by back press or an outside tap is recorded the same
        // way as tapping cancel.
        LogoutConfirmationDialog(
            mapper = messagesMapper,
            onConfirm = {
                showLogoutDialog.value = false
                model.logout()
                analyticsManager.trackAction("Logout", "Success")
            },
            onCancel = {
                showLogoutDialog.value = false
                analyticsManager.trackAction("Logout", "Fail")
            }
        )
    }
}

/**
 * Stateless layout: a top bar over a Box that holds either the loader or the scrolling sections.
 * Every action is a callback supplied by the caller, and message is the only input besides state
 * that changes what is shown.
 */
@Composable
private fun ManageAccountContent(
    modifier: Modifier = Modifier,
    state: ManageAccountUiState,
    message: String?,
    onDismissMessage: () -> Unit,
    onNavigateToEditDetails: () -> Unit,
    onNavigateToChangePassword: () -> Unit,
    onNavigateToEmailConsents: () -> Unit,
    onNavigateToAppNotifications: () -> Unit,
    onNavigateToPreferences: () -> Unit,
    onNavigateToSystemSettings: () -> Unit,
    onLogoutClick: () -> Unit,
    onDeleteAccountClick: () -> Unit,
    backPressed: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColorTokens.Background.grey),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WimTopBar(
            title = stringResource(R.string.feature_settings_title_manage_account),
            icons = NavIcons.Back,
            theme = AppTopBarTheme.Transparent,
            type = TopBarType.Medium,
            onNavigationClick = backPressed
        ) {}

        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // While loading, the whole area under the top bar is replaced by a centred loader. The
            // error banner and all rows appear only once isLoading is false, so an error set
            // during loading stays hidden until then.
            if (state.isLoading) {
                ProgressLoader(
                    modifier = Modifier.align(Alignment.Center)
                )
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The banner sits at the top of the scrolling column, above every section. Its
                    // close action calls onDismissMessage, which clears the text held by the
                    // caller.
                    if (message != null) {
                        InLineMessageError(
                            modifier = Modifier.padding(horizontal = SpacingTokens.spacing05),
                            title = message,
                            style = InLineMessageStyle.OUTLINED,
                            action = InLineMessageAction.Close(
                                onClick = onDismissMessage
                            ),
                        )
                    }

                    // Favourite Players Section
                    if (state.showFavouritePlayers && state.favouritePlayers.isNotEmpty()) {
                        // Reached only when showFavouritePlayers is true and the list has entries;
                        // an empty list skips this call even when the flag is set.
                        FavouritePlayersSection(
                            favouritePlayers = state.favouritePlayers
                        )
                    }

                    Spacer(modifier = Modifier.height(SpacingTokens.spacing06))

                    // Account Details Section
                    AccountDetailsSection(
                        onEditDetails = onNavigateToEditDetails,
                        onChangePassword = onNavigateToChangePassword
                    )

                    // From here on the gaps between cards use spacing09; the smaller spacing06
                    // appears only above the first card.
                    Spacer(modifier = Modifier.height(SpacingTokens.spacing09))

                    // Settings & Preferences Section
                    SettingsAndPreferencesSection(
                        onEmailConsents = onNavigateToEmailConsents,
                        onAppNotifications = onNavigateToAppNotifications,
                        onPreferences = onNavigateToPreferences,
                        onSystemSettings = onNavigateToSystemSettings
                    )

                    Spacer(modifier = Modifier.height(SpacingTokens.spacing09))

                    // Logout Section
                    LogoutSection(onLogout = onLogoutClick)
                    Spacer(modifier = Modifier.height(SpacingTokens.spacing09))

                    // Delete Account Section
                    DeleteAccountSection(onDeleteClick = onDeleteAccountClick)
                    Spacer(modifier = Modifier.height(SpacingTokens.spacing09))
                }
            }
        }
    }
}

@Composable
private fun FavouritePlayersSection(favouritePlayers: List<String>) {
}

@Composable
private fun AccountDetailsSection(
    onEditDetails: () -> Unit,
    onChangePassword: () -> Unit
) {
    // Resolved at composable scope because stringResource is a composable call, while ListItemData
    // holds plain strings that the section helper reads later.
    val editMyDetailsTitle = stringResource(R.string.feature_settings_edit_my_details)
    val changePasswordTitle = stringResource(R.string.feature_settings_change_password)

    // Two rows in this order. The helper adds the trailing arrow and draws a divider under every
    // row except the last, so here only the first row gets one.
    ContainedListSection(
        title = stringResource(R.string.feature_settings_account_details),
        items = listOf(
            ListItemData(
                title = editMyDetailsTitle,
                leadingIcon = R.drawable.ic_edit,
                onClick = onEditDetails
            ),
            ListItemData(
                title = changePasswordTitle,
                leadingIcon = R.drawable.ic_password,
                onClick = onChangePassword
            )
        )
    )
}

@Composable
private fun SettingsAndPreferencesSection(
    onEmailConsents: () -> Unit,
    onAppNotifications: () -> Unit,
    onPreferences: () -> Unit,
    onSystemSettings: () -> Unit
) {
    // All four titles are resolved up front for the same reason as in the account details section.
    val emailConsentsTitle = stringResource(R.string.feature_settings_email_consents)
    val appNotificationsTitle = stringResource(R.string.feature_settings_app_notifications)
    val preferencesTitle = stringResource(R.string.feature_settings_app_preferences_title)
    val systemSettingsTitle = stringResource(R.string.feature_settings_system_settings)

    // Four rows. The system settings row receives the caller's combined lambda, which opens the OS
    // settings before notifying navigation.
    ContainedListSection(
        title = stringResource(R.string.feature_settings_settings_and_preferences),
        items = listOf(
            ListItemData(
                title = emailConsentsTitle,
                leadingIcon = R.drawable.ic_email,
                onClick = onEmailConsents
            ),
            ListItemData(
                title = appNotificationsTitle,
                leadingIcon = R.drawable.ic_notification_new,
                onClick = onAppNotifications
            ),
            ListItemData(
                title = preferencesTitle,
                leadingIcon = R.drawable.ic_settings_adjust,
                onClick = onPreferences
            ),
            ListItemData(
                title = systemSettingsTitle,
                leadingIcon = R.drawable.ic_service_id,
                onClick = onSystemSettings
            )
        )
    )
}

@Composable
private fun LogoutSection(onLogout: () -> Unit) {
    // A standalone card holding one row, so the row gets index 0 and no bottom border. The card
    // uses the same border, shape and layer01 background as the list sections, but the row has no
    // start icon, a different text colour and no arrow.
    Column(
        modifier = Modifier
            .padding(horizontal = SpacingTokens.spacing05)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(ShapeTokens.roundedMedium)
                .border(SizeTokens.size1, AppColorTokens.Border.strong, ShapeTokens.roundedMedium)
                .background(AppColorTokens.Layer.layer01, ShapeTokens.roundedMedium),
            contentAlignment = Alignment.TopStart
        ) {
            ButtonListItem(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.feature_settings_log_out),
                index = 0,
                iconRes = R.drawable.ic_logout,
                iconTint = AppColorTokens.Icon.interactive1,
                textColor = AppColorTokens.Border.brand01,
                showBottomBorder = false,
                onItemSelected = { onLogout() }
            )
        }
    }
}

@Composable
private fun DeleteAccountSection(onDeleteClick: () -> Unit) {
    // Uses the same card outline as logout but gives the Box no layer01 background. Instead the
    // row itself gets a grey background, and both its icon and its text use the error support
    // colour.
    Column(
        modifier = Modifier
            .padding(horizontal = SpacingTokens.spacing05)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(ShapeTokens.roundedMedium)
                .border(SizeTokens.size1, AppColorTokens.Border.strong, ShapeTokens.roundedMedium),
            contentAlignment = Alignment.TopStart
        ) {
            ButtonListItem(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.feature_settings_delete_account),
                index = 0,
                iconRes = R.drawable.ic_launch,
                iconTint = AppColorTokens.Support.error,
                textColor = AppColorTokens.Support.error,
                showBottomBorder = false,
                backgroundColor = AppColorTokens.Background.grey,
                onItemSelected = { onDeleteClick() }
            )
        }
    }
}

/**
 * Draws a heading followed by a rounded, bordered card of rows, one per item in list order. Each
 * row shows the item's leading icon, its title and a right arrow, and tapping a row calls that
 * item's onClick. An empty list still draws the heading and an empty card.
 */
@Composable
private fun ContainedListSection(
    title: String,
    items: List<ListItemData>
) {
    Column(
        modifier = Modifier
            .padding(horizontal = SpacingTokens.spacing05)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clearAndSetSemantics replaces the text's own semantics with a heading role and the title
        // as its description, so accessibility services announce it once as a section heading.
        Text(
            modifier = Modifier
                .padding(bottom = SpacingTokens.spacing04)
                .clearAndSetSemantics {
                    heading()
                    contentDescription = title
                },
            text = title,
            color = AppColorTokens.TextColor.primary,
            style = TypographyTokens.Heading.Medium.heading11
        )

        // The clip is applied before the background and border, so the row content cannot paint
        // outside the rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(ShapeTokens.roundedMedium)
                .background(AppColorTokens.Layer.layer01, ShapeTokens.roundedMedium)
                .border(SizeTokens.size1, AppColorTokens.Border.strong, ShapeTokens.roundedMedium),
            contentAlignment = Alignment.TopStart
        ) {
            // Content Container
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The divider is drawn on every row but the last. For example, with four items,
                // indices 0 to 2 get showBottomBorder true and index 3, the lastIndex, gets false.
                // With a single item, no row gets a divider.
                items.forEachIndexed { index, item ->
                    ButtonListItem(
                        modifier = Modifier.fillMaxWidth(),
                        title = item.title,
                        index = index,
                        startIconRes = item.leadingIcon,
                        iconRes = IconsLibrary.arrowRight,
                        iconTint = AppColorTokens.Icon.interactive1,
                        showBottomBorder = index != items.lastIndex,
                        onItemSelected = { item.onClick() }
                    )
                }
            }
        }
    }
}

/**
 * A material AlertDialog whose texts all come from the mapper. Every part carries a
 * contentDescription prefixed with "Dialog:" or "Button:" for screen readers. onDismissRequest is
 * onCancel, so any dismissal outside the buttons behaves exactly like tapping cancel.
 */
@Composable
private fun LogoutConfirmationDialog(
    mapper: SettingsMessagesMapper,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // The three texts are fetched from the mapper on every recomposition of the dialog.
    val title = mapper.getLogoutDialogTitle()
    val confirm = mapper.getLogoutDialogConfirm()
    val cancel = mapper.getLogoutDialogCancel()

    AlertDialog(
        modifier = Modifier.semantics { contentDescription = "Dialog: Logout confirmation. $title" },
        onDismissRequest = onCancel,
        confirmButton = {
            TextButton(
                modifier = Modifier.semantics { contentDescription = "Button: $confirm" },
                onClick = onConfirm
            ) {
                Text(text = confirm, style = TypographyTokens.Dialog.button)
            }
        },
        dismissButton = {
            TextButton(
                modifier = Modifier.semantics { contentDescription = "Button: $cancel" },
                onClick = onCancel
            ) {
                Text(text = cancel, style = TypographyTokens.Dialog.button)
            }
        },
        title = {
            Text(
                modifier = Modifier.semantics { contentDescription = "Dialog: $title" },
                text = title,
                style = TypographyTokens.Dialog.title,
            )
        },
        containerColor = AppColorTokens.Layer.layer01,
        titleContentColor = AppColorTokens.TextColor.primary
    )
}

/**
 * Row description consumed only by ContainedListSection. leadingIcon is a drawable resource id
 * passed on as startIconRes, and it is nullable; the sections in this file always supply one.
 */
private data class ListItemData(
    val title: String,
    val leadingIcon: Int?,
    val onClick: () -> Unit
)
