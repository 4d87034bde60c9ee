package com.ibm.events.android.wimbledon.ui.fragments

import android.widget.SearchView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.ibm.events.android.wimbledon.R

/**
 * Extension function to easily configure the SearchView
 */
fun SearchView.setTypeFace(typefaceResId: Int) {
    val typeFace = ResourcesCompat.getFont(context, typefaceResId)
    //Code snippet to change the default search_src_text
    val id: Int = context.resources.getIdentifier("android:id/search_src_text", null, null)
    // Styles the SearchView's internal platform text field. If that id cannot be resolved, no view
    // is found and the text keeps its default styling.
    val textView = this.findViewById<TextView>(id)
    textView?.run {
        setTypeface(typeFace)
        val blueGreen = ResourcesCompat.getColor(this@setTypeFace.resources, R.color.wim_grey_very_dark, null)
        val gray = ResourcesCompat.getColor(this@setTypeFace.resources, R.color.wim_grey_mid_darker, null)
        setTextColor(blueGreen)
        setHintTextColor(gray)
    }
}
