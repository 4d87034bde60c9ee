/*
 * Shows a pager of live scores, results and upcoming pages, with custom tab buttons, and swaps any
 * page for a stub placeholder while the view model marks that section as stubbed. Attaching
 * injects the view model factory. onCreate reads the favourites preference and subscribes to the
 * view model's LiveData, and onViewCreated builds the pages and adapter inside a coroutine.
 * Observers route each section's StubItem through updateFragment, which swaps entries in the
 * shared page list via replaceFragment. Page selection restyles the tabs and sends page analytics,
 * which stay suppressed from onCreate until the first onResume.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.feed.json.StubItem
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.base.FavsOnlyEnabledFragment
import com.ibm.events.android.wimbledon.databinding.FragScoresBinding
import com.ibm.events.android.wimbledon.viewmodel.ScoresViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Implementing FavsOnlyEnabledFragment lets the host hand the favourites-only toggle to
 * filterFavsOnly.
 */
class ScoresFragment : AppFragment(), FavsOnlyEnabledFragment {

    private val TAG = ScoresFragment::class.java.simpleName
    /**
     * Decides whether filterFavsOnly reports the toggle to analytics; it becomes true after the
     * first filterFavsOnly call.
     */
    private var userinteraction: Boolean = false
    /**
     * True from onCreate until the first onResume; while it is true, callPageAnalytics returns
     * before sending anything.
     */
    private var onCreate = true

    private lateinit var binding: FragScoresBinding
    /**
     * Holds only two pages until configurePager rebuilds it with the upcoming page, so
     * updateFragment for position 2 finds no entry before then and does nothing.
     */
    private var fragments: MutableList<Fragment> = mutableListOf(ScoresLiveListFragment(), ScoresListFragment())
    /**
     * Stays null until configurePager creates it; replaceFragment then only edits the list.
     */
    private var adapter: ScoresAdapter? = null

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    /**
     * Scoped to the activity, so the navigation flags and StubItem LiveData are shared with other
     * fragments of the same activity.
     */
    internal val viewModel: ScoresViewModel by activityViewModels { abstractViewModelFactory.create(this) }

    /**
     * Starts at -1 so the first onPageSelected, for any of the three positions, counts as a change
     * and sends analytics.
     */
    var lastPageSelected: Int = -1

    companion object {
        const val EXTRA_DEFAULT_TAB_INDEX = "defaultTabIndex"
    }

    override fun getBackButtonResId(): Int = 0

    override fun getTitleResource(): Int = R.string.title_scores

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onCreate = true

        // Check user's choice on filtered event
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // Example: stored preference true, so userinteraction is false and the first
        // filterFavsOnly call is not tracked; stored false gives true, so it is tracked; a read
        // failure gives false.
        userinteraction = try {
            !sharedPrefs.getBoolean(getString(R.string.pref_filter_favsonly), favsOnly)
        } catch (e: Exception) {
            false
        }

        // Observers use the fragment itself as lifecycle owner, so they are registered once per
        // fragment instance rather than per view.
        subscribe()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragScoresBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Analytics may run again from here on.
        onCreate = false
        // Clears the flags so the analytics suppression in callPageAnalytics only covers the
        // resume right after returning from those screens.
        viewModel.navigatedToPlayerDetail = false
        viewModel.navigatedToSlamTracker = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt yields 0 when arguments exist without the key; the value is null only when there
        // are no arguments.
        val defaultTabIndex = arguments?.getInt(EXTRA_DEFAULT_TAB_INDEX)
        configurePager(defaultTabIndex)
    }

    /**
     * configurePager
     *
     * create the fragments, set up the tab buttons, and configure the view pager
     */
    private fun configurePager(defaultTabIndex: Int? = null) {
        lifecycleScope.launch {
            // Added here rather than in the initial list because the upcoming URL comes from the
            // view model inside this coroutine.
            // Each new view gets fresh page instances; the previous ones belonged to the old pager.
            fragments = mutableListOf(ScoresLiveListFragment(), ScoresListFragment())
            // Clearing the adapter makes the updateFragment calls below change only the list, not
            // a pager bound to the old pages.
            adapter = null
            fragments.add(UpcomingWebviewFragment.newInstance(viewModel.getUpcomingUrl(), hideToolbar = true, titleIdRes = 0, showBackButton = true))
            // Each call passes the list's own entry, so the class names match and the page becomes
            // a StubFragment only if its item is already stubbed.
            updateFragment(0, viewModel.scoresStubItem.value, fragments[0])
            updateFragment(1, viewModel.resultsStubItem.value, fragments[1])
            updateFragment(2, viewModel.upcomingStubItem.value, fragments[2])
            binding.listViewLoading.visibility = View.GONE
            // The adapter receives this same list object, so later replaceFragment edits are seen
            // by the adapter too.
            val scoresAdapter = ScoresAdapter(this@ScoresFragment, fragments)
            adapter = scoresAdapter
            binding.viewPager.adapter = scoresAdapter

            binding.tabScores.text.text = getString(R.string.scores_tab_scores)
            binding.tabScores.root.setOnClickListener {
                binding.viewPager.setCurrentItem(0, true)
            }
            binding.tabResults.text.text = getString(R.string.scores_tab_results)
            binding.tabResults.root.setOnClickListener {
                binding.viewPager.setCurrentItem(1, true)
            }
            binding.tabUpcoming.text.text = getString(R.string.scores_tab_upcoming)
            binding.tabUpcoming.root.setOnClickListener {
                binding.viewPager.setCurrentItem(2, true)
            }
            // Swiping is off; pages change only through the tab clicks or setCurrentItem.
            binding.viewPager.isUserInputEnabled = false
            // Fires for the initial page 0 once the adapter is set, so tab styling and
            // lastPageSelected are set without a click.
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    when (position) {
                        0 -> {
                            binding.tabScores.selectionIndicator.visibility = View.VISIBLE
                            binding.tabResults.selectionIndicator.visibility = View.INVISIBLE
                            binding.tabUpcoming.selectionIndicator.visibility = View.INVISIBLE
                            setTypeFont(binding.tabScores.text, true)
                            setTypeFont(binding.tabResults.text, false)
                            setTypeFont(binding.tabUpcoming.text, false)
                        }
                        1 -> {
                            binding.tabScores.selectionIndicator.visibility = View.INVISIBLE
                            binding.tabResults.selectionIndicator.visibility = View.VISIBLE
                            binding.tabUpcoming.selectionIndicator.visibility = View.INVISIBLE
                            setTypeFont(binding.tabScores.text, false)
                            setTypeFont(binding.tabResults.text, true)
                            setTypeFont(binding.tabUpcoming.text, false)
                        }
                        2 -> {
                            binding.tabScores.selectionIndicator.visibility = View.INVISIBLE
                            binding.tabResults.selectionIndicator.visibility = View.INVISIBLE
                            binding.tabUpcoming.selectionIndicator.visibility = View.VISIBLE
                            setTypeFont(binding.tabScores.text, false)
                            setTypeFont(binding.tabResults.text, false)
                            setTypeFont(binding.tabUpcoming.text, true)
                        }
                        else -> throw RuntimeException()
                    }
                    // Example: with lastPageSelected 1, reselecting position 1 sends nothing,
                    // while moving to 2 sends page analytics for the upcoming page.
                    if (position != lastPageSelected) {
                        AnalyticsWrapper.preventApplicationResumeCall()
                        callPageAnalytics()
                    }
                    lastPageSelected = position
                }
            })

            defaultTabIndex?.let {
                // Scrolls smoothly to the tab from arguments; 0 leaves the pager on the scores
                // page.
                binding.viewPager.setCurrentItem(it, true)
            }

            binding.liveIndicator.visibility = View.VISIBLE
        }
    }

    /**
     * Updates the list, then reassigns the adapter to the pager so every page is rebound and the
     * replaced instance is shown.
     */
    private fun replaceFragment(position: Int, fragment: Fragment) {
        fragments[position] = fragment
        adapter?.refreshFragment(position, fragment)
        adapter?.let {
            binding.viewPager.adapter = it
        }
    }

    /**
     * Returns early when detached, because requireContext would throw; the typeface is loaded from
     * assets on each call.
     */
    internal fun setTypeFont(textView: TextView, isSelected: Boolean) {
        if (context == null) {
            return
        }
        if (isSelected) {
            textView.setTypeface(Typeface.createFromAsset(requireContext().assets, "fonts/gotham_medium.otf"))
        } else {
            textView.setTypeface(Typeface.createFromAsset(requireContext().assets, "fonts/gotham_book.otf"))
        }
    }

    /**
     * Each observer passes a freshly built real page, which updateFragment uses only when
     * restoring a section that is no longer stubbed.
     */
    private fun subscribe() {
        viewModel.scoresStubItem.observe(this) {
            updateFragment(0, it, ScoresLiveListFragment())
        }
        viewModel.resultsStubItem.observe(this) {
            Utils.log(TAG, "[subscribe] id: ${it?.id} stubbed: ${it?.stubbed} text: ${it?.title} ${it?.text}")
            updateFragment(1, it, ScoresListFragment())
        }
        viewModel.upcomingStubItem.observe(this) {
            // Builds the upcoming page in a coroutine because its URL is read from the view model
            // there, as in configurePager.
            lifecycleScope.launch {
                val fragment = UpcomingWebviewFragment.newInstance(
                    url = viewModel.getUpcomingUrl(),
                    hideToolbar = true,
                    titleIdRes = 0,
                    showBackButton = true,
                )
                updateFragment(2, it, fragment)
            }
        }
        viewModel.isScoresLive.observe(this) {
            // Anything but true, including null, shows the off-air colour.
            val idString = if (it == true) {
                R.color.scores_indicator_on_air_background
            } else {
                R.color.scores_indicator_off_air_background
            }
            // Skipped when detached, since getColor needs a context.
            context?.let { ctx ->
                binding.liveIndicator.setBackgroundColor(
                    ContextCompat.getColor(ctx, idString),
                )
            }
        }
    }

    /**
     * Swaps in a StubFragment when the item has an id and is stubbed and the slot still holds the
     * real page type, and restores the given page when the item is not stubbed (null included) and
     * the slot holds a StubFragment. Example: results stubbed replaces ScoresListFragment with a
     * stub, and a repeat stubbed item leaves it alone because the names differ. Types are compared
     * by simple class name.
     */
    internal fun updateFragment(position: Int, item: StubItem?, fragment: Fragment) {
        if (item?.id != null && item.stubbed) {
            if (fragments.getOrNull(position) != null && fragments[position]::class.java.simpleName == fragment::class.java.simpleName) {
                replaceFragment(position, StubFragment.newInstance(item.id!!, 0, false, true, false))
            }
        } else if (item?.stubbed != true && fragments.getOrNull(position) != null && fragments[position]::class.java.simpleName == StubFragment::class.java.simpleName) {
            replaceFragment(position, fragment)
        }
    }

    /**
     * Does nothing while onCreate is true; otherwise it maps the current page to a page-state
     * string and returns for unknown positions.
     */
    override fun callPageAnalytics() {
        super.callPageAnalytics()
        if (onCreate) {
            return
        }
        // Suppresses the application-resume call when coming back from player detail or the slam
        // tracker.
        if (viewModel.navigatedToPlayerDetail || viewModel.navigatedToSlamTracker) {
            AnalyticsWrapper.preventApplicationResumeCall()
        }
        val pageState: String
        when (binding.viewPager.currentItem) {
            0 -> pageState = getString(R.string.metrics_live_scores)
            1 -> pageState = getString(R.string.scores_tab_results)
            2 -> pageState = getString(R.string.scores_tab_upcoming)
            else -> return
        }
        try {
            // Copies the shared context variables so the changes below apply only to this call.
            val contextVariables = HashMap(AnalyticsWrapper.getContextVariables())
            contextVariables[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn.toString()
            contextVariables[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()
            // Only the upcoming page overrides the section variable.
            if (binding.viewPager.currentItem == 2) {
                contextVariables[AnalyticsWrapper.CV_SECTION] = getString(R.string.metrics_scores)
            }
            val section = getString(R.string.metrics_scores)
            AnalyticsWrapper.changeActivityState(contextVariables, section, pageState)
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }
    }

    /**
     * Always forwards the toggle to the view model, tracks it only when userinteraction is set,
     * then sets it so every later toggle is tracked.
     */
    override fun filterFavsOnly(favsOnly: Boolean) {
        viewModel.setHighlightFavorites(favsOnly)
        try {
            if (userinteraction) {
                if (favsOnly) {
                    AnalyticsWrapper.trackAction(getString(R.string.metrics_scores), getString(R.string.metrics_favs_only), getString(R.string.metrics_favs_only_add))
                } else {
                    AnalyticsWrapper.trackAction(getString(R.string.metrics_scores), getString(R.string.metrics_favs_only), getString(R.string.metrics_favs_only_remove))
                }
            }
            userinteraction = true
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }
    }

    /**
     * Returns the stored instances instead of creating new ones, so the page list alone decides
     * what each position shows.
     */
    class ScoresAdapter(hostFragment: Fragment, val fragments: MutableList<Fragment>) : FragmentStateAdapter(hostFragment) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

        /**
         * Writes the shared list and asks the pager to rebind that one position.
         */
        fun refreshFragment(index: Int, fragment: Fragment) {
            fragments[index] = fragment
            notifyItemChanged(index)
        }
    }
}
