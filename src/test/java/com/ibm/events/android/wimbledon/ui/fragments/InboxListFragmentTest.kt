/*
 * Checks that tapping the toolbar sponsor logo of InboxListFragment shows the sponsor dialog. Host
 * is a minimal activity implementing AppFragment.AppFragmentListener, with isIBMSponsorEnabled
 * returning true and every other callback empty or false.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.ui.sponsor.SponsorIBMDialogFragment
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InboxListFragmentTest {

    class Host : FragmentActivity(), AppFragment.AppFragmentListener {
        override fun openInChrome(url: String?) {}
        override fun openPlayerDetail(playerId: String?, metricsBackPressCall: String?) {}
        override fun isIBMSponsorEnabled() = true
        override fun startSlamTracker(matchId: String?, metricsBackPressCall: String?) {}
        override fun onLogoClick() {}
        override fun onSponsorClick() {}
        override fun doShare() {}
        override fun isLoggedIn() = false
        override val hasFavorites = false
    }

    /**
     * The list fragment is added through the platform fragment manager, which is deprecated.
     */
    @Suppress("DEPRECATION")
    @Test
    fun sponsorLogoTapShowsTheSponsorDialog() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // commitNow adds the fragment and builds its view at once, so the toolbar can be found on
        // the next line.
        host.fragmentManager.beginTransaction().add(android.R.id.content, InboxListFragment()).commitNow()
        host.findViewById<android.view.View>(R.id.toolbar_sponsor)!!.performClick()
        // The dialog's transaction runs on the main looper, so the looper is idled before the
        // lookup. The dialog is found in the support fragment manager under its tag.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(host.supportFragmentManager.findFragmentByTag(SponsorIBMDialogFragment.SPONSOR_DIALOG_TAG))
    }
}
