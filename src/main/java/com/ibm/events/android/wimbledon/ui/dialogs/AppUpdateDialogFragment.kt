/*
 * Shows an update prompt built from its own layout, with the title and message taken from
 * arguments set by newInstance and falling back to string resources. Each button reports the
 * choice to the parent fragment manager under REQUEST_KEY, as a boolean stored in
 * EXTRA_RESULT_POSITIVE. The caller must listen for that result and dismiss the dialog, since
 * neither button dismisses it here. The action button first opens the app's store listing and uses
 * a web page when no app handles the store link.
 */
package com.ibm.events.android.wimbledon.ui.dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.databinding.DialogAppUpdateBinding

@StabilityInferred(parameters = 0)
class AppUpdateDialogFragment: DialogFragment() {

    private val TAG = AppUpdateDialogFragment::class.java.simpleName
    private lateinit var binding: DialogAppUpdateBinding
    private val playStoreUri = "market://details?id=com.ibm.events.android.wimbledon"
    private val playStoreUrl = "http://play.google.com/store/apps/details?id=com.ibm.events.android.wimbledon"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE removes the window title because the layout has its own title view.
        setStyle(STYLE_NO_TITLE, R.style.AppDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogAppUpdateBinding.inflate(inflater, container, false)
        // Arguments are null when the fragment is created without newInstance. A null title or
        // message, which is also the newInstance default, shows the resource text instead.
        val title = arguments?.getString(EXTRA_TITLE) ?: getString(R.string.upgrade_title)
        val message = arguments?.getString(EXTRA_MESSAGE) ?: getString(R.string.upgrade_message)
        binding.textviewTitle.text = title
        binding.textviewMessage.text = message
        binding.buttonClose.setOnClickListener {
            val result = Bundle()
            result.putBoolean(EXTRA_RESULT_POSITIVE, false)
            parentFragmentManager.setFragmentResult(REQUEST_KEY, result)
        }
        binding.buttonAction.text = getString(R.string.upgrade_action_positive)
        binding.buttonAction.setOnClickListener {
            val result = Bundle()
            result.putBoolean(EXTRA_RESULT_POSITIVE, true)
            try {
                // try to open the app in the store
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUri)))
            } catch (e: ActivityNotFoundException) {
                Utils.log(TAG, e)
                // open the store in the browser
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl)))
            }
            // This result is sent after the store is launched. The close button sends the same key
            // with false.
            parentFragmentManager.setFragmentResult(REQUEST_KEY, result)
        }
        return binding.root
    }

    companion object {
        const val REQUEST_KEY: String = "force_update"
        internal const val EXTRA_TITLE = "title"
        internal const val EXTRA_MESSAGE = "message"
        internal const val EXTRA_RESULT_POSITIVE = "positive"

        fun newInstance(title: String? = null, message: String? = null): AppUpdateDialogFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_TITLE, title)
            bundle.putString(EXTRA_MESSAGE, message)
            return AppUpdateDialogFragment().apply {
                arguments = bundle
            }
        }
    }
}
