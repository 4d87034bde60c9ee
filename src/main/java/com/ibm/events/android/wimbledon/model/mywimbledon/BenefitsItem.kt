/*
 * Holds a title and six feature flags for the benefits entry; the three-argument constructor fills
 * only the first two flags and leaves the other four false, and getViewType reports the BENEFITS
 * ordinal.
 */
package com.ibm.events.android.wimbledon.model.mywimbledon

import com.ibm.events.android.wimbledon.model.IViewItem
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem

@Deprecated("2024: Replaced by RoleShelfView")
class BenefitsItem (
    val title: String,
    val isPlayerEnabled: Boolean,
    val isTicketsEnabled: Boolean,
    val isTicketResaleEnabled: Boolean,
    val isQueueStatusEnabled: Boolean,
    val isTransportEnabled: Boolean,
    val isMemberEnabled: Boolean
) :
    AppModularViewItem, IViewItem {

    // the older form of the my-Wimbledon list: players' home and tickets only
    constructor(title: String, isPlayer: Boolean, isTicketHolder: Boolean) :
        this(title, isPlayer, isTicketHolder, false, false, false, false)

    /**
     * This and isTicketHolder are read-only aliases that mirror the first two flags under the
     * older constructor's names.
     */
    val isPlayer: Boolean get() = isPlayerEnabled

    val isTicketHolder: Boolean get() = isTicketsEnabled

    override fun getViewType(): Int {
        // The value comes from enum position, so reordering AppModularViewItem.Type changes it.
        return AppModularViewItem.Type.BENEFITS.ordinal
    }

}
