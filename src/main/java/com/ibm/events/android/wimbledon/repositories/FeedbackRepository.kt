/*
 * One injected, shared instance hands each submission straight to FeedbackService and returns its
 * Resource result unchanged.
 */
package com.ibm.events.android.wimbledon.repositories

import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.wimbledon.services.FeedbackService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sends the user's feedback form through [FeedbackService].
 */
@Singleton
class FeedbackRepository @Inject constructor(private val feedbackService: FeedbackService) {

    /**
     * A null url passes through with no check here.
     */
    suspend fun submit(url: String?, paramString: String): Resource<Boolean> =
        feedbackService.submit(url, paramString)
}
