package com.ibm.events.android.wimbledon.util.recyclerview.model

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.EmptyViewItem

/**
 * Contact Header Item
 */
@Deprecated("No longer used")
@StabilityInferred(parameters = 0)
class ContactUsItem(title: String, text : String, actionTitle: String?, actionListener: View.OnClickListener?):

        EmptyViewItem(title,text,actionTitle,actionListener)
