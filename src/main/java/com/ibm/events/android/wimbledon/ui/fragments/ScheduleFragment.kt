/*
 * Shows the daily order of play as a spinner of schedule days, backed by a ScheduleViewModel
 * scoped to the host activity. Injection in onAttach supplies the factory that creates the view
 * model, and onViewCreated then subscribes to scheduleItems. Each emitted list rebuilds the
 * spinner through ScheduleFilterHelper, which defaults to the kept selection or else to the
 * current day. Picking an entry stores its position in mCurFilter and passes the item to the view
 * model. Toggling favourites-only sets the view model flag and sends the selected item again, and
 * page analytics depend on a flag set by onPause and cleared by onResume.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import com.ibm.events.android.core.adapter.FilterArrayAdapter
import com.ibm.events.android.core.adapter.FilterHelper2
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.feed.json.ScheduleItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.base.FavsOnlyEnabledFragment
import com.ibm.events.android.wimbledon.databinding.FragScheduleBinding
import com.ibm.events.android.wimbledon.viewmodel.ScheduleViewModel
import javax.inject.Inject

/**
 * Display daily order of play schedule
 */
@StabilityInferred(parameters = 0)
class ScheduleFragment : AppFragment(), FavsOnlyEnabledFragment {

    /**
     * Set in onCreateView and used only for its root, so it must not be read before the view is
     * inflated.
     */
    private lateinit var binding: FragScheduleBinding

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory
    /**
     * Scoped to the host activity, so other fragments in the same activity share this schedule
     * state. The factory is read lazily on first access, which comes after onAttach has injected
     * it.
     */
    private val viewModel: ScheduleViewModel by activityViewModels { abstractViewModelFactory.create(this) }
    /**
     * True from onPause until the end of the next onResume. It starts false, so callPageAnalytics
     * sends nothing until the fragment has been paused at least once.
     */
    private var shouldCallResumeAnalytics = false

    override val stubId: String get() = getString(R.string.stub_schedule)
    override fun getTitleResource() = R.string.title_order_of_play
    override fun getBackButtonResId() = 0
    override val stubBackgroundId = R.drawable.background_schedule
    override val stubParentNavigationId = R.id.homeFragment

    /**
     * Fields are injected here, before any view model access. Both attach overloads run the same
     * injection.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragScheduleBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Adapts ScheduleItem lists to the R.id.spinner_schedule spinner and turns a spinner selection
     * into a view model update.
     */
    inner class ScheduleFilterHelper : FilterHelper2<ScheduleItem>() {
        /**
         * Left empty, so this helper adds no blank list of its own.
         */
        override fun loadBlankList() {}

        override fun makeSpinAdapter(c: Context?, list: List<ScheduleItem>?): FilterArrayAdapter<ScheduleItem> {
            val mSpinAdapter: FilterArrayAdapter<ScheduleItem> =
                object : FilterArrayAdapter<ScheduleItem>(c, R.layout.spinner_selected_item_white, list) {
                    override fun bindView(view: View, itemPosition: Int) {
                        val item = getItem(itemPosition)
                        if (item != null && view is TextView) {
                            view.text = getDisplayText(item)
                        }
                    }

                    override fun getDisplayText(item: ScheduleItem?): String {
                        // Adds a down-pointing triangle to the short text, so messageShort "X"
                        // shows as "X ▾" in the collapsed spinner.
                        return String.format("%s \u25be", item?.messageShort)
                    }

                    override fun getDropDownDisplayText(item: ScheduleItem?): String {
                        return item?.messageShort ?: ""
                    }

                    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                        val item = getItem(position)
                        // Entries whose short text equals the qualifying or main draw label are
                        // inflated from the header layout. All other entries use the drop-down
                        // resource set in makeSpinAdapter.
                        val item_view: View =
                            if (item?.messageShort == getString(R.string.schedule_spinner_quals) || item?.messageShort == getString(
                                    R.string.schedule_spinner_main_draw
                                )
                            ) {
                                val view = LayoutInflater.from(parent.context)
                                    .inflate(R.layout.spinner_header, parent, false)
                                view.visibility = View.VISIBLE
                                view
                            } else {
                                LayoutInflater.from(parent.context)
                                    .inflate(dropDownResource, parent, false)
                            }
                        // Lookups use safe calls because a layout may lack the checkmark or text
                        // view.
                        val checkmark = item_view.findViewById<ImageView>(R.id.checkmark)
                        val mText = item_view.findViewById<TextView>(android.R.id.text1)
                        mText?.let { it.text = getDropDownDisplayText(item) }
                        // If this item is currently selected, indicate it
                        if (mCurFilter == position) {
                            checkmark?.let { it.visibility = View.VISIBLE }
                        } else {
                            // INVISIBLE rather than GONE keeps the checkmark's space, so
                            // unselected rows stay aligned with the selected one.
                            checkmark?.let { it.visibility = View.INVISIBLE }
                        }
                        return item_view
                    }
                }
            mSpinAdapter.setDropDownViewResource(R.layout.spinner_item)
            return mSpinAdapter
        }

        /**
         * Does nothing while the fragment is not added. Otherwise it records the position and
         * forwards the item at that position to the view model. It returns false in every case.
         */
        override fun filterList(itemPosition: Int): Boolean {
            if (isAdded) {
                mCurFilter = itemPosition
                spinArrayAdapter?.let { spinArrayAdapter ->
                    val item = spinArrayAdapter.getItem(itemPosition)
                    item?.let { updateWebview(it) }
                }
            }
            return false
        }
    }

    /**
     * Uses the runtime class's simple name, which prefixes every log line from this fragment.
     */
    private val TAG = this::class.java.simpleName
    private val mFilter = ScheduleFilterHelper()
    /**
     * -1 means nothing has been chosen yet, and loadSpinner treats 0 the same way as -1.
     */
    var mCurFilter = -1

    private fun loadSpinner(items: List<ScheduleItem>) {
        if (isAdded) {

            // Example: with mCurFilter 3, the default stays 3. With mCurFilter -1 or 0 and the
            // current day at index 2, the default becomes 2. If no item is marked as the current
            // day, indexOfFirst gives -1 and that becomes the default.
            if (mCurFilter > 0) {
                mFilter.setDefaultValue(mCurFilter)
            }
            Utils.log(TAG, "[loadSpinner] items.size=" + items.size)

            val defaultFilterValue = items.indexOfFirst { it.currentDay }
            Utils.log(TAG, "[loadSpinner] defaultFilterValue=$defaultFilterValue")
            // The current day is the default only when no later day was selected above, so the
            // spinner keeps the chosen day after each data update.
            if (mCurFilter <= 0) {
                mFilter.setDefaultValue(defaultFilterValue)
            }
            mFilter.initFilterHelper(requireActivity(), items, R.id.spinner_schedule)
        }
    }

    private fun subscribe() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        // Each new list rebuilds the spinner.
        viewModel.scheduleItems.observe(viewLifecycleOwner) { items ->
            loadSpinner(items)
        }
    }

    private fun updateWebview(item: ScheduleItem) {
        viewModel.updateScheduleItem(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe()
    }

    override fun callPageAnalytics() {
        if (shouldCallResumeAnalytics) {
            try {
                // Copies the shared context variables so that the two added keys stay out of the
                // original map.
                val map: MutableMap<String, String?> = HashMap(
                    AnalyticsWrapper.getContextVariables()
                )
                map[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn.toString()
                map[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()
                AnalyticsWrapper.changeActivityState(map, getString(R.string.metrics_order))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        shouldCallResumeAnalytics = true
    }

    override fun onResume() {
        super.onResume()
        shouldCallResumeAnalytics = false
    }

    override fun filterFavsOnly(favsOnly: Boolean) {
        // The flag is set before the filter is re-run, so the view model sees the new value when
        // it receives the item.
        viewModel.favsOnly = favsOnly

        try {
            if (favsOnly) {
                // Records whether favourites-only was switched on or off. A failure is logged and
                // does not stop the filter update below.
                AnalyticsWrapper.trackAction(
                    getString(R.string.act_schedule),
                    getString(R.string.metrics_favs_only),
                    getString(R.string.metrics_favs_only_add)
                )
            } else {
                AnalyticsWrapper.trackAction(
                    getString(R.string.act_schedule),
                    getString(R.string.metrics_favs_only),
                    getString(R.string.metrics_favs_only_remove)
                )
            }
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }

        // Re-runs filterList with the stored position, so the view model receives the selected day
        // again under the new favourites-only setting.
        mFilter.filterList(mCurFilter)
    }
}
