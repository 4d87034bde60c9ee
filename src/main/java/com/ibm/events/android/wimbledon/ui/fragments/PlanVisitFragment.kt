/*
 * Landing list for planning a visit. Each page becomes a header row, and each of its sections
 * becomes a sub-row beneath it, all in one LinearLayout. Header clicks report the page id, and
 * sub-row clicks report the page and section ids, through the parent's PlanVisitPageListener. The
 * page list is passed by newInstance into a field rather than the arguments. The intro text and
 * the start button both use the first page.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ibm.events.android.core.feed.json.PlanVisitPage
import com.ibm.events.android.core.feed.json.PlanVisitSection
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.model.PlanVisitPageListener

import java.util.ArrayList

/**
 * Plan a Visit
 * A simple [Fragment] subclass.
 * Use the [PlanVisitFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PlanVisitFragment : AppFragment() {

  companion object {
    @JvmStatic
    val EXTRA_PAGES = "pages"

    @JvmStatic
    fun newInstance(pages: ArrayList<PlanVisitPage>?): PlanVisitFragment {
      return PlanVisitFragment().apply {
        arguments = Bundle().apply {
        }
        // The bundle stays empty; the pages exist only in this field.
        this.pages = pages
      }
    }
  }

  private var pages: List<PlanVisitPage>? = null
  private var pageListener: PlanVisitPageListener? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.plan_visit_frag, container, false)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Same listener pattern as the page fragments: set from the parent on attach, cleared on
    // detach.
    if (parentFragment is PlanVisitPageListener) {
      pageListener = parentFragment as PlanVisitPageListener
    }
  }

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)

    if (parentFragment is PlanVisitPageListener) {
      pageListener = parentFragment as PlanVisitPageListener
    }
  }

  override fun onDetach() {
    super.onDetach()

    pageListener = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // With a null page list the intro text is set to null, and the start button sends a null id.
    view.findViewById<TextView>(R.id.plan_visit_intro_text)?.apply { text = pages?.first()?.introText }
    setupList()
    view.findViewById<TextView>(R.id.plan_button_start_planning)?.setOnClickListener {
      pageListener?.onVisitClick(pages?.first()?.id)
    }
  }

  private fun setupList() {
    val listLayout = view?.findViewById<LinearLayout>(R.id.plan_list_layout)
    // Clearing first keeps repeated calls from adding duplicate rows.
    listLayout?.removeAllViews()
    pages?.forEachIndexed { index, page ->
      val sectionItemView = View.inflate(requireContext(), R.layout.plan_list_section_item, null)
      val sectionContainer = sectionItemView.findViewById<View>(R.id.plan_list_section_container)
      // Odd indexes (1, 3, ...) get the green background, so header rows alternate; index 0 keeps
      // the layout's default.
      if(index % 2 == 1) sectionContainer?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.wim_green))
      // requireViewById throws if the row layout lacks the title view, whereas findViewById would
      // return null.
      sectionItemView.requireViewById<TextView>(R.id.plan_list_section_title).setText(page.title)
      sectionItemView.setOnClickListener { handleClickPage(page.id) }
      listLayout?.addView(sectionItemView)

      // Sub-rows are added directly after their header, so each page's sections appear under it in
      // feed order.
      getSectionList(index)?.forEach { listItem ->
        val listItemView = View.inflate(requireContext(), R.layout.plan_list_subsection_item, null)
        listItemView.requireViewById<TextView>(R.id.plan_list_item_title).text = listItem.title
        listItemView.setOnClickListener { handleClickSection(page.id, listItem.id) }
        listLayout?.addView(listItemView)
      }
    }
  }

  /**
   * Called only with indexes from forEachIndexed, so get never goes out of range here.
   */
  private fun getSectionList(position: Int): List<PlanVisitSection>? {
    val planVisitPage = pages?.get(position)?.let { page ->
      page.id
    }
    return pages?.get(position)?.sections;
  }

  private fun handleClickPage(pageId: String?) {
    // The one-argument onVisitClick opens a page at its start; the two-argument form below targets
    // a section within it.
    pageListener?.onVisitClick(pageId)
  }

  private fun handleClickSection(pageId: String?, sectionId: String?) {
    pageListener?.onVisitClick(pageId, sectionId)
  }

  private fun showEmptyView() {
  }

}
