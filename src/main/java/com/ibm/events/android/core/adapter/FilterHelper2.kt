/*
 * Binds a Spinner to a list of items through a subclass-made FilterArrayAdapter. It shows or hides
 * the spinner by whether that adapter has rows, and passes user selections on to filterList. An
 * initFilterHelper overload or updateSpinnerPreserveSelection must run first to set spinner and
 * spinArrayAdapter; until then the position, value and selection methods return 0 or null, or do
 * nothing. lastPosition and currentValue form a two-step history of positions, shifted by
 * onItemSelected and getCurrentPosition and set together by setCurrentSelection.
 */
package com.ibm.events.android.core.adapter

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import com.ibm.events.android.core.util.Utils

abstract class FilterHelper2<T> : AdapterView.OnItemSelectedListener, View.OnTouchListener {

    var spinner: Spinner? = null
    var spinArrayAdapter: FilterArrayAdapter<T>? = null
    var lastPosition: Int = 0
        private set
    private var currentValue: Int = 0
    /**
     * onItemSelected runs filterList only while this is true, and onTouch sets it on each touch of
     * the spinner.
     */
    private var userInteraction = true
    /**
     * Applied with setSelection at the end of each initFilterHelper call, so set it with
     * setDefaultValue before initializing.
     */
    private var defaultValue: Int = 0

    private val TAG = FilterHelper::class.java.simpleName

    fun setDefaultValue(defaultValue: Int) {
        this.defaultValue = defaultValue
    }

    fun showSpinner() {
        spinner?.visibility = View.VISIBLE
    }

    fun hideSpinner() {
        spinner?.visibility = View.GONE
    }

    fun setSpinnerSelection(value: Int) {
        // Handler() binds to the calling thread's Looper, so call this from a thread that has one;
        // the selection lands about 100 ms later, so a read made straight after still sees the old
        // position.
        Handler().postDelayed({
            spinner?.setSelection(value)
        }, 100)
    }

    /*
    * initialize filter helper with the items and the spinner
    */
    fun initFilterHelper(a: FragmentActivity, list: List<T>?, spinnerId: Int): Spinner {
        Utils.log(TAG, "[initFilterHelper] list.")
        val spinner: Spinner? = a.findViewById<Spinner>(spinnerId)
        initFilterHelper(a, list, a.findViewById(spinnerId))

        // The !! throws if the activity has no view with spinnerId.
        return spinner!!
    }

    fun initFilterHelper(a: FragmentActivity, parentView: View, list: List<T>?, spinnerId: Int): Spinner? {
        spinner = parentView.findViewById<Spinner>(spinnerId)
        if (spinner != null) {

            if (list != null && list.size > 0) {
                spinArrayAdapter = makeSpinAdapter(a.applicationContext, list)
            } else {
                spinArrayAdapter = null
            }

            spinner?.adapter = spinArrayAdapter

            // shift the dropdown below the spinner once it has been laid out
            spinner?.post {
                spinner?.let {
                    // Runs after layout so the height is measured; for example an offset of 0 and
                    // a height of 48 px gives 48, which puts the dropdown's top at the spinner's
                    // bottom edge.
                    it.dropDownVerticalOffset = it.dropDownVerticalOffset + it.height
                }
            }

            // A null or empty list clears the adapter, so one made by an earlier call is not
            // kept.
            if (spinArrayAdapter == null || spinArrayAdapter!!.count == 0) {
                hideSpinner()
                loadBlankList()
            } else {
                showSpinner()
                // The touch listener arms userInteraction and the selection listener then passes
                // picks to filterList; neither is attached to a hidden, empty spinner.
                spinner?.setOnTouchListener(this)
                spinner?.onItemSelectedListener = this
            }
            spinner?.setSelection(defaultValue)
        }
        return spinner
    }

    fun initFilterHelper(c: Context?, list: List<T>?, spinner: Spinner?)
    {
        this.spinner = spinner
        if (spinner != null)
        {
            if (list != null && list.isNotEmpty())
            {
                spinArrayAdapter = makeSpinAdapter(c, list)
            }
            else
            {
                spinArrayAdapter = null
            }

            spinner.adapter = spinArrayAdapter
            when {
                spinArrayAdapter == null -> {
                    hideSpinner()
                    loadBlankList()
                }
                spinArrayAdapter!!.count == 0 -> {
                    hideSpinner()
                    loadBlankList()
                }
                else -> {
                    showSpinner()
                    spinner.setOnTouchListener(this)
                    spinner.onItemSelectedListener = this
                }
            }

            spinner.setSelection(defaultValue)
        }
    }

    fun updateSpinnerPreserveSelection(a: Activity, list: List<T>?, spinner: Spinner?)
    {
        this.spinner = spinner;
        spinner?.apply {
            if (list != null && list.isNotEmpty())
            {
                // Unlike initFilterHelper, a null or empty list leaves the previous adapter in
                // place rather than clearing it.
                spinArrayAdapter = makeSpinAdapter(a.applicationContext, list)
            }
            // Read before the adapter is swapped so that the same index is reapplied: index 3
            // stays 3 on the new adapter even if a different item now sits there. This local
            // shadows the defaultValue field and leaves it unchanged.
            val defaultValue = selectedItemPosition
            adapter = spinArrayAdapter
            onItemSelectedListener = this@FilterHelper2
            setSelection(defaultValue)
        }
    }

    fun getCurrentPosition(): Int {
        spinner?.let {
            // Reading the position also shifts the history: with currentValue 2 and a selection of
            // 5, lastPosition becomes 2 and currentValue becomes 5.
            lastPosition = currentValue
            currentValue = it.selectedItemPosition
            return it.selectedItemPosition
        } ?: return 0
    }

    fun setCurrentSelection(position: Int)
    {
        spinner?.let {
            it.setSelection(position)
            lastPosition = position
            currentValue = position
        }
    }

    fun getCurrentValue(): String? {
        spinArrayAdapter?.let {
            // Goes through getCurrentPosition, so asking for the value also shifts lastPosition
            // and currentValue.
            val item = it.getItem(getCurrentPosition())
            return it.getDropDownDisplayText(item)
        } ?: return null
    }

    /**
     * Returning null, or an adapter with no rows, makes initFilterHelper hide the spinner and call
     * loadBlankList.
     */
    abstract fun makeSpinAdapter(c: Context?, list: List<T>?): FilterArrayAdapter<T>?

    abstract fun filterList(itemPosition: Int): Boolean

    open fun loadBlankList() {
    }

    /**
     * Case-insensitive search that returns the first matching index. No match or a null selection
     * gives 0, the same result as a match at index 0; for example ["All", "Men"] with "men" gives
     * 1.
     */
    fun findValue(values: Array<String>, selection: String?): Int {
        var value = 0
        for ((i, currentValue) in values.withIndex()) {
            if (currentValue.equals(selection, ignoreCase = true)) {
                value = i
                break
            }
        }
        return value
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        userInteraction = true
        // Returning false leaves the event unconsumed, so the spinner still opens its dropdown.
        return false
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (userInteraction) {
            lastPosition = currentValue
            currentValue = position

            filterList(position)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
