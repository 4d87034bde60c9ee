/*
 * Shows a fixed alert with the deactivation title and message. Its one neutral button finishes the
 * host activity, so closing the dialog also ends that screen.
 */
package com.ibm.events.android.wimbledon.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import com.ibm.events.android.wimbledon.R

@StabilityInferred(parameters=0)
internal class AppDeactivatedDialogFragment: DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity, R.style.MessageDialogTheme)

        builder
            .setMessage(R.string.deactivated_message_text)
            .setTitle(R.string.deactivated_message_title)
            .setCancelable(false)
            .setNeutralButton(R.string.deactivated_close_button_text) { _, _ ->
                activity?.finish()
            }

        return builder.create()
    }
}
