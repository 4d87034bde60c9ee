/*
 * Opens ticket details inside a fragment. Injection and view model creation come first. On a fresh
 * start the activity passes the poor-connection message and the selected ticket id to the view
 * model, then adds TicketsDetailFragment. On a reload click it finishes with a reload result for
 * the ticket list. newInstance fills the two extras.
 */
package com.ibm.events.android.wimbledon.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.NoToolbarIconActivity
import com.ibm.events.android.core.ui.NoToolbarTitleActivity
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppActivity
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.ui.fragments.TicketsDetailFragment
import com.ibm.events.android.wimbledon.ui.fragments.TicketsMasterFragment
import com.ibm.events.android.wimbledon.viewmodel.TicketsDetailViewModel
import javax.inject.Inject

/**
 * Shows the chosen ticket with the others of its day (or all tickets, or the upcoming ones when
 * the connection is poor) in a TicketsDetailFragment, which shares this activity's view model.
 */
class TicketsDetailActivity : AppActivity(), NoToolbarIconActivity, NoToolbarTitleActivity,
    TicketsDetailFragment.TicketsDetailListener {

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    /**
     * Scoped to this activity, so it survives rotation along with its loaded tickets.
     */
    private val viewModel: TicketsDetailViewModel by viewModels { abstractViewModelFactory.create(this, intent.extras) }

    override fun getActivityLayoutResource() = R.layout.act_tickets_detail

    /**
     * appComponent.inject runs before super.onCreate so the factory is set before viewModel can be
     * read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as AppApplication).appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Null when the caller passed no message; any non-null value, even an empty one, counts as
        // a poor connection.
        val poorConnectionMessage = intent.getStringExtra(EXTRA_SHOW_POOR_CONNECTION_MESSAGE)
        // Skipped on recreation: the view model already holds the tickets and the fragment manager
        // restores the fragment.
        if (savedInstanceState == null) {
            viewModel.setShowPoorConnectionMessage(poorConnectionMessage)
            // The poor-connection flag is true whenever a message was passed, e.g. "offline" gives
            // true and null gives false.
            viewModel.loadTickets(intent.getStringExtra(EXTRA_SELECTED_TICKET_ID), poorConnectionMessage != null)
            supportFragmentManager.beginTransaction()
                .replace(R.id.tickets_detail_fragment, TicketsDetailFragment())
                .commit()
        }
    }

    /** Closes the detail and asks the ticket list to load again. */
    override fun onReloadClick() {
        // Finishes with RESULT_CODE_RELOAD so the caller can start the reload.
        setResult(TicketsMasterFragment.RESULT_CODE_RELOAD)
        finish()
    }

    companion object {
        const val EXTRA_SELECTED_TICKET_ID = "selectedTicketId"
        const val EXTRA_SHOW_POOR_CONNECTION_MESSAGE = "showPoorConnectionMessage"

        /**
         * Either argument may be null; it is then read back as null in onCreate.
         */
        @JvmStatic
        fun newInstance(context: Context?, selectedTicketId: String?, showPoorConnectionMessage: String?): Intent =
            Intent(context, TicketsDetailActivity::class.java).apply {
                putExtra(EXTRA_SELECTED_TICKET_ID, selectedTicketId)
                putExtra(EXTRA_SHOW_POOR_CONNECTION_MESSAGE, showPoorConnectionMessage)
            }
    }
}
