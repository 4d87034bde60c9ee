/*
 * A view model that receives the app context, core settings and two data-store managers through
 * injection. It keeps them alongside a log tag taken from its class name.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.DataStoreManager
import com.ibm.events.android.wimbledon.util.WimDataStoreManager
import javax.inject.Inject

class AmexVerifyViewModel @Inject constructor(
    private val appContext: Context,
    private val coreSettings: CoreSettings,
    private val appPrefs: WimDataStoreManager,
    private val prefs: DataStoreManager
) : ViewModel() {

    private val TAG = AmexVerifyViewModel::class.java.simpleName

}
