/*
 * Hosts the plan-a-visit flow inside its own child container. It loads the page list in `onCreate`
 * and shows the my-visit fragment on first view creation. After that it swaps child fragments in
 * response to `PlanVisitPageListener` callbacks from those pages. `showSection` maps an index to a
 * screen: -1 is my-visit, each `Pages` ordinal is a content page, and `Pages.values().size` is the
 * your-plans summary. As a result, previous from the first page and next from the last page step
 * onto these two ends. Link clicks go to the host activity only when it implements
 * `ExternalLinkListener`.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ibm.events.android.core.feed.json.PlanVisitPage
import com.ibm.events.android.core.provider.PlanVisitProviderContract
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.model.ExternalLinkListener
import com.ibm.events.android.wimbledon.model.PlanVisitPageListener

class PlanMainFragment : BaseNavFragment(), PlanVisitPageListener {

    //region Variables
    private var externalLinkListener: ExternalLinkListener? = null
    /**
     * Assigned in `onCreate`. Reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var pages: List<PlanVisitPage>
    //endregion

    //region Private methods
    private fun showFoodAndDrink(pageData: PlanVisitPage?, sectionId: String?) {
        PlanFoodFragment.newInstance(pageData, sectionId).also {
            showFragment(it)
        }
    }

    /**
     * The class simple name serves as both tag and back-stack name. `commitAllowingStateLoss` lets
     * the swap run even after state is saved, but such a swap can be lost if that state is later
     * restored.
     */
    private fun showFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        childFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, fragment.javaClass.simpleName)
            .apply {
                if (addToBackStack) {
                    addToBackStack(fragment.javaClass.simpleName)
                }
            }.commitAllowingStateLoss()
    }

    private fun showMyVisit() {
        // `as?` passes null if the loaded list is not an `ArrayList`.
        PlanVisitFragment.newInstance(pages as? ArrayList<PlanVisitPage>)
            .also {
                showFragment(it)
            }
    }

    private fun showPackYourBag(pageData: PlanVisitPage?, sectionId: String?) {
        PlanPackYourBagFragment.newInstance(pageData, sectionId).also {
            showFragment(it)
        }
    }

    private fun showSection(page: Int?, sectionId: String? = null) {
        // `getOrNull` gives null for -1 or `values().size`; the branches for those indexes do not
        // use `pageData`.
        val pageData = page?.let { pages.getOrNull(it) }
        // Branches are tried in order, and ordinals start at 0, so none overlaps -1 or the size. A
        // value matching no branch shows nothing.
        when (page) {
            null -> {
                // Nothing
            }
            -1 -> showMyVisit()
            PlanVisitPage.Pages.YOUR_VISIT.ordinal -> showYourVisit(pageData, sectionId)
            PlanVisitPage.Pages.TRAVEL.ordinal -> showTravel(pageData, sectionId)
            PlanVisitPage.Pages.FOOD_AND_DRINK.ordinal -> showFoodAndDrink(pageData, sectionId)
            PlanVisitPage.Pages.THINGS_TO_DO.ordinal -> showThingsToDo(pageData, sectionId)
            PlanVisitPage.Pages.PACK_YOUR_BAG.ordinal -> showPackYourBag(pageData, sectionId)
            // With N `Pages` entries the ordinals run 0 to N-1, so N is the slot after the last
            // page.
            PlanVisitPage.Pages.values().size -> showYourPlans()
        }
    }

    private fun showThingsToDo(pageData: PlanVisitPage?, sectionId: String?) {
        PlanThingsToDoFragment.newInstance(pageData, sectionId).also {
            showFragment(it)
        }
    }

    private fun showTravel(pageData: PlanVisitPage?, sectionId: String?) {
        PlanTravelFragment.newInstance(pageData, sectionId).also {
            showFragment(it)
        }
    }

    private fun showYourPlans() {
        PlanYourPlansFragment.newInstance(pages as? ArrayList<PlanVisitPage>)
            .also {
                showFragment(it)
            }
    }

    private fun showYourVisit(pageData: PlanVisitPage?, sectionId: String?) {
        PlanYourVisitFragment.newInstance(pageData, sectionId).also {
            showFragment(it)
        }
    }
    //endregion

    //region BaseFragment
    override fun getFragTitleTag(): String = getString(R.string.plan_visit_title_broken_down)

    override fun onBackground() {
        // No-op
    }

    override fun onForeground() {
        // No-op
    }
    //endregion

    //region BaseNavFragment
    override fun getTitleResource(): Int = R.string.plan_visit_title_broken_down

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.plan_main_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The container is empty only on first creation. After recreation the child manager
        // restores its fragment, so no second my-visit is stacked.
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            showMyVisit()
        }
    }
    //endregion

    //region Lifecycle
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // AndroidX's `onAttach(Context)` also calls this overload when there is a host activity,
        // so the same reference may be assigned twice with no further effect.
        if (activity is ExternalLinkListener) {
            externalLinkListener = activity
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ExternalLinkListener) {
            externalLinkListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded once per fragment creation; `requireContext` works here because the fragment is
        // attached.
        pages = PlanVisitProviderContract.getPlanVisitConfiguration(requireContext())
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to the activity; later link clicks are
        // dropped.
        externalLinkListener = null
    }
    //endregion

    //region PlanVisitPageListener
    override fun onLinkClick(url: String?) {
        externalLinkListener?.onExternalLinkClick(url)
    }

    override fun onNextClick(pageId: String?) {
        val page = PlanVisitPage.Pages.getIndex(pageId)
        // If `getIndex` gives null, nothing changes.
        page?.let {
            // From index i this shows i+1 with no section id; from the last page it reaches
            // `values().size`, which is your plans.
            showSection(it + 1)
        }
    }

    override fun onPreviousClick(pageId: String?) {
        val page = PlanVisitPage.Pages.getIndex(pageId)
        page?.let {
            // From index 0 this gives -1, which returns to my-visit.
            showSection(it - 1)
        }
    }

    override fun onSkipClick(pageId: String?) {
        // `pageId` is ignored; skip always jumps to the summary.
        showYourPlans()
    }

    override fun onVisitClick(pageId: String?, sectionId: String?) {
        val page = PlanVisitPage.Pages.getIndex(pageId)
        // A null index hits the null branch of `showSection`, so nothing is shown.
        showSection(page, sectionId)
    }
    //endregion
}
