/*
 * Things-to-do page of the plan-a-visit flow. The factory stores the page id and the requested
 * section id in the arguments and assigns the page object directly. The page inflates
 * plan_things_frag. Every section id resolves to the page title view, so a scroll request lands on
 * the page title.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ibm.events.android.core.feed.json.PlanVisitPage
import com.ibm.events.android.wimbledon.R

/**
 * Things To Do Plan a visit page
 */
class PlanThingsToDoFragment : PlanPageFragment() {
  companion object {

    @JvmStatic
    fun newInstance(pageData: PlanVisitPage?, sectionId: String?): PlanThingsToDoFragment {
      return PlanThingsToDoFragment().apply {
        arguments = Bundle().apply {
          putString(EXTRA_PAGE_DATA, pageData?.id)
          putString(EXTRA_SECTION_ID, sectionId)
        }
        this.pageData = pageData
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.plan_things_frag, container, false)
  }

  override fun getPageSectionView(sectionId: String?): View? {
    return view?.findViewById(R.id.plan_visit_page_title)
  }

}
