/*
 * Internal enum that maps the serialized names shareLink and shareMedia to LINK and MEDIA.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class ShareMethodDto {
    @SerialName("shareLink")
    LINK,

    @SerialName("shareMedia")
    MEDIA
}
