package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.Navigation
import androidx.preference.PreferenceFragmentCompat
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.base.CustomToolbarTitleActivity

/**
 * Similar to com.ibm.events.android.wimbledon.base.AppFragment except
 * designed specifically to extend PreferenceFragmentCompat.
 */
abstract class PreferenceAppFragment : PreferenceFragmentCompat() {

    var listener: AppFragment.AppFragmentListener? = null

    /**
     * Modifies the Activity to disable light status bar
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun clearLightStatusBar() {
        activity?.let { act ->
            val decor = act.window.decorView
            // Clears only the light-status-bar bit and keeps every other visibility flag.
            decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * Handles the individual startup functionality for the IBM Sponsor stamp and any other details
     * specific to Wimbledon.
     */
    private fun initSponsorView(rootView: View) {
        listener?.let {
            if (it.isIBMSponsorEnabled()) {
                rootView.findViewById<ImageView>(R.id.toolbar_sponsor)?.let {
                    it.setImageResource(getSponsorResource())

                    it.setOnClickListener {
                        // The listener is read at click time, so a click after detach is ignored.
                        listener?.onSponsorClick()
                    }
                }
            }
        }
    }

    /**
     * Modifies the Activity to enable light status bar
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun setLightStatusBar() {
        activity?.let {
            // Adds this flag to the decor view's current visibility flags.
            it.window.decorView.systemUiVisibility =
                it.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    // Attachment to activity

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host must implement AppFragmentListener; any other host fails attachment with
        // ClassCastException.
        if (context is AppFragment.AppFragmentListener) {
            this.listener = context
        } else {
            throw ClassCastException("This fragment needs to implement AppFragmentListener")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        if (activity is AppFragment.AppFragmentListener) {
            this.listener = activity
        } else {
            throw ClassCastException("This fragment needs to implement AppFragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped so the fragment holds no reference to the host after detach; sponsor clicks then
        // do nothing.
        listener = null
    }

    override fun onPause() {
        super.onPause()
        // The light status bar is set in onResume and cleared here, so it does not carry over to
        // the next screen.
        if (isStatusBarLight) {
            clearLightStatusBar()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isStatusBarLight) {
            setLightStatusBar()
        }
    }

    @CallSuper
    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        // Toolbar setup runs before the title and sponsor views are filled, and insets are
        // configured last.
        setupToolbar(rootView)
        updateCustomTitle(rootView, getTitleResource())
        initSponsorView(rootView)
        if (shouldConfigureEdgeToEdge())
            configureEdgeToEdge(rootView)
    }

    /**
     * Override to toggle the status bar color.
     *
     * @return true if the status bar should be light; false otherwise.
     */
    open val isStatusBarLight: Boolean
        /*
        This exists here because some fragment views have a white status bar by default.
        So this will allow them to lighten the status bar text color to give us contrast while
        giving us contrast in the non-status-bar areas of the toolbar.
         */
        get() = true

    @DrawableRes
    open fun getBackButtonResId(): Int {
        // 0 means no back button, because setupToolbar adds one only for a positive ID;
        // CustomToolbarTitleActivity hosts get none.
        return if (activity is CustomToolbarTitleActivity) 0 else R.drawable.ic_arrow_back_black_24
    }

    /**
     * Override to add any applicable edge-to-edge window inset handling
     *
     * @param rootView the top-level view of the fragment's View hierarchy
     */
    open fun configureEdgeToEdge(rootView: View) {
        val window = requireActivity().window
        // The window now draws behind the system bars, so the listener below pads the root view by
        // their insets, e.g. a 24px status bar gives a 24px top padding, while the bottom padding
        // stays unchanged.
        WindowCompat.setDecorFitsSystemWindows(window, false);

        // Apply padding to the root view.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Apply the insets paddings to the view.
            v.setPadding(insets.left, insets.top, insets.right, v.paddingBottom)

            // Return CONSUMED so the window insets don't keep passing
            // down to descendant views.
            WindowInsetsCompat.CONSUMED
        }
    }

    @DrawableRes
    open fun getSponsorResource(): Int {
        return R.drawable.logo_ibm
    }

    @StringRes
    open fun getTitleResource(): Int {
        // 0 means no title; updateCustomTitle then hides the title view.
        return 0
    }

    open fun onToolbarLogoClick() {
        // do nothing by default
    }

    /**
     * Override to true to opt-in for edge-to-edge support.
     *
     * @return true if edge-to-edge applied; false otherwise.
     */
    open fun shouldConfigureEdgeToEdge(): Boolean {
        return true
    }

    open fun setupToolbar(rootView: View) {
        rootView.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            // Setup back button
            @DrawableRes val backId = getBackButtonResId()
            if (backId > 0) {
                // Resolved once at setup; Navigation.findNavController throws if rootView has no
                // NavController, so a subclass returning a back icon must sit in a navigation
                // graph.
                val navController = Navigation.findNavController(rootView)
                toolbar.setNavigationIcon(backId)
                toolbar.setNavigationOnClickListener {
                    navController.navigateUp()
                }
            }

            // Setup logo
            toolbar.findViewById<ImageView>(R.id.toolbar_logo)?.let {
                // Setup click listener
                it.setOnClickListener {
                    onToolbarLogoClick()
                }
            }

        }
    }

    @CallSuper
    open fun updateCustomTitle(rootView: View, @StringRes title: Int) {
        rootView.findViewById<TextView>(R.id.toolbar_custom_title).let { view ->
            view?.apply {
                if (title == 0) {
                    // Text is cleared and the view set to GONE, so no stale title remains or takes
                    // up toolbar space.
                    text = null
                    visibility = View.GONE
                } else {
                    text = getString(title)
                    visibility = View.VISIBLE
                }
            }
        }

    }
}
