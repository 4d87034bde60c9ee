/*
 * Shows each section of `pageData` as a tappable question row. Which questions were opened is
 * remembered by a key equal to the section id in the default SharedPreferences. A row is drawn
 * highlighted when that key exists. The first tap on a row highlights it and stores the key, and
 * every tap forwards the section's `titleLink` to `pageListener`. The row's tag records whether it
 * is highlighted, so later taps write nothing.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.ibm.events.android.core.feed.json.PlanVisitPage
import com.ibm.events.android.core.feed.json.PlanVisitSection
import com.ibm.events.android.wimbledon.R

class PlanPackYourBagFragment : PlanPageFragment() {

    //region Private methods
    private fun highlightView(view: View) {
        // Highlighted style: purple container background and white title text.
        view.requireViewById<View>(R.id.plan_list_bag_container)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.wim_purple))
        view.requireViewById<TextView>(R.id.plan_list_item_title)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    /**
     * `contains` checks only that the key exists, so any stored value for the section id counts as
     * clicked.
     */
    private fun isQuestionClicked(section: PlanVisitSection) = PreferenceManager
        .getDefaultSharedPreferences(requireContext())
        .contains(section.id)

    private fun restoreView(view: View) {
        view.requireViewById<View>(R.id.plan_list_bag_container).background =
            resources.getDrawable(R.drawable.rect_grey_light, null)
        view.requireViewById<TextView>(R.id.plan_list_item_title)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.wim_green))
    }

    private fun saveQuestionClick(section: PlanVisitSection) {
        // An existing key is left as is. `apply` writes asynchronously, though the in-memory
        // preferences see the key at once.
        if (!isQuestionClicked(section)) {
            PreferenceManager.getDefaultSharedPreferences(requireContext())
                .edit()
                .putBoolean(section.id, true).apply()
        }
    }

    private fun setupList() {
        val list = view?.findViewById<LinearLayout>(R.id.plan_bag_layout)
        // Cleared first so rebuilding the list does not duplicate rows.
        list?.removeAllViews()
        pageData?.sections?.forEach { section ->
            View.inflate(requireContext(), R.layout.plan_list_bag_questions_item, null)
                .apply {
                    requireViewById<TextView>(R.id.plan_list_item_title).text = section.title
                    // `tag` starts false and becomes true when the key is already stored; the
                    // click handler reads it to decide whether to highlight.
                    tag = false
                    if (isQuestionClicked(section)) {
                        highlightView(this)
                        tag = true
                    }
                    setOnClickListener {
                        // A false tag means the row has not been highlighted yet; after this block
                        // the tag is true, so the next tap skips it.
                        if (it.tag == false) {
                            it.tag = true
                            highlightView(it)
                            saveQuestionClick(section)
                        }
                        // Runs on every tap, highlighted or not; a null `titleLink` is passed on
                        // as null.
                        pageListener?.onLinkClick(section.titleLink)
                    }
                }
                .also { list?.addView(it) }
        }
    }
    //endregion

    //region BaseNavFragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.plan_pack_bag_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
    }
    //endregion

    //region PlanPageFragment
    override fun getPageSectionView(sectionId: String?): View? =
        view?.findViewById(R.id.plan_visit_page_title)
    //endregion

    companion object {
        @JvmStatic
        fun newInstance(pageData: PlanVisitPage?, sectionId: String?) =
            PlanPackYourBagFragment().apply {
                arguments = Bundle().apply {
                    // Only the page id is put in the arguments; the full page object is set on the
                    // instance below.
                    putString(EXTRA_PAGE_DATA, pageData?.id)
                    putString(EXTRA_SECTION_ID, sectionId)
                }
                this.pageData = pageData
            }
    }
}
