/*
 * Renders the "plan your visit" page, which has two parts. The first is an attending block: a
 * 14-day calendar starting at the tournament start date, and two checkboxes prefilled from
 * VisitStatusHelper. The second is a bringing checklist built from the page's second section. The
 * base PlanPageFragment receives pageData through the field, while the section id is stored in the
 * arguments. getPageSectionView maps each known section id to its container view. Whether a day is
 * selected is kept only in each calendar cell's tag as a Boolean, and handleClick switches the
 * cell between its highlighted and restored styles.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ibm.events.android.core.feed.json.PlanVisitPage
import com.ibm.events.android.core.feed.json.PlanVisitSection
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.util.VisitStatusHelper

class PlanYourVisitFragment : PlanPageFragment() {

    companion object {

        @JvmStatic
        fun newInstance(pageData: PlanVisitPage?, sectionId: String?) =
            PlanYourVisitFragment().apply {
                // Only the section id goes into the arguments; pageData is assigned straight to
                // the field.
                arguments = Bundle().apply {
                    putString(EXTRA_SECTION_ID, sectionId)
                }
                this.pageData = pageData
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.plan_your_visit_frag, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both setup methods find their containers through the fragment's view, so they must run
        // after it has been created.
        setupAttendingSection()
        setupBringingList()
    }

    /**
     * Returns null for any id other than ATTEND or BRINGING, and also for a null id.
     */
    override fun getPageSectionView(sectionId: String?): View? {
        return if (sectionId == PlanVisitSection.Sections.ATTEND.id)
            view?.findViewById(R.id.plan_your_visit_attending)
        else if (sectionId == PlanVisitSection.Sections.BRINGING.id)
            view?.findViewById(R.id.plan_your_visit_bringing)
        else
            null
    }

    private fun setupBringingList() {
        // Assumes the bringing section is at index 1, so the page needs at least two sections; a
        // null sections list yields no options.
        val options = pageData?.sections?.get(1)?.options
        val layout = view?.findViewById<LinearLayout>(R.id.item_list_layout)

        //Add items to checklist section
        options?.let {
            it.forEach { option ->
                val itemView = View.inflate(requireContext(), R.layout.plan_checkbox, null)
                itemView.requireViewById<CheckBox>(R.id.checkbox).let {
                    it.text = option.label
                    // The visible text is the label; the tag carries the option's value so that a
                    // checked box can be matched back to its option.
                    it.tag = option.value // For identification of the selected item
                }

                layout?.addView(itemView)
            }
        }
    }

    private fun setupAttendingSection() {
        //Build calendar
        setupCalendar()

        //Configure checkbox items
        view?.findViewById<CheckBox>(R.id.plan_attending_queue)?.isChecked = VisitStatusHelper.isPlanningToQueue(context)
        // These states are only read here; the shown code never writes them back to
        // VisitStatusHelper.
        view?.findViewById<CheckBox>(R.id.plan_attending_first_visit)?.isChecked = VisitStatusHelper.isFirstVisit(context)
    }

    /**
     * Adds cells for i = 0 through 13, that is 14 consecutive days. For a start date D, cell i
     * shows D+i, and only cell 6 (D+6) is disabled.
     */
    private fun setupCalendar() {
        val layout = view?.findViewById<GridLayout>(R.id.plan_attending_calendar_layout)
        var dayView: View

        //Iterate over days in the date range to add components
        var currentDate = VisitStatusHelper.getTournamentStartDateString(requireContext(), R.string.intro_date_format_parse)
        for (i in 0 .. 13) {
            val dayProp = currentDate?.dayOfWeek()
            val monthProp = currentDate?.monthOfYear()
            val monthDate = currentDate?.dayOfMonth()

            //Inflate the day view
            dayView = View.inflate(requireContext(), R.layout.plan_your_visit_attending_calendar_item, null)
            dayView.requireViewById<TextView>(R.id.item_visit_calendar_day_of_week).text = dayProp?.asShortText
            dayView.requireViewById<TextView>(R.id.item_visit_calendar_month_of_year).text = monthProp?.asText
            dayView.requireViewById<TextView>(R.id.item_visit_calendar_day_of_month).text = monthDate?.asText

            layout?.addView(dayView)

            //Setup its weight in the grid layout
            dayView?.layoutParams = GridLayout.LayoutParams(GridLayout.spec(Int.MIN_VALUE, GridLayout.FILL, 1f),
                GridLayout.spec(Int.MIN_VALUE, GridLayout.FILL, 1f))

            //Capture click actions and tag the view as to whether its highlight state
            dayView?.tag = false
            dayView?.setOnClickListener {
                handleClick(it)
            }

            // The seventh cell is greyed out and loses its click listener, so it can never be
            // highlighted.
            if (i == 6) {
                disableCalendarEntry(dayView)
            }

            // Moves the date forward one day for the next cell.
            currentDate = currentDate.plusDays(1)
        }
    }

    /**
     * Leaves the tag as it is; only the colours change and the click listener is removed.
     */
    private fun disableCalendarEntry(dayView: View) {
        //Cloak the overall container and font items with the "disabled state" grey
        dayView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.wim_grey_light))
        dayView.requireViewById<TextView>(R.id.item_visit_calendar_day_of_week).setTextColor(ContextCompat.getColor(requireContext(), R.color.wim_grey_mid))
        dayView.requireViewById<TextView>(R.id.item_visit_calendar_month_of_year).setTextColor(ContextCompat.getColor(requireContext(), R.color.wim_grey_mid))
        dayView.requireViewById<TextView>(R.id.item_visit_calendar_day_of_month).setTextColor(ContextCompat.getColor(requireContext(), R.color.wim_grey_mid))

        //Disable the click observer so no one can do any highlighting
        dayView.setOnClickListener(null)
    }

    /**
     * Reverses the disabled styling and reattaches handleClick. The tag is not reset, so the next
     * click acts on whatever state the tag already holds.
     */
    private fun enableCalendarEntry(dayView: View) {
        //Reset styling from fully disabled state
        restoreCalendarEntry(dayView)

        //Add a click observer for normal activity
        dayView.setOnClickListener {
            handleClick(it)
        }
    }

    /**
     * Handles click event for the day item - for changing its background
     */
    private fun handleClick(view: View) {
        // Any tag other than Boolean true, including null, counts as not highlighted, so the first
        // click highlights the cell.
        val highlighted = view.tag == true
        if (highlighted) {
            restoreCalendarEntry(view)
            view.tag = false
        } else {
            highlightCalendarEntry(view)
            view.tag = true
        }
    }

    /**
     * Re-style the day entry back to its original look
     */
    private fun restoreCalendarEntry(view: View) {
        // This uses a transparent background and mid-dark grey text, unlike the light grey of the
        // disabled look, so it also serves to undo disableCalendarEntry.
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        view.requireViewById<TextView>(R.id.item_visit_calendar_day_of_week).setTextColor(ContextCompat.getColor(requireContext(), R.color.wim_grey_mid_dark))
        view.requireViewById<TextView>(R.id.item_visit_calendar_month_of_year).setTextColor(ContextCompat.getColor(requireContext(), R.color.wim_grey_mid_dark))
        view.requireViewById<TextView>(R.id.item_visit_calendar_day_of_month).setTextColor(ContextCompat.getColor(requireContext(), R.color.wim_grey_mid_dark))
    }

    /**
     * Highlights the day entry
     */
    private fun highlightCalendarEntry(view: View) {
        // The highlight swaps in a drawable background and white text; restoreCalendarEntry later
        // replaces that background with a plain colour.
        view.background = resources.getDrawable(R.drawable.rect_grey_border_purple_fill, null)
        view.requireViewById<TextView>(R.id.item_visit_calendar_day_of_week).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        view.requireViewById<TextView>(R.id.item_visit_calendar_month_of_year).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        view.requireViewById<TextView>(R.id.item_visit_calendar_day_of_month).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

}
