package com.ibm.events.android.wimbledon.ui.dialogs

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose window spans the full width of the screen, as tall as its content.
 */
abstract class DialogFullWidthFragment : DialogFragment() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
