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
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.NavGraphDirections
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.ui.activities.MainActivity
import com.ibm.events.android.wimbledon.ui.dialogs.AppUpdateDialogFragment
import com.ibm.events.android.wimbledon.ui.dialogs.SelectFavoritesDialog
import com.ibm.events.android.wimbledon.util.AlertDialogUtils
import com.ibm.events.android.wimbledon.viewmodel.AppFragmentViewModel
import javax.inject.Inject
import unnamed.navigateSafely

/**
 * Base fragment for the app's screens. Subclasses override the open members to set the toolbar,
 * title, stub and force-update behaviour.
 */
open class AppFragment : Fragment() {

    private val TAG = javaClass.simpleName

    @Inject
    lateinit var viewModelFactory: InjectingViewModelFactory

    private var listener : AppFragmentListener? = null

    open var favsOnly = false

    /**
     * True while the analytics for a newly created view have already been sent, so the next
     * onResume skips sending them again.
     */
    private var onCreateView = true


    interface AppFragmentListener {
        fun openInChrome( url: String?)
        fun openPlayerDetail( playerId: String?, metricsBackPressCall: String?)
        fun isIBMSponsorEnabled() : Boolean
        fun startSlamTracker( matchId: String?, metricsBackPressCall: String?)
        fun onLogoClick()
        fun onSponsorClick()
        fun updateBottomNavigationHighlight(parent: MainActivity.BottomNavigationParent)
        fun doShare()
    }

    val appFragmentViewModel: AppFragmentViewModel by viewModels { viewModelFactory.create(this) }

    /**
     * Injection runs before the listener check. Any host that is not an AppFragmentListener fails
     * here with ClassCastException instead of later on a null listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
        if (context is AppFragmentListener) {
            listener = context
        } else {
            throw ClassCastException("This fragment needs to implement AppFragmentListener")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.applicationContext as AppApplication).appComponent.inject(this)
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
        // Runs before any view exists, so a stubbed section navigates to the stub screen without
        // building its own layout.
        checkForStub()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
       super.onViewCreated(view, savedInstanceState)

        // Subclasses that return null leave the bottom navigation highlight unchanged.
        val bottomNavigationParent = bottomNavigationParentId
        bottomNavigationParent?.let {
            listener?.updateBottomNavigationHighlight(bottomNavigationParent)
        }

        // Re-armed on every view creation, because onViewCreated sends page analytics itself just
        // below.
        onCreateView = true
        callPageAnalytics()
        setupToolbar(view)
        initFavsOnly(view)

        // A non-null title wins over titleResource. A titleResource of 0 means no title, and
        // updateCustomTitle then hides the view.
        var title = title
        if (title == null && titleResource != 0)
            title = getString(titleResource)
        updateCustomTitle(view, title)
        initShare(view)
        initSponsorView(view)

        if (shouldConfigureEdgeToEdge()) {
            configureEdgeToEdge(view)
        }

        checkForceUpdate()
    }

    /**
     * Returns true when the section is blocked. In that case a non-cancelable update dialog is
     * shown, and its "force_update" result pops this screen off the back stack.
     */
    private fun checkForceUpdate() : Boolean {
        val pair = appFragmentViewModel.isSectionAvailable(getForceUpdateSectionID())
        val available = pair.first
        if (available.not()) {
            val model = pair.second
            AppUpdateDialogFragment.newInstance(message = model?.updateMessage)
                .also { it.isCancelable = false }
                .show(childFragmentManager, getString(R.string.upgrade_tag))

            childFragmentManager.setFragmentResultListener(
                "force_update",
                this
            ) { key: String, bundle: Bundle -> onFragmentResult(key, bundle) }
        }

        return !available
    }

    private fun onFragmentResult( requestKey: String, result: Bundle) {
        when (requestKey) {
            "force_update" -> {
                val navController = findNavController()
                navController.popBackStack()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if ( isStatusBarLight()) {
            setLightStatusBar()
        }

        // On the first resume after view creation, only the flag is reset. Later resumes, such as
        // returning from another app, also count as an application resume.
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

    open fun callPageAnalytics() {

    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun setLightStatusBar() {
        // This replaces every system UI flag, setting both light status bar and light navigation
        // bar.
        activity?.let { activity ->
            activity.window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun clearLightStatusBar() {
        // This clears only the light status bar bit, so a light navigation bar set in onResume
        // stays set.
        activity?.let { activity ->
            activity.window.decorView.systemUiVisibility =
                (activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
        }
    }

    private fun checkForStub() {
        stubId?.let {
            if (it.isNotBlank()) {
                appFragmentViewModel.getStubItem(it)?.let { stubItem ->
                    if (stubItem.stubbed) {
                        val args = NavGraphDirections.actionGlobalStubFragment()
                        args.stubItem = stubItem
                        args.stubPageNameResId = titleResource
                        args.stubShowBackButton = backButtonResId != 0
                        // When a parent destination is given, everything above it is popped before
                        // the stub opens. The parent itself is kept because inclusive is false.
                        if (stubParentNavigationId > 0) {
                            val builder = NavOptions.Builder().setPopUpTo(stubParentNavigationId, false)
                            findNavController().navigateSafely(args, builder.build())
                        } else {
                            findNavController().navigateSafely(args)
                        }
                    }
                }
            }
        }

    }

    /**
     * Called to set up the toolbar's back button and logo click
     */
    open fun setupToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar?.run {
            // A backButtonResId of 0 means no back icon. Hosts that are CustomToolbarTitleActivity
            // always get 0.
            if (backButtonResId > 0) {
                setupBackButton(this)
            }
            findViewById<ImageView>(R.id.toolbar_logo)?.run {
                setOnClickListener { onToolbarLogoClick() }
            }
        }
    }

    /**
     * Makes the next onResume skip its analytics calls, the same as right after view creation.
     */
    fun forgoAnalyticsCall() {
        onCreateView = true
    }

    open fun setupBackButton(toolbar: Toolbar) {
        try {
            val navController = Navigation.findNavController(toolbar)
            toolbar.setNavigationIcon(backButtonResId)
            toolbar.setNavigationOnClickListener { navController.navigateUp() }
        } catch (e: java.lang.IllegalStateException) {
            Utils.log(TAG, e)
        }
    }

    fun updateCustomTitle( view: View, title: String?) {
        val textView = view.findViewById<TextView?>(R.id.toolbar_custom_title)
        textView?.run {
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
        if (this is ShareEnabledFragment)  {
            val shareImageView = view.findViewById<ImageView?>(R.id.toolbar_share)
            shareImageView?.visibility = View.VISIBLE
            shareImageView?.setOnClickListener { doShare() }
        }
    }

    private fun doShare() {
        // This cast holds because initShare only wires this click for ShareEnabledFragment.
        val shareFragment = this as ShareEnabledFragment
        shareFragment.shareIntent?.let {
            if (activity != null) {
                // Only the type, subject and text are copied from shareIntent, so any other extras
                // are not passed on. postShare runs once the chooser has been started, not after
                // the user picks a target.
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
        listener?.let { listener ->
            if (listener.isIBMSponsorEnabled()) {
                view.findViewById<ImageView>(R.id.toolbar_sponsor)?.also {
                    it.setImageResource( getSponsorResource())
                    it.setOnClickListener { this.listener?.onSponsorClick() }
                }
            }
        }
    }

    private fun initFavsOnly( view: View) {
        val favOnly = view.findViewById<ImageView?>(R.id.toolbar_favs_only)
        if (this is FavsOnlyEnabledFragment) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
            // The stored preference defaults to the current favsOnly. The filter is applied here
            // only when the stored value differs from that value.
            val favsOnly = prefs.getBoolean(getString(R.string.pref_filter_favsonly), favsOnly)
            if (this.favsOnly != favsOnly) {
                this.favsOnly = favsOnly
                val filterable: FavsOnlyEnabledFragment? =
                    if (this is FavsOnlyEnabledFragment) this else null
                 filterable?.filterFavsOnly( this.favsOnly)
            }
            favOnly?.visibility = View.VISIBLE
            if (this.favsOnly) {
                favOnly?.setImageResource(R.drawable.ic_favonly_on)
            } else {
                favOnly?.setImageResource(R.drawable.ic_favonly_off)
            }
            favOnly?.setOnClickListener {
                // Turning the filter on with no player favourites opens the picker instead.
                // Turning it off is always allowed.
                if (!FavoritesManager.getInstance().hasPlayerFavorites() && this.favsOnly.not()) {
                    SelectFavoritesDialog().show(childFragmentManager, "select_favourites")

                } else {
                    this.favsOnly = this.favsOnly.not()
                    prefs.edit().putBoolean(getString(R.string.pref_filter_favsonly), this.favsOnly).apply()
                    if (this.favsOnly) {
                        favOnly.setImageResource(R.drawable.ic_favonly_on)
                    } else {
                        favOnly.setImageResource(R.drawable.ic_favonly_off)
                    }
                    val filterable: FavsOnlyEnabledFragment? =
                        if (this is FavsOnlyEnabledFragment) this else null
                    filterable?.filterFavsOnly( this.favsOnly)
                }
          }
        } else {
            favOnly?.visibility = View.GONE
        }
    }

    val hasFavorites: Boolean get() = appFragmentViewModel.getHasFavorites()

    // Functions override by extending classes as desired
    open fun onToolbarLogoClick() {
        listener?.onLogoClick()
    }

    open fun onToolbarSponsorClick() {
        listener?.onSponsorClick()
    }

    open val backButtonResId: Int
        get() =
            if (activity is CustomToolbarTitleActivity) 0 else R.drawable.ic_arrow_back_black_24

    open val title : String? get() = null

    open val titleResource: Int get() = 0

    open val stubBackgroundId: Int get() = R.drawable.stub_background

    open val stubParentNavigationId: Int get() = 0

    open val stubId: String? get() = null

    /**
     * By default each fragment class is its own force-update section, keyed by its simple class
     * name.
     */
    open fun getForceUpdateSectionID() : String? {
        return this.javaClass.simpleName
    }

    open val bottomNavigationParentId: MainActivity.BottomNavigationParent?
        get() = null

    @DrawableRes
    open fun getSponsorResource(): Int {
        return R.drawable.logo_ibm
    }

    open fun shouldConfigureEdgeToEdge() : Boolean = true

    open fun configureEdgeToEdge( view: View) {
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        // The top, left and right system bar insets become padding, and the view's own bottom
        // padding is kept. Returning CONSUMED stops child views from receiving these insets.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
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

    fun isForceUpdate(): Boolean {
        val pair = appFragmentViewModel.isSectionAvailable(getForceUpdateSectionID())
        return !pair.first
    }

    fun isLoggedIn() : Boolean = appFragmentViewModel.isLoggedIn()

    fun showModal(title: String?, text: String?) {
        // This does nothing once the fragment is detached, because activity is then null.
        activity?.runOnUiThread {
            AlertDialogUtils.getAlertDialog(
                requireContext(),
                title,
                text,
                onPositiveClick = { },
            ).show()
        }
    }
}
