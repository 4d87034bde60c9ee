/*
 * Builds the JSON body for a verify request from a tenant and optional user GUIDs.
 */
package com.ibm.events.android.wimbledon.model

import com.google.gson.JsonObject

data class AmexVerifyCall(val tenant:String, val partnerExternalUserGuid:String? = null,val emsUserPublicGuid:String? = null) {

    companion object {
        /**
         * Returns a new JsonObject holding only the properties that have usable values.
         */
        fun json(verifyCall: AmexVerifyCall): JsonObject {
            var jsonObject = JsonObject()
            // The tenant is always written because it cannot be null.
            jsonObject.addProperty("tenant", verifyCall.tenant)
            // Null or empty GUIDs are left out, so the object may hold only the tenant.
            if (!verifyCall.partnerExternalUserGuid.isNullOrEmpty()) {
                jsonObject.addProperty("partnerExteralUserGuid", verifyCall.partnerExternalUserGuid)
            }
            if (!verifyCall.emsUserPublicGuid.isNullOrEmpty()) {
                // the EMS user GUID is read but not added to the JSON
                verifyCall.emsUserPublicGuid
            }
            return jsonObject
        }
    }
}
