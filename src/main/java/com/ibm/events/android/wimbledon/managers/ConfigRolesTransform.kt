/*
 * Maps a config string map to its complete role list by parsing the "myWimbledon" entry; the
 * result is null whenever parsing returns null.
 */
package com.ibm.events.android.wimbledon.managers

import com.ibm.events.android.wimbledon.model.ConfigRole
import com.ibm.events.android.wimbledon.model.MyWimbledonConfig

internal object ConfigRolesTransform : (Map<String, String>) -> List<ConfigRole>?{
    override fun invoke(config: Map<String, String>): List<ConfigRole>? {
        return MyWimbledonConfig.parse(config["myWimbledon"])?.rolesComplete
    }
}
