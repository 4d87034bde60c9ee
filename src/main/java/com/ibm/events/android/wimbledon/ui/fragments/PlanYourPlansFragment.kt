/*
 * Builds a scrolling plan-your-visit index: an intro line, then one header row per page with that
 * page's section rows beneath it, plus a start button. All clicks are passed up to the parent
 * fragment, but only when that parent implements PlanVisitPageListener. newInstance gives the
 * pages to the field directly and leaves the arguments Bundle empty. The listener is captured in
 * onAttach and cleared in onDetach. The rows are built in onViewCreated, because setupList looks
 * up its container through the fragment's view.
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

class PlanYourPlansFragment : AppFragment() {

    companion object {

        @JvmStatic
        val EXTRA_PAGES = "pages"

        @JvmStatic
        fun newInstance(pages: ArrayList<PlanVisitPage>?) =
            PlanYourPlansFragment().apply {
                // The Bundle stays empty; pages is held only in the field below.
                arguments = Bundle()
                this.pages = pages
            }
    }

    /**
     * Its first element supplies both the intro text and the page id sent by the start button.
     */
    private var pages: List<PlanVisitPage>? = null
    /**
     * Set only from the parent fragment, never from the host activity; while it is null, every
     * click is ignored through the safe calls.
     */
    private var pageListener: PlanVisitPageListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val host = parentFragment
        if (host is PlanVisitPageListener) {
            pageListener = host
        }
    }

    /**
     * Runs the same parent check as the Context overload; assigning the same listener again
     * changes nothing.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        val host = parentFragment
        if (host is PlanVisitPageListener) {
            pageListener = host
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.plan_your_plans_frag, container, false)
    }

    override fun onDetach() {
        super.onDetach()

        pageListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Surface the page's intro text
        view.findViewById<TextView>(R.id.plan_visit_intro_text)?.let {
            it.text = pages?.first()?.introText
        }

        //Build the planning page/section list
        setupList()

        //Configure the "Start Planning" button
        view.findViewById<TextView>(R.id.plan_button_start_planning)?.let {
            it.setOnClickListener {
                // Sends only the first page's id, with no section, through the one-argument
                // callback.
                pageListener?.onVisitClick(pages?.first()?.id)
            }
        }
    }

    /**
     * Adds rows to a single LinearLayout in order. Each page's header comes first, followed by its
     * sections. For example, pages A(a1, a2) and B(b1) give A, a1, a2, B, b1, and B's header is
     * green because its index is 1.
     */
    private fun setupList() {
        val layout = view?.findViewById<LinearLayout>(R.id.plan_list_layout)

        //Clear any existing views in the layout
        layout?.removeAllViews()

        pages?.let {
            it.forEachIndexed {index, page ->
                //For each page in the list draw a section block in our list view
                val itemView = View.inflate(requireContext(), R.layout.plan_list_section_item, null)
                val itemLayout = itemView.findViewById<View>(R.id.plan_list_section_container)
                // Only odd-indexed page headers (the second, fourth and so on) are tinted, which
                // gives alternating header colours.
                if (index % 2 == 1 && itemLayout != null) {
                    itemLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.wim_green))
                }
                // requireViewById throws if the inflated row has no title view, rather than
                // returning null.
                itemView.requireViewById<TextView>(R.id.plan_list_section_title).text = page.title
                itemView.setOnClickListener {
                    handleClickPage(page.id)
                }
                layout?.addView(itemView)

                //For each section of each page, draw a section "item" in our list view
                val sections = getSectionList(index)
                sections?.let {
                    it.forEach { section ->
                        val subSectionView = View.inflate(requireContext(), R.layout.plan_list_subsection_item, null)
                        subSectionView.requireViewById<TextView>(R.id.plan_list_item_title).text = section.title
                        subSectionView.setOnClickListener {
                            // Both ids go up, so the parent knows the page and the section within
                            // it.
                            handleClickSection(page.id, section.id)
                        }
                        layout?.addView(subSectionView)
                    }
                }
            }
        }
    }

    /**
     * The index must be inside the bounds of pages, because get throws for any other value.
     */
    private fun getSectionList(index: Int): List<PlanVisitSection>? {
        val id = pages?.get(index)?.id
        return pages?.get(index)?.sections
    }

    private fun handleClickPage(id: String?) {
        //Surface click up to parent
        pageListener?.onVisitClick(id)
    }

    private fun handleClickSection(pageId: String?, sectionId: String?) {
        //Surface click up to parent
        pageListener?.onVisitClick(pageId, sectionId)
    }

}
