/*
 * Gives the debug dialog its data by delegating to DebugInfoManager for the item list and to
 * SpeedTestManager for network config and speed tests.
 */
package com.ibm.events.android.core.util.debuginfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.ibm.events.android.core.api.NetworkConfig
import com.ibm.events.android.core.manager.SpeedTestManager
import com.ibm.events.android.core.util.Resource
import javax.inject.Inject

class DebugInfoDialogViewModel @Inject constructor(
    private val debugInfoManager: DebugInfoManager,
    private val speedTestManager: SpeedTestManager
): ViewModel() {

  val networkConfig: NetworkConfig?
    get() = speedTestManager.getNetworkConfig()

  suspend fun runSpeedTest(): Resource<SpeedTestManager.SpeedTestResults> {
    return speedTestManager.run()
  }

  /**
   * The builder calls getDebugValues without config keys, so only app config and app extra items
   * are emitted.
   */
  val debugValues: LiveData<List<DebugInfoManager.DebugInfoItem<*>>> = liveData {
    emit(debugInfoManager.getDebugValues())
  }
}
