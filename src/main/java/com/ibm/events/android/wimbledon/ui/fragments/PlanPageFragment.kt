/*
 * Base screen for one page of the plan-a-visit flow. Subclasses inflate the layout and map a
 * section id to a view through getPageSectionView. This class fills the page title and each
 * section title, and wires the next, previous and skip buttons to the parent fragment's listener.
 * It then either scrolls to the section id taken from the arguments or highlights the first
 * section title. pageData must be assigned before the view is created, because the titles and
 * button handlers read it from the field.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ibm.events.android.core.feed.json.PlanVisitPage
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.model.PlanVisitPageListener

abstract class PlanPageFragment : AppFragment() {
  /**
   * Argument keys shared with the subclass factories; EXTRA_PAGE_DATA stores only the page id.
   */
  companion object {
    @JvmStatic
    val EXTRA_PAGE_DATA = "page data"
    @JvmStatic
    val EXTRA_SECTION_ID = "section id"
  }

  /**
   * Assigned directly by the subclass factory; read for the titles and for the id each nav button
   * sends.
   */
  var pageData: PlanVisitPage? = null
  var sectionId: String? = null
  /**
   * Holds the parent fragment only if it implements PlanVisitPageListener; cleared in onDetach, so
   * clicks made after detach do nothing.
   */
  var pageListener: PlanVisitPageListener? = null

  private var rootView: ScrollView? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    sectionId = getArguments()?.getString(EXTRA_SECTION_ID)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    if (getParentFragment() is PlanVisitPageListener) {
      pageListener = getParentFragment() as PlanVisitPageListener
    }
  }

  /**
   * Repeats the Context overload's lookup, so the listener is set whichever onAttach variant the
   * framework calls.
   */
  override fun onAttach(activity: Activity) {
    super.onAttach(activity)

    if (getParentFragment() is PlanVisitPageListener) {
      pageListener = getParentFragment() as PlanVisitPageListener
    }
  }

  override fun onDetach() {
    super.onDetach()

    pageListener = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // setupNavButtons reads the fragment's view property, which is already set here because
    // onViewCreated runs after onCreateView returns.
    setupNavButtons()

    view.findViewById<TextView>(R.id.plan_visit_page_title)!!.setText(pageData?.title)
    setSectionsTitle()
    // Only a ScrollView root can be scrolled; any other root leaves rootView null, so both
    // scrolling and the fallback highlight become no-ops.
    rootView = if (view is ScrollView) view else null
    // scrollToSection returns Unit, so the run branch executes only when no section id was passed.
    sectionId?.also {
      scrollToSection(it)
    } ?: run {
      highlightSectionHeader(rootView)
    }
  }

  private fun setSectionsTitle() {
    pageData?.sections?.forEach { section ->
      val sectionId = section.id
      // Sections for which the subclass returns null are skipped without error.
      val sectionView = getPageSectionView(sectionId)
      val sectionTitle = sectionView?.findViewById<TextView>(R.id.plan_list_section_title)
      sectionTitle?.setText(section.title)
    }
  }

  private fun setupNavButtons() {
    view?.findViewById<View>(R.id.plan_your_visit_next)?.setOnClickListener {
      // Sends the current page id so the listener can choose the neighbouring page; nothing
      // happens if pageData or the listener is null.
      pageData?.also { pageData -> pageListener?.onNextClick(pageData.id) }
    }

    view?.findViewById<View>(R.id.plan_your_visit_prev)?.setOnClickListener {
      pageData?.also { pageData -> pageListener?.onPreviousClick(pageData.id) }
    }

    view?.findViewById<View>(R.id.plan_your_visit_skip)?.setOnClickListener {
      pageData?.also { pageData -> pageListener?.onSkipClick(pageData.id) }
    }
  }

  private fun highlightSectionHeader(parent: View?) {
    // findViewById returns the first matching descendant, so passing the root colours only the
    // first section title.
    val titleTextView = parent?.findViewById<TextView>(R.id.plan_list_section_title)
    titleTextView?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.wim_purple))
    titleTextView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
  }

  private fun animateSectionHeader(parent: View?) {
    val titleTextView = parent?.findViewById<TextView>(R.id.plan_list_section_title)
    titleTextView?.apply {
      postDelayed({
        // Runs 150 ms later, when the fragment may be gone; requireContext throws if it is not
        // attached.
        if (!isAdded) return@postDelayed
        setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.wim_purple))
        setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.1f)
        // Scales to 110% over 100 ms, then plays once in reverse, giving a single pulse that ends
        // at normal size.
        ObjectAnimator.ofPropertyValuesHolder(this, scaleX, scaleY).apply {
          duration = 100
          repeatCount = 1
          repeatMode = ObjectAnimator.REVERSE
          start()
        }
      }, 150)

    }
  }

  private fun scrollToSection(sectionId: String) {
    // Waits for layout so that section y positions are known before scrolling.
    rootView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        rootView?.postDelayed({
          getPageSectionView(sectionId)?.let { sectionView ->
            rootView?.smoothScrollTo(0, sectionView.y.toInt())
            animateSectionHeader(sectionView)
          }
        }, 150)

        // Removing the listener after the first layout pass schedules the scroll only once.
        rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
      }
    })
  }

  /**
   * Default: no section views, so section titles stay unset and scroll requests find nothing.
   */
  open fun getPageSectionView(sectionId: String?): View? {
    return null
  }

}
