/*
 * Read state enum whose serialName property repeats each constant's serialized name for use in
 * code.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ReadStatus(public val serialName: String) {
    @SerialName("read")
    READ("read"),
    
    @SerialName("unread")
    UNREAD("unread"),
}
