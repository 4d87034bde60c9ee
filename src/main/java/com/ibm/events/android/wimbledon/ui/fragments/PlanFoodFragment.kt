/*
 * Builds the food-and-drink planning page from `pageData`. Once the view exists, it finds the TYPE
 * and DIET sections and inflates one checkbox row per option into a separate list for each. Each
 * section's action container is wired to pass a named button's link to `pageListener`.
 * `getPageSectionView` maps those two section ids to their containers.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import com.ibm.events.android.core.feed.json.PlanVisitOption
import com.ibm.events.android.core.feed.json.PlanVisitPage
import com.ibm.events.android.core.feed.json.PlanVisitSection
import com.ibm.events.android.wimbledon.R

class PlanFoodFragment : PlanPageFragment() {

    //region Private methods
    private fun setupFoodList(items: List<PlanVisitOption>?) {
        // `list` is null if the layout lacks this id, and then rows are inflated but never added.
        val list = view?.findViewById<LinearLayout>(R.id.item_list_layout_food)
        items?.forEach {
            // The row is inflated without a parent; `addView` below is what attaches it.
            View.inflate(requireContext(), R.layout.plan_checkbox, null).apply {
                // `requireViewById` throws if `plan_checkbox` has no view with id `checkbox`.
                requireViewById<CheckBox>(R.id.checkbox).text = it.label
            }.also {
                list?.addView(it)
            }
        }
    }

    private fun setupFoodSection() {
        // `firstOrNull` uses only the first TYPE section. With none, no rows are added and a click
        // passes a null link.
        val sectionCheck = pageData?.sections?.firstOrNull { it.id == PlanVisitSection.Sections.TYPE.id }
        setupFoodList(sectionCheck?.options)
        view?.findViewById<View>(R.id.plan_food_action_container)?.setOnClickListener {
            // The button is looked up on each click. If no button is named "bookRestaurants",
            // `onLinkClick` receives null.
            val link = sectionCheck?.buttons?.firstOrNull { it.name == "bookRestaurants" }?.link
            pageListener?.onLinkClick(link)
        }
    }

    private fun setupRestrictionList(items: List<PlanVisitOption>?) {
        val list = view?.findViewById<LinearLayout>(R.id.item_list_layout_restrictions)
        items?.forEach {
            View.inflate(requireContext(), R.layout.plan_checkbox, null).apply {
                requireViewById<CheckBox>(R.id.checkbox).text = it.label
            }.also {
                list?.addView(it)
            }
        }
    }

    private fun setupRestrictionSection() {
        // Same lookup as the food section but for DIET, so the two sections fill separate lists
        // and containers.
        val sectionCheck = pageData?.sections?.firstOrNull { it.id == PlanVisitSection.Sections.DIET.id }
        setupRestrictionList(sectionCheck?.options)
        view?.findViewById<View>(R.id.plan_food_restrictions_action_container)?.setOnClickListener {
            // With no button named "foodAndDrink", a tap still calls `onLinkClick`, with null.
            val link = sectionCheck?.buttons?.firstOrNull { it.name == "foodAndDrink" }?.link
            pageListener?.onLinkClick(link)
        }
    }
    //endregion

    //region BaseNavFragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.plan_food_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Neither list is cleared before rows are added, so each call appends to what the list
        // already holds.
        setupFoodSection()
        setupRestrictionSection()
    }
    //endregion

    //region PlanPageFragment
    override fun getPageSectionView(sectionId: String?): View? = when (sectionId) {
        // Any section id other than TYPE or DIET returns null.
        PlanVisitSection.Sections.TYPE.id -> view?.findViewById(R.id.plan_food_experience)
        PlanVisitSection.Sections.DIET.id -> view?.findViewById(R.id.plan_food_restrictions)
        else -> null
    }
    //endregion

    companion object {
        @JvmStatic
        fun newInstance(pageData: PlanVisitPage?, sectionId: String?) = PlanFoodFragment().apply {
            arguments = Bundle().apply {
                // Only the page id goes into the arguments. The full object is kept on the
                // instance property below, not in the Bundle.
                putString(EXTRA_PAGE_DATA, pageData?.id)
                putString(EXTRA_SECTION_ID, sectionId)
            }
            this.pageData = pageData
        }
    }
}
