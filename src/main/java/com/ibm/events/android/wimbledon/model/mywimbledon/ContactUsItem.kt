package com.ibm.events.android.wimbledon.model.mywimbledon

import android.view.View

/**
 * The contact section after a visit; drawn like an empty section, its action opens feedback.
 */
class ContactUsItem(title: String, text: String, actionTitle: String?, actionListener: View.OnClickListener?) :
    EmptyItem(title, text, actionTitle, actionListener)
