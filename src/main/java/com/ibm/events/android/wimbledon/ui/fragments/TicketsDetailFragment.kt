/*
 * Shows a group of tickets in a swipeable pager, using the host activity's shared view model as
 * the source of data. Injection in onAttach must happen before onCreate, because subscribe is
 * where the lazily created view model is first touched and where observation of the selected
 * tickets and the poor-connection message starts. Each ticket status switches the loading, empty
 * and pager views through showLoading. A success hands the list to displayTicketGroup, which fills
 * the adapter and stores the list for the page callback, and then day analytics are sent. While
 * resumed, the window is marked secure, and a non-blank poor-connection message replaces the back
 * action with a bottom sheet whose reload button calls the host's listener.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowManager.LayoutParams
import android.view.animation.Animation
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.ui.GenericActivity
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.adapters.TicketsAdapter
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.databinding.FragTicketsDetailBinding
import com.ibm.events.android.wimbledon.model.TicketItem
import com.ibm.events.android.wimbledon.viewmodel.TicketsDetailViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.format.DateTimeFormat

class TicketsDetailFragment : AppFragment() {

    /**
     * Filled by the app component in onAttach, so it is ready before the lazy viewModel below
     * first calls it.
     */
    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    private val TAG = TicketsDetailFragment::class.java.simpleName


    private lateinit var binding: FragTicketsDetailBinding

    private lateinit var adapter: TicketsAdapter

    /**
     * Scoped to the host activity, so this fragment and the activity share the same instance and
     * its LiveData.
     */
    private val viewModel by activityViewModels<TicketsDetailViewModel> { abstractViewModelFactory.create(this) }

    private var animation: Animation? = null
    /**
     * Last day number passed to callAnalytics; analyticsOnResume appends it to the page topic when
     * it is not null.
     */
    private var day: String? = null
    /**
     * The list currently in the adapter, kept so the page callback can look up the item for a
     * selected position.
     */
    private var items: List<TicketItem>? = null
    /**
     * Set only when the host context implements TicketsDetailListener, otherwise null, so the
     * reload button then does nothing.
     */
    private var listener: TicketsDetailListener? = null

    private var onCreateView = true

    override fun getTitleResource() = R.string.title_tickets

    override fun isStatusBarLight() = false

    /**
     * Each lookup is null-checked, so a layout without a toolbar, logo or help icon simply skips
     * that wiring.
     */
    override fun setupToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            // Tapping the navigation icon finishes the whole activity rather than popping a back
            // stack entry.
            if (getBackButtonResId() > 0) {
                toolbar.setNavigationIcon(getBackButtonResId())
                toolbar.setNavigationOnClickListener {
                    activity?.finish()
                }
            }
            val toolbarLogo = toolbar.findViewById<ImageView>(R.id.toolbar_logo)
            toolbarLogo?.let {
                it.setOnClickListener { onToolbarLogoClick() }
            }
            val toolbarHelp = toolbar.findViewById<ImageView>(R.id.toolbar_help)
            toolbarHelp?.apply {
                // The help URL is fetched on each tap, not once at setup, and opens only when it
                // is non-null and the host is a GenericActivity.
                setOnClickListener {
                    viewModel.getTicketsHelpUrl()?.let {
                        (activity as? GenericActivity)?.openChrome(this@TicketsDetailFragment.context, it)
                    }
                }
            }
        }
    }

    @Deprecated(message = "Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The Activity and Context overloads do the same work: keep the host as the listener and
        // inject this fragment.
        listener = activity as? TicketsDetailListener
        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? TicketsDetailListener
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the host reference here stops the fragment from holding on to a detached
        // activity.
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered against the fragment's own lifecycle, not the view's. LiveData
        // delivers only once the fragment is started, which is after onCreateView has set binding.
        subscribe()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragTicketsDetailBinding.inflate(inflater, container, false)
        onCreateView = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager is set up before the first observed value can arrive, and it starts in the
        // loading state until the view model reports a status.
        configurePager()
        configureRefreshBanner()
        showLoading(true)
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE is set while resumed and cleared on pause, so the block on screenshots and
        // non-secure displays applies only while this screen is in front.
        disableScreenCapture()
    }

    override fun onPause() {
        super.onPause()
        resetScreenCapture()
        animation?.cancel()
    }

    private fun analyticsOnResume() {
        try {
            // Topic is the day label, followed by the last recorded day when there is one. Any
            // failure is printed and swallowed so analytics cannot break the screen.
            val topic = StringBuilder(getString(R.string.metrics_tickets_day_number))
            if (day != null) {
                topic.append(" ").append(day)
            }
            AnalyticsWrapper.trackApplicationResume()

            val values = HashMap(AnalyticsWrapper.getContextVariables())
            values[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn.toString()
            values[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()

            AnalyticsWrapper.changeActivityState(values, getString(R.string.metrics_tickets), topic.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun callAnalytics(dayNumber: String?, startTime: String?) {
        //Analytics
        try {
            // Stored so a later analyticsOnResume reports the same day.
            day = dayNumber
            val values = HashMap(AnalyticsWrapper.getContextVariables())
            values[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn.toString()
            values[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()

            // Topic is the day label, the day number and the formatted start date. For example,
            // day "3" with an unparseable start time gives the label, "3" and a trailing space.
            AnalyticsWrapper.changeActivityState(values,
                getString(R.string.metrics_tickets),
                "${getString(R.string.metrics_tickets_day_number)} $dayNumber ${convertToDate(startTime) ?: ""}")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun configurePager() {
        // Keeps one page on each side of the current one created, so the peeking neighbours are
        // already built.
        binding.ticketsDetailViewPager.offscreenPageLimit = 1

        (binding.ticketsDetailViewPager.getChildAt(0) as? RecyclerView)?.apply {
            // The same offset pads both sides, and clipToPadding is turned off so neighbouring
            // pages are drawn inside that padding. For example, a 16px half margin plus a 24px
            // peek gives 40px on each side.
            val offset =
                resources.getDimensionPixelOffset(R.dimen.tickets_detail_half_page_margin) +
                resources.getDimensionPixelOffset(R.dimen.tickets_detail_peek_offset)

            setPadding(offset, 0, offset, 0)
            clipToPadding = false
            val between = resources.getDimensionPixelOffset(R.dimen.tickets_detail_between_item_margin)
            addItemDecoration(SpaceItemDecoration(between))
        }

        binding.ticketsDetailViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // False until the first selection, so the first onPageSelected after registration is
            // not counted as a swipe. Every later selection, including programmatic ones, is
            // tracked.
            var userinteraction: Boolean = false
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Utils.log(TAG, "[onPageSelected] $position")
                // Reads the list stored by displayTicketGroup. The date is formatted with Joda's
                // "MMM dd" pattern and the position is shown 1-based, for example "2" of "5".
                val item = items?.get(position)
                val formattedDate =  item?.eventDate?.toString(DateTimeFormat.forPattern("MMM dd"))
                // Undated tickets only show the page position
                val pagerText = if (item?.dayNumber?.lowercase(Locale.getDefault()) == "ugp") {
                    String.format(Locale.getDefault(),
                        getString(R.string.tickets_detail_pager_format_undated),
                        position + 1,
                        adapter.itemCount
                    )
                } else {
                    String.format(Locale.getDefault(),
                        getString(R.string.tickets_detail_pager_format),
                        formattedDate,
                        item?.displayDay,
                        position + 1,
                        adapter.itemCount
                    )
                }
                // The format strings are rendered as HTML, so any markup in them is applied to the
                // indicator text.
                binding.ticketsDetailPageIndicator.text = Html.fromHtml(pagerText)

                if (userinteraction) {
                    try {
                        AnalyticsWrapper.trackAction(getString(R.string.metrics_tickets), getString(R.string.metrics_swipe))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                userinteraction = true
            }
        })
        // The adapter uses the child fragment manager and this fragment's lifecycle, so its pages
        // live and die with this fragment.
        adapter = TicketsAdapter(childFragmentManager, lifecycle)
        binding.ticketsDetailViewPager.adapter = adapter
    }

    private fun configureRefreshBanner() {
        // Tapping the bottom action closes the activity.
        binding.ticketsDetailActionContainer.setOnClickListener { activity?.finish() }

        // Use the configured label if present, otherwise the default text
        binding.ticketsDetailAction.text = viewModel.getTicketsBackText()
            ?: getString(R.string.tickets_detail_refresh_action_text)
    }

    /**
     * Parses the "yyyy-MM-dd'T'HH:mm:ss" form and reformats it as short weekday, day, short month
     * and year in the default locale. It returns null for null input or when parsing throws, and
     * DateFormat.parse ignores any trailing characters after the seconds.
     */
    private fun convertToDate(d: String?): String? {
        var oldPattern: DateFormat?
        var newPattern: DateFormat?
        var date: Date?
        try {
            if (d != null) {
                oldPattern = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                date = oldPattern.parse(d)

                newPattern = SimpleDateFormat("EE, dd MMM yyyy", Locale.getDefault())

                if (date == null) {
                    return null
                }
                return newPattern.format(date)
            }
        } catch (e: Exception) {
            Utils.log(tag, e.message)
        }

        return null
    }

    private fun disableScreenCapture() {
        activity?.window?.setFlags(LayoutParams.FLAG_SECURE, LayoutParams.FLAG_SECURE)
    }

    /**
     * A null list leaves the current state, including the stored items, unchanged. Setting the
     * adapter again resets the pager before the new items are applied.
     */
    private fun displayTicketGroup(items: List<TicketItem>?, selectedIndex: Int?) {
        items?.let {
            this.items = it
            binding.ticketsDetailViewPager.adapter = adapter
            adapter.setItems(it)
            // Waits 100 ms on the fragment's lifecycle scope before selecting the page, defaulting
            // to the first page. The coroutine is cancelled if the fragment is destroyed first.
            lifecycleScope.launch {
                delay(100)
                binding.ticketsDetailViewPager.setCurrentItem(selectedIndex ?: 0)
            }
        }
    }

    private fun resetScreenCapture() {
        activity?.window?.clearFlags(LayoutParams.FLAG_SECURE)
    }

    /**
     * A non-blank message shows the sheet collapsed, not hideable and skipping the collapsed state
     * on drag, and hides the back action. A null or blank message reverses both.
     */
    private fun showBottomSheet(errorMessage: String?) {
        if (!errorMessage.isNullOrBlank()) {
            BottomSheetBehavior.from(binding.nestedScrollView).apply {
                this.isHideable = false
                // peekHeight is given to BottomSheetBehavior in pixels.
                this.peekHeight = 135
                this.skipCollapsed = true
                this.state = BottomSheetBehavior.STATE_COLLAPSED
                binding.nestedScrollView.findViewById<View>(R.id.banner)
                    ?.setOnClickListener {
                    // The banner toggles between collapsed and expanded and flips the arrow icon
                    // to match. Any other state, such as dragging, is treated as expanded and
                    // collapses the sheet.
                    if (this.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        this.state = BottomSheetBehavior.STATE_EXPANDED
                        binding.nestedScrollView.findViewById<ImageView>(R.id.banner_button)
                            ?.setImageResource(R.drawable.ic_arrow_down)
                    } else {
                        this.state = BottomSheetBehavior.STATE_COLLAPSED
                        binding.nestedScrollView.findViewById<ImageView>(R.id.banner_button)
                            ?.setImageResource(R.drawable.ic_arrow_up)
                    }
                }
            }
            binding.nestedScrollView.visibility = View.VISIBLE
            binding.ticketsDetailActionContainer.visibility = View.GONE
            // The main button asks the host to reload, and the secondary button only collapses the
            // sheet.
            binding.nestedScrollView.findViewById<View>(R.id.button_action_main)
                ?.setOnClickListener { listener?.onReloadClick() }
            binding.nestedScrollView.findViewById<View>(R.id.button_action_secondary)
                ?.setOnClickListener {
                    BottomSheetBehavior.from(binding.nestedScrollView).state = BottomSheetBehavior.STATE_COLLAPSED
                }
        } else {
            binding.nestedScrollView.visibility = View.GONE
            binding.ticketsDetailActionContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Exactly one of the loading view, the empty view, or the pager with its indicator is visible.
     * Both an error and a success with no items land on the empty view.
     */
    private fun showLoading(isLoading: Boolean, items: List<TicketItem>? = null, message: String? = null) {
        if (isLoading) {
            binding.ticketsDetailPageIndicator.visibility = View.GONE
            binding.ticketsDetailViewPager.visibility = View.GONE
            binding.listViewLoading.visibility = View.VISIBLE
            binding.listViewEmpty.visibility = View.GONE
        } else if (items.isNullOrEmpty().not()) {
            binding.ticketsDetailPageIndicator.visibility = View.VISIBLE
            binding.ticketsDetailViewPager.visibility = View.VISIBLE
            binding.listViewLoading.visibility = View.GONE
            binding.listViewEmpty.visibility = View.GONE
        } else {
            binding.ticketsDetailPageIndicator.visibility = View.GONE
            binding.ticketsDetailViewPager.visibility = View.GONE
            binding.listViewLoading.visibility = View.GONE
            binding.listViewEmpty.visibility = View.VISIBLE
        }
    }

    private fun subscribe() {
        viewModel.selectedTickets.observe(this) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> {
                    showLoading(true)
                }
                Resource.Status.ERROR -> {
                    Utils.log(TAG, "[selectedTickets] Error: ${resource.errorMessage} tickets: ${resource.data?.items}")
                    showLoading(false, message = resource.errorMessage)
                }
                Resource.Status.SUCCESS -> {
                    Utils.log(TAG, "[selectedTickets] Success tickets: ${resource.data?.items}")
                    // Visibility is switched before the items are handed to the pager, and
                    // analytics run last because they read the items field that displayTicketGroup
                    // has just set.
                    showLoading(false, resource.data?.items)
                    displayTicketGroup(resource.data?.items, resource.data?.selectedIndex)

                    if (items != null && items?.firstOrNull() != null) {
                        callAnalytics(items?.first()?.dayNumber, items?.first()?.startTime)
                    }
                }
            }
        }


        // Each new message value re-runs showBottomSheet, so a blank value hides the sheet again.
        viewModel.showPoorConnectionMessage.observe(this) {
            showBottomSheet(it)
        }

    }

    override fun configureEdgeToEdge(view: View) {
        val window = activity?.window
        window?.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.transparent)
        // Content draws behind the system bars, and the listener below puts the insets back as
        // padding and margin.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false) // Enables Edge-to-Edge mode

        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The side and top insets become padding and the existing bottom padding is kept. The
            // bottom inset becomes a margin, which needs MarginLayoutParams from the parent.
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                v.paddingBottom
            )

            (v.layoutParams as MarginLayoutParams).bottomMargin = systemBars.bottom

            // Consuming the insets stops them from also reaching the child views.
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun getSponsorResource(): Int {
        return R.drawable.logo_ibm_white
    }

    override fun getBackButtonResId(): Int {
        return R.drawable.ic_arrow_back_white_24
    }

    /**
     * Implemented by the host activity to handle the bottom sheet's reload button.
     */
    interface TicketsDetailListener {
        fun onReloadClick()
        }
}
