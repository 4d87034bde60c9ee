/*
 * Shows the push SDK's rich inbox inside the app's toolbar: once the view exists, the back arrow
 * finishes the activity, and when the host reports the sponsor flag on, a logo opens the sponsor
 * dialog.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import co.ralbevio.mobile.push.sdk.plugin.inbox.RichInboxFragment
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.ui.sponsor.SponsorIBMDialogFragment

class InboxListFragment : RichInboxFragment() {
    private var listener: AppFragment.AppFragmentListener? = null
    private val TAG = InboxListFragment::class.java.simpleName

    private fun initSponsorView(view: View) {
        // The listener is re-read from the activity on each view creation; a host that does not
        // implement it leaves the listener null and the sponsor view untouched.
        listener = activity as? AppFragment.AppFragmentListener
        if (listener?.isIBMSponsorEnabled() == true) {
            view.findViewById<ImageView>(R.id.toolbar_sponsor)?.let { sponsorView ->
                sponsorView.setImageResource(R.drawable.logo_ibm_white)
                sponsorView.setOnClickListener {
                    // The activity is read and cast when the logo is tapped, and the dialog goes
                    // through its support fragment manager under the dialog's shared tag.
                    SponsorIBMDialogFragment().show((activity as FragmentActivity).supportFragmentManager, SponsorIBMDialogFragment.SPONSOR_DIALOG_TAG)
                }
            }
        }
    }

    private fun setupToolbar(view: View) {
        view.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            try {
                toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24)
                toolbar.setNavigationOnClickListener {
                    activity?.finish()
                }
            } catch (e: IllegalStateException) {
                Utils.log(TAG, e)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both setup steps skip quietly when their view id is absent from the layout.
        setupToolbar(view)
        initSponsorView(view)
    }
}
