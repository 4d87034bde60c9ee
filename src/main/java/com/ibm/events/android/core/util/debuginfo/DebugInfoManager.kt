package com.ibm.events.android.core.util.debuginfo

import android.view.View
import com.ibm.events.android.core.util.CoreSettings
import javax.inject.Inject

open class DebugInfoManager @Inject constructor(
    private val coreSettings: CoreSettings
) {

  enum class Type {
    TYPE_HEADER,
    TYPE_KEY_VALUE,
    TYPE_ACTION
  }

  /**
   * DebugInfo content to display.
   *
   * @param key             key of the info
   * @param <T>             extra value type that will be displayed next to the key, i.e. actual setting value
   */
  data class DebugInfoItem<T >(
      val key: String,
      val value: T? = null,
      val type: String = "TYPE_KEY_VALUE"
  ) {
    /**
     * These type strings must match the literals checked in
     * DebugInfoDialogAdapter.getItemViewType.
     */
    companion object {
      fun headerOf(title: String): DebugInfoItem<String> {
        return DebugInfoItem(title, type = "TYPE_HEADER")
      }

      fun actionOf(title: String, listener: View.OnClickListener?): DebugInfoItem<View.OnClickListener> {
        return DebugInfoItem(title, listener, "TYPE_ACTION")
      }
    }
  }

  /**
   * Collects app config values, app extra values and, when keys are given,
   * the matching settings that have a value.
   */
  suspend fun getDebugValues(configKeys: List<String>? = null): List<DebugInfoItem<*>> {
    // The order of the adds sets the display order: app config, then extras, then settings.
    val list = ArrayList<DebugInfoItem<*>>()
    list.addAll(getAppConfigValues())
    list.addAll(getAppExtraValues())
    if (configKeys != null) {
      list.addAll(getConfigValues(configKeys))
    }
    return list
  }

  /**
   * The default is empty. Subclasses override it to supply their own rows.
   */
  open suspend fun getAppConfigValues(): List<DebugInfoItem<*>> {
    return emptyList()
  }

  open suspend fun getAppExtraValues(): List<DebugInfoItem<*>> {
    return emptyList()
  }

  /**
   * Keys with no setting are skipped. Output follows key order, and duplicate keys give duplicate
   * rows.
   */
  private fun getConfigValues(keys: List<String>): List<DebugInfoItem<*>> {
    val list = ArrayList<DebugInfoItem<*>>()
    for (key in keys) {
      val setting = coreSettings.getSetting(key)
      if (setting != null) {
        list.add(DebugInfoItem(key, setting))
      }
    }
    return list
  }

}
