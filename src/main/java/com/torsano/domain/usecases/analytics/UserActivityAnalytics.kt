/*
 * Logs user activities through the shared analytics base and provides the helper that blanks
 * action URLs for share pages when events are built.
 */
package com.torsano.domain.usecases.analytics

import com.torsano.data.interactions.daemons.InteractionsDaemonController
import com.torsano.data.interactions.InteractionService
import com.torsano.data.storage.SettingsStorage
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.settings.entities.ActionType

class UserActivityAnalytics(
    userService: SettingsStorage,
    interactionService: InteractionService,
    interactionsDaemonController: InteractionsDaemonController,
) : AnalyticsBase(interactionService, userService, interactionsDaemonController), ActivityLogger {
    companion object {
        // Share actions do not report their URL.
        @JvmStatic
        fun ifNotShare(action: String?, page: Page?): String? {
            // The test uses the page's action type, not the passed string. For example, a non-null
            // URL on a page whose action is SHARE returns null, while a null page or any other
            // type returns the URL unchanged.
            return if (action != null && page?.action?.type == ActionType.SHARE) {
                null
            } else {
                action
            }
        }
    }
}
