/*
 * Shows an app upgrade prompt whose texts, buttons and layout come from the argument bundle built
 * by newInstance, with string resources as the default title and message. onCreateView picks the
 * layout, and onViewCreated fills the texts and wires up the buttons. Each button posts a Bundle
 * under REQUEST_KEY to the parent fragment manager, holding EXTRA_RESULT_POSITIVE, and then
 * dismisses itself. The positive button first opens the store page for storePackageName.
 */
package com.ibm.events.android.core.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.ibm.events.android.core.R
import com.ibm.events.android.core.util.Utils
import kotlinx.coroutines.launch

class UpgradeDialogFragment : DialogFragment() {

    companion object {
        const val EXTRA_STORE_PACKAGE_NAME = "store_package_name"
        const val EXTRA_TITLE = "title"
        const val EXTRA_MESSAGE = "message"
        const val EXTRA_LAYOUT_ID = "layout_id"
        const val EXTRA_ACTION_POSITIVE = "action_positive"
        const val EXTRA_ACTION_NEGATIVE = "action_negative"
        const val EXTRA_RESULT_POSITIVE = "result_positive"

        /**
         * A caller must listen on the same parent fragment manager with this key to learn which
         * button closed the dialog.
         */
        const val REQUEST_KEY = "force_update"

        @JvmStatic
        fun newInstance(
            storePackageName: String,
            title: String? = null,
            message: String? = null,
            actionPositive: String? = null,
            actionNegative: String? = null,
            @LayoutRes layoutId: Int? = null
        ): UpgradeDialogFragment {
            // Null titles, messages or action labels are stored as null, so onViewCreated falls
            // back to the default strings or hides the matching button.
            val bundle = Bundle()

            bundle.putString(EXTRA_STORE_PACKAGE_NAME, storePackageName)
            bundle.putString(EXTRA_TITLE, title)
            bundle.putString(EXTRA_MESSAGE, message)
            bundle.putString(EXTRA_ACTION_POSITIVE, actionPositive)
            bundle.putString(EXTRA_ACTION_NEGATIVE, actionNegative)
            // The layout key is only written when a layout is given, because onCreateView uses the
            // key's presence, not its value, to choose the default layout.
            if (layoutId != null) {
                bundle.putInt(EXTRA_LAYOUT_ID, layoutId)
            }

            val fragment = UpgradeDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val TAG = UpgradeDialogFragment::class.java.simpleName

    /**
     * This is only set in onViewCreated, so both store addresses below are valid only after the
     * view exists.
     */
    private var storePackageName: String? = null

    private val playStoreUri: String
        get() = "market://details?id=${storePackageName}"

    private val playStoreUrl: String
        get() = "http://play.google.com/store/apps/details?id=${storePackageName}"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The presence check is needed because getInt returns 0 for a missing key, which is not a
        // usable layout.
        val layoutId: Int = if (arguments?.containsKey(EXTRA_LAYOUT_ID) == true) {
            requireArguments().getInt(EXTRA_LAYOUT_ID)
        } else {
            R.layout.dialog_upgrade
        }
        return inflater.inflate(
            layoutId,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        storePackageName = arguments?.getString(EXTRA_STORE_PACKAGE_NAME)

        val title: String = arguments?.getString(EXTRA_TITLE) ?: getString(R.string.upgrade_title)
        val message: String =
            arguments?.getString(EXTRA_MESSAGE) ?: getString(R.string.upgrade_message)

        view.findViewById<TextView>(R.id.textview_title)?.text = title
        view.findViewById<TextView>(R.id.textview_message)?.text = message

        val actionNegative: String? = arguments?.getString(EXTRA_ACTION_NEGATIVE)

        // The close button and the negative button exclude each other: a negative label hides the
        // close button but keeps its space, and without one only the close button can decline.
        view.findViewById<View>(R.id.button_close)?.let {
            if (actionNegative != null) {
                // this makes closebutton invisible without removing it from layout
                it.visibility = View.INVISIBLE
            } else {
                it.visibility = View.VISIBLE
                it.setOnClickListener {
                    val result = Bundle()
                    result.putBoolean(EXTRA_RESULT_POSITIVE, false)
                    // Closing counts as a declined upgrade, the same result the negative button
                    // sends.
                    parentFragmentManager.setFragmentResult(
                        REQUEST_KEY, result
                    )
                    dismiss()
                }
            }
        }

        view.findViewById<TextView>(R.id.button_action_negative)?.let {
            if (actionNegative == null) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = actionNegative
                it.setOnClickListener {
                    Utils.log(TAG, "message [onViewCreated] positive $actionNegative")
                    val result = Bundle()
                    result.putBoolean(EXTRA_RESULT_POSITIVE, false)
                    parentFragmentManager.setFragmentResult(
                        REQUEST_KEY, result
                    )
                    dismiss()
                }
            }
        }

        // The positive button is hidden when no positive label was passed, so then the dialog
        // offers no way to open the store.
        view.findViewById<TextView>(R.id.button_action_positive)?.let {
            val actionPositive = arguments?.getString(EXTRA_ACTION_POSITIVE)

            if (actionPositive == null) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = actionPositive
                it.setOnClickListener {
                    lifecycleScope.launch {
                        Utils.log(TAG, "message [onViewCreated] positive $actionPositive $playStoreUri")
                        val result = Bundle()
                        result.putBoolean(EXTRA_RESULT_POSITIVE, true)
                        try {
                            startActivity(
                                    Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(playStoreUri)
                                    )
                            )
                        } catch (e: ActivityNotFoundException) {
                            Utils.log(TAG, e)
                            startActivity(
                                    Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(playStoreUrl)
                                    )
                            )
                        }
                        // The positive result is only posted after a store or browser activity has
                        // been started.
                        parentFragmentManager.setFragmentResult(
                            REQUEST_KEY, result
                        )
                        dismiss()
                    }
                }
            }
        }
    }

}
