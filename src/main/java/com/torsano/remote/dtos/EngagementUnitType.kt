/*
 * Enum decoded from serialized engagement unit names through kotlinx serialization.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class EngagementUnitType {
    @SerialName("poll")
    POLL,

    @SerialName("none")
    NONE,

    /**
     * QUIZ reads and writes as triviaQuiz, not as quiz.
     */
    @SerialName("triviaQuiz")
    QUIZ
}
