/*
 * Draws the role button shelf inside the app theme and sends each tap to the fragment. Every tap
 * starts a coroutine in the fragment's lifecycle scope and first runs the button URL through the
 * view model's addTokenToUrl. Webview-type buttons then open a role-specific screen; any other
 * type is tracked in analytics and opened as a link by its type.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.ibm.events.android.wimbledon.model.Role
import com.ibm.events.android.wimbledon.model.RoleButton
import com.ibm.events.android.wimbledon.model.UrlLink
import com.ibm.events.android.wimbledon.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.ui.composables.RoleShelfView
import kotlinx.coroutines.launch

class HomeFragmentLoadRoleButtons1 constructor(
  private val buttons: List<RoleButton>,
  private val `fragment`: HomeFragment
) {
  @Composable
  operator fun invoke() {
    WimbledonTheme {
      RoleShelfView(buttons = this.buttons, onClick = { roleButton: RoleButton ->
        fragment.lifecycleScope.launch {
          val url = fragment.viewModel.addTokenToUrl(roleButton.url)
          if (roleButton.type == UrlLink.WEBVIEW.key) {
            // A webview button whose key matches none of these three roles does nothing, and the
            // ticket case ignores the URL.
            when (roleButton.key) {
              Role.TICKET.key -> fragment.showTickets()
              Role.TICKET_RESALE.key -> fragment.showTicketResale(roleButton.navigationBarTitle, url)
              Role.QUEUE.key -> fragment.showQueueStatus(roleButton.navigationBarTitle, url)
            }
          } else {
            fragment.trackAnalyticsRoles(roleButton.key)
            fragment.openLink(roleButton.type, url)
          }
        }
      })
    }
  }
}
