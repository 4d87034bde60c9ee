/*
 * Page kinds for kotlinx serialization, where each constant's value holds the same name that its
 * SerialName puts on the wire.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class PageType(public val value: String) {
    @SerialName("image")
    IMAGE("image"),
    @SerialName("video")
    VIDEO("video"),
    @SerialName("poll")
    POLL("poll"),
    
    @SerialName("triviaQuiz")
    QUIZ("triviaQuiz"),
    @SerialName("empty")
    EMPTY("empty")
}
