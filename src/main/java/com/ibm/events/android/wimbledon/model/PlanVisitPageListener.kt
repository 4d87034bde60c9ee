package com.ibm.events.android.wimbledon.model

/**
 * Page moves of the plan-your-visit pages, answered by the fragment that holds them.
 */
interface PlanVisitPageListener {
    fun onLinkClick(url: String?)

    fun onNextClick(pageId: String?)

    fun onPreviousClick(pageId: String?)

    fun onSkipClick(pageId: String?)

    fun onVisitClick(pageId: String?, sectionId: String? = null)
}
