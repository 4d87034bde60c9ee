/*
 * Renders the account-linking dialog, email-linking dialog and login screen with fixed sample
 * arguments and callbacks that do nothing. Each function builds its own values inline, so no state
 * is shared between them.
 */
package com.ibm.events.android.wimbledon.onboarding.login

import androidx.compose.runtime.Composable

@Composable
public fun accountLinkingDialogContent() {
  val resource = AccountLinkingOption(
      id = "site",
      title = "Email",
      onClick = { linkingProvider ->
      },
  )
  val resource_1 = AccountLinkingOption(
      id = "facebook",
      title = "Facebook",
      onClick = { linkingProvider ->
      },
  )
  val resource_2 = AccountLinkingOption(
      id = "googleplus",
      title = "Google",
      onClick = { linkingProvider ->
      },
  )
  val resource_3 = AccountLinkingOption(
      id = "apple",
      title = "Apple",
      onClick = { linkingProvider ->
      },
  )
  // The four options go to the dialog in this order, and each onClick ignores the provider ID it
  // receives.
  val resource_4 = listOf(resource, resource_1, resource_2, resource_3)
  val resource_5 = {
  }
  AccountLinkingDialog(resource_4, false, null, resource_5)
}

@Composable
public fun emailLinkingDialogContent() {
  // Takes the validation from a fresh Editing state built on a default ValidationState.
  val resource = WimLoginViewModel.UiState.Editing(WimLoginViewModel.ValidationState()).validation
  EmailLinkingDialog(resource, false, { email ->
    }, { error ->
    }, { modificationField, string ->
    }, {
    })
}

@Composable
public fun wimLoginScreenContent() {
  // Nine empty callbacks, the last taking three ignored arguments.
  WimLoginScreen({
  }, {
  }, {
  }, {
  }, {
  }, {
  }, {
  }, {
  }, { _, _, _ ->
  })
}
