/*
 * Parses the map's "menu" entry and returns true only when the parsed flag is true; a null parse
 * result gives false.
 */
package com.ibm.events.android.wimbledon.viewmodel

import com.ibm.events.android.wimbledon.model.MenuConfig

internal object MywHomePreferencesEnabledMapper : (Map<String, String>) -> Boolean {
    override fun invoke(it: Map<String, String>): Boolean {
        return MenuConfig.parse(it["menu"])?.mywHomePreferencesEnabled == true
    }
}
