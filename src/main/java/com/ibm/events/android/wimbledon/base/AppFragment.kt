/*
 * Base fragment that hands navigation, sharing and toolbar actions to a host activity implementing
 * AppFragmentListener, which onAttach captures. onViewCreated builds the toolbar from overridable
 * hooks (back icon, logo, title, share icon, sponsor logo) and then applies edge-to-edge insets.
 * The onCreateView flag is shared by onViewCreated, onResume and forgoAnalyticsCall. Through it,
 * page analytics fire once when the view is created and again, with an application-resume event,
 * on each later resume. Light status bar flags are set in onResume and cleared in onPause.
 */
package com.ibm.events.android.wimbledon.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ShareCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.util.AlertDialogUtils
import javax.inject.Inject

/**
 * Subclasses customise behaviour by overriding the open hooks below rather than the lifecycle
 * methods.
 */
open class AppFragment : Fragment() {

    private val TAG = javaClass.simpleName

    @Inject
    lateinit var viewModelFactory: InjectingViewModelFactory

    /**
     * Set in onAttach. Every delegating call uses safe calls, so before attach these calls do
     * nothing and the flags read false.
     */
    private var listener : AppFragmentListener? = null

    open var favsOnly = false

    /**
     * True from view creation until the next onResume consumes it; while true, onResume skips
     * analytics.
     */
    private var onCreateView = true


    interface AppFragmentListener {
        fun openInChrome( url: String?)
        fun openPlayerDetail( playerId: String?, metricsBackPressCall: String?)
        fun isIBMSponsorEnabled() : Boolean
        fun startSlamTracker( matchId: String?, metricsBackPressCall: String?)
        fun onLogoClick()
        fun onSponsorClick()
        fun doShare()
        fun isLoggedIn(): Boolean
        val hasFavorites: Boolean
    }

    /** Login and favourites state for analytics, as the host activity knows it. */
    val isLoggedIn: Boolean get() = listener?.isLoggedIn() ?: false

    val hasFavorites: Boolean get() = listener?.hasFavorites ?: false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener fails at attach time with
        // ClassCastException, not later at the first click.
        if (context is AppFragmentListener) {
            listener = context
        } else {
            throw ClassCastException("This fragment needs to implement AppFragmentListener")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is AppFragmentListener) {
            listener = activity as AppFragmentListener
        } else {
            throw ClassCastException("This fragment needs to implement AppFragmentListener")
        }
    }

    fun openInChrome( url: String?) = listener?.openInChrome(url)

    fun openPlayerDetail( playerId: String?, metricsBackPressCall: String?) {
        listener?.openPlayerDetail( playerId, metricsBackPressCall)
    }

    fun startSlamTracker( matchId: String?, metricsBackPressCall: String?) {
        listener?.startSlamTracker( matchId, metricsBackPressCall)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
       super.onViewCreated(view, savedInstanceState)

        // Reset on every view creation, including a return from the back stack, because analytics
        // are sent just below and the following onResume must not send them again.
        onCreateView = true
        callPageAnalytics()
        setupToolbar(view)

        // getTitle() wins; the resource is used only when getTitle() is null and the resource id
        // is nonzero. With both defaults the title stays null and the title view is hidden.
        var title = getTitle()
        if (title == null && getTitleResource() != 0)
            title = getString(getTitleResource())
        updateCustomTitle(view, title)
        initShare(view)
        initSponsorView(view)

        if (shouldConfigureEdgeToEdge()) {
            configureEdgeToEdge(view)
        }
    }

    override fun onResume() {
        super.onResume()
        if ( isStatusBarLight()) {
            setLightStatusBar()
        }

        // Example: on the first resume after onViewCreated the flag is true, so it is cleared and
        // nothing is tracked. On a later resume, such as returning from another activity, the flag
        // is false, so a resume event and page analytics are sent.
        if (onCreateView.not()) {
            AnalyticsWrapper.trackApplicationResume()
            callPageAnalytics()
        } else {
            onCreateView = false
        }
    }

    override fun onPause() {
        super.onPause()
        if ( isStatusBarLight()) {
            clearLightStatusBar()
        }
    }

    /**
     * No-op by default; subclasses send their page view here.
     */
    open fun callPageAnalytics() {

    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun setLightStatusBar() {
        // This adds the light status bar and light navigation bar flags to the current system UI
        // flags.
        activity?.let { activity ->
            activity.window.decorView.systemUiVisibility =
                (activity.window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun clearLightStatusBar() {
        activity?.let { activity ->
            activity.window.decorView.systemUiVisibility =
                (activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
        }
    }

    /**
     * Called to set up the toolbar's back button and logo click
     */
    open fun setupToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar?.run {
            // getBackButtonResId() returns 0 inside a CustomToolbarTitleActivity, so no back icon
            // is installed there.
            if (getBackButtonResId() > 0) {
                setupBackButton(this)
            }
            findViewById<ImageView>(R.id.toolbar_logo)?.run {
                setOnClickListener { onToolbarLogoClick() }
            }
        }
    }

    /**
     * Marks the next onResume to skip analytics, the same way a fresh view does.
     */
    fun forgoAnalyticsCall() {
        onCreateView = true
    }

    open fun setupBackButton(toolbar: Toolbar) {
        try {
            // Throws IllegalStateException when the toolbar is not inside a navigation host; the
            // catch logs it and leaves the toolbar without a back icon.
            val navController = Navigation.findNavController(toolbar)
            toolbar.setNavigationIcon(getBackButtonResId())
            toolbar.setNavigationOnClickListener { navController.navigateUp() }
        } catch (e: java.lang.IllegalStateException) {
            Utils.log(TAG, e)
        }
    }

    fun updateCustomTitle( view: View, title: String?) {
        val textView = view.findViewById<TextView?>(R.id.toolbar_custom_title)
        textView?.run {
            // A null title clears the text and hides the view; a non-null title shows it.
            title?.run {
                text = title
                visibility = View.VISIBLE
            } ?: run {
                text = null
                visibility = View.GONE
            }
        }
    }

    fun initShare(view: View) {
        // The share icon is wired only for ShareEnabledFragment. This is why the cast in doShare
        // holds: doShare is reached only through this click listener.
        if (this is ShareEnabledFragment)  {
            val shareImageView = view.findViewById<ImageView?>(R.id.toolbar_share)
            shareImageView?.visibility = View.VISIBLE
            shareImageView?.setOnClickListener { doShare() }
        }
    }

    private fun doShare() {
        val shareFragment = this as ShareEnabledFragment
        // A null shareIntent shares nothing. Otherwise its type, subject and text are copied into
        // a chooser, and postShare runs after the chooser is started.
        shareFragment.shareIntent?.let {
            if (activity != null) {
                val builder = ShareCompat.IntentBuilder.from( requireActivity())
                    .setType(it.type)
                    .setSubject(it.getStringExtra(Intent.EXTRA_SUBJECT))
                    .setText(it.getStringExtra(Intent.EXTRA_TEXT))
                builder.startChooser()
                shareFragment.postShare()
            }
        }
    }

    private fun initSponsorView(view: View) {
        // The sponsor logo is set only when the host reports the sponsor enabled; otherwise the
        // view keeps whatever the layout defines.
        listener?.let { listener ->
            if (listener.isIBMSponsorEnabled()) {
                view.findViewById<ImageView>(R.id.toolbar_sponsor)?.also {
                    it.setImageResource( getSponsorResource())
                    it.setOnClickListener { onToolbarSponsorClick() }
                }
            }
        }
    }

    // Functions override by extending classes as desired
    open fun onToolbarLogoClick() {
        listener?.onLogoClick()
    }

    open fun onToolbarSponsorClick() {
        listener?.onSponsorClick()
    }

    open fun getBackButtonResId(): Int =
            if (activity is CustomToolbarTitleActivity) 0 else R.drawable.ic_arrow_back_black_24

    open fun getTitle(): String? = null

    open fun getTitleResource(): Int = 0

    open val stubBackgroundId: Int get() = R.drawable.stub_background

    open val stubParentNavigationId: Int get() = 0

    open val stubId: String? get() = null

    /**
     * Defaults to the runtime subclass's simple name, so each subclass gets its own section id
     * without overriding.
     */
    open fun getForceUpdateSectionID() : String? {
        return this.javaClass.simpleName
    }

    @DrawableRes
    open fun getSponsorResource(): Int {
        return R.drawable.logo_ibm
    }

    open fun shouldConfigureEdgeToEdge() : Boolean = true

    /**
     * Turning off decor fitting lets content draw behind the system bars.
     */
    open fun configureEdgeToEdge( view: View) {
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Left, top and right padding take the system bar insets, and the view's existing
            // bottom padding is kept. Returning CONSUMED stops the insets from reaching child
            // views.
            v.setPadding(
                systemBarInsets.left,
                systemBarInsets.top,
                systemBarInsets.right,
                v.paddingBottom
            )
            WindowInsetsCompat.CONSUMED
        }
    }

    open fun isStatusBarLight() : Boolean = true

    fun showModal(title: String?, text: String?) {
        // Posting through runOnUiThread lets this be called from any thread; when the fragment is
        // detached, activity is null and no dialog is shown.
        activity?.runOnUiThread {
            AlertDialogUtils.getAlertDialog(
                requireContext(),
                title,
                text,
                positiveListener = { },
            ).show()
        }
    }
}
