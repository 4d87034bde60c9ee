/*
 * Asks the user whether to turn on favourite-player alerts. Either button saves the choice through
 * AppPushNotificationHelper, records an analytics action, notifies the host when it implements
 * PlayerAlertListener, and dismisses the dialog. The listener is taken from the context in
 * onAttach and cleared in onDetach, so callbacks reach only the host the fragment is currently
 * attached to. showPlayerAlertDialog shows it under DIALOG_TAG.
 */
package com.ibm.events.android.wimbledon.ui.dialogs

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.ui.GenericDialogFragment
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.databinding.PlayerAlertDialogBinding
import com.ibm.events.android.wimbledon.push.AppPushNotificationHelper

/**
 * Player Alert Dialog fragment
 */
@StabilityInferred(parameters = 0)
class PlayerAlertDialog () : GenericDialogFragment() {

    companion object {

        /**
         * Each call shows a new instance, and nothing here checks whether one is already showing
         * under DIALOG_TAG.
         */
        fun showPlayerAlertDialog(fragmentManager: FragmentManager) {
            PlayerAlertDialog().show(fragmentManager, DIALOG_TAG)
        }

        const val DIALOG_TAG = "player_alert_dialog"
    }

    private val TAG = PlayerAlertDialog::class.java.simpleName

    private lateinit var binding: PlayerAlertDialogBinding

    private var listener: PlayerAlertListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that does not implement the interface leaves listener null. Clicks then still
        // save the setting but notify no one.
        listener = if (context is PlayerAlertListener) context else null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlayerAlertDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dialogPlayerAlertPosButton.setOnClickListener {
            // When the fragment is not added, the alert setting and analytics are skipped, but the
            // listener call and the dismissal below still run.
            if (isAdded) {
                AppPushNotificationHelper.getInstance().updateFavoritePlayerAlerts(true)
                try {
                    // Analytics failures, including getString throwing while detached, are logged
                    // and swallowed, so they cannot stop the listener call and the dismissal.
                    AnalyticsWrapper.trackAction(
                        this@PlayerAlertDialog.getString(R.string.metrics_alerts),
                        this@PlayerAlertDialog.getString(R.string.metrics_alerts_player),
                        this@PlayerAlertDialog.getString(R.string.metrics_alerts_on)
                    )
                } catch (e: Exception) {
                    Utils.log(TAG, e)
                }
            }
            listener?.onPlayerAlertDialogClick(true)
            // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
            // where dismiss would throw.
            this@PlayerAlertDialog.dismissAllowingStateLoss()
        }
        binding.dialogPlayerAlertNegButton.setOnClickListener {
            AppPushNotificationHelper.getInstance().updateFavoritePlayerAlerts(false)
            try {
                AnalyticsWrapper.trackAction(
                    this@PlayerAlertDialog.getString(R.string.metrics_alerts),
                    this@PlayerAlertDialog.getString(R.string.metrics_alerts_player),
                    this@PlayerAlertDialog.getString(R.string.metrics_alerts_off)
                )
            } catch (e: Exception) {
                Utils.log(TAG, e)
            }
            listener?.onPlayerAlertDialogClick(false)
            this@PlayerAlertDialog.dismissAllowingStateLoss()
        }
    }

    interface PlayerAlertListener {
        /**
         * Called after the dialog button has been clicked.
         * @param isPositive When `true`, the positive button was clicked.
         * Otherwise the negative button was clicked
         */
        fun onPlayerAlertDialogClick(isPositive: Boolean)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Repeats the lookup in onAttach(Context). Whichever overload runs, listener ends up as
        // the host if it implements the interface and null otherwise.
        listener = if (activity is PlayerAlertListener) activity else null
    }
}
