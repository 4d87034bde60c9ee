/*
 * Shows a full-screen, untitled dialog whose heading and body text are read from CoreSettings,
 * with a control that closes it. Setup follows the fragment lifecycle: onCreate sets the style,
 * onCreateView inflates the layout, and onViewCreated fills the text, wires the close control and
 * records one analytics action.
 */
package com.ibm.events.android.wimbledon.ui.sponsor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment

import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R

/**
 * Dialog fragment for sponsor IBM.
 */
class SponsorIBMDialogFragment : DialogFragment() {

    companion object {
        /**
         * Public constant so code that shows or looks up this dialog can use it without an
         * instance.
         */
        const val SPONSOR_DIALOG_TAG = "sponsor_dialog"
    }

    private val TAG = SponsorIBMDialogFragment::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, or it does not apply.
        setStyle(STYLE_NO_TITLE, R.style.FullAppDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       // attachToRoot is false because the fragment's view is attached by the fragment system, not
       // by the inflater.
       return inflater.inflate(R.layout.sponsor_ibm_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the layout lacks this id.
        val heading = view.findViewById<TextView>(R.id.sponsor_dialog_heading)!!
        heading.text = CoreSettings.instance.getSetting("sponsor_ibm_heading")

        val content = view.findViewById<TextView>(R.id.sponsor_dialog_content)!!
        content.text = CoreSettings.instance.getSetting("sponsor_ibm_content")

        view.findViewById<View>(R.id.sponsor_dialog_close)!!.setOnClickListener {
            // dismissAllowingStateLoss still closes the dialog after state is saved, where plain
            // dismiss would throw IllegalStateException.
            dismissAllowingStateLoss();
        }

        // Analytics failures are logged and swallowed, so they cannot stop the dialog from
        // showing.
        try {
            AnalyticsWrapper.trackAction(getString(R.string.sponsor_ibm))
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }
    }
}
