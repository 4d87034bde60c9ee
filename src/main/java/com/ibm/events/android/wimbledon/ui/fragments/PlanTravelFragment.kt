/*
 * Fills each travel section view with one tappable row for each link of the matching page section.
 * newInstance keeps the page object in pageData and puts only its id in the arguments.
 * onViewCreated calls setupSection for each section, which finds the container through
 * getPageSectionView.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ibm.events.android.core.feed.json.PlanVisitPage
import com.ibm.events.android.core.feed.json.PlanVisitSection
import com.ibm.events.android.wimbledon.R

/**
 * Travel page of plan a visit: the location, accommodation, mode and mobility sections, each
 * listing its links, which open through the page listener.
 */
class PlanTravelFragment : PlanPageFragment() {

    //region Private methods
    private fun setupSection(section: PlanVisitSection.Sections) {
        // A section whose view is not in this layout is skipped.
        val sectionView = getPageSectionView(section.id) ?: return
        val list = sectionView.findViewById<LinearLayout>(R.id.item_list_layout)
        // Matched by id; with no page data, no such section or no links, nothing is added.
        val links = pageData?.sections?.firstOrNull { it.id == section.id }?.links
        links?.forEach { link ->
            TextView(requireContext()).apply {
                text = link.title
                // Each row's click passes its own link's url.
                setOnClickListener { pageListener?.onLinkClick(link.url) }
            }.also {
                // Without an item_list_layout child, the row is built but never shown.
                list?.addView(it)
            }
        }
    }
    //endregion

    //region BaseNavFragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.plan_travel_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, since getPageSectionView looks up views through view.
        setupSection(PlanVisitSection.Sections.LOCATION)
        setupSection(PlanVisitSection.Sections.ACCOMMODATION)
        setupSection(PlanVisitSection.Sections.MODE)
        setupSection(PlanVisitSection.Sections.MOBILITY)
    }
    //endregion

    //region PlanPageFragment
    override fun getPageSectionView(sectionId: String?): View? = when (sectionId) {
        // Any other id gives null, which setupSection treats as a missing section.
        PlanVisitSection.Sections.LOCATION.id -> view?.findViewById(R.id.plan_travel_location)
        PlanVisitSection.Sections.ACCOMMODATION.id -> view?.findViewById(R.id.plan_travel_accommodation)
        PlanVisitSection.Sections.MODE.id -> view?.findViewById(R.id.plan_travel_mode)
        PlanVisitSection.Sections.MOBILITY.id -> view?.findViewById(R.id.plan_travel_mobility)
        else -> null
    }
    //endregion

    companion object {
        @JvmStatic
        fun newInstance(pageData: PlanVisitPage?, sectionId: String?) = PlanTravelFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_PAGE_DATA, pageData?.id)
                putString(EXTRA_SECTION_ID, sectionId)
            }
            // Set directly on this instance rather than through the bundle, so only the id is kept
            // in the arguments.
            this.pageData = pageData
        }
    }
}
