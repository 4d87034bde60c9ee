/*
 * Gives synchronous access to visit-planning items by wrapping each repository call in
 * runBlocking. Each method blocks the calling thread until the repository returns, so callers
 * always receive a complete list rather than a stream or callback.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.ViewModel

import com.ibm.events.android.tennis.shared.feed.json.VisitItem
import com.ibm.events.android.tennis.shared.repository.PlanVisitRepository

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

class PlanVisitViewModel @Inject constructor(
    private val planVisitRepository: PlanVisitRepository): ViewModel() {

    /**
     * planQueue is forwarded unchanged; item selection is left entirely to the repository.
     */
    fun getVisitItems(planQueue: Boolean): List<VisitItem> = runBlocking {
        planVisitRepository.getVisitItems(planQueue)
    }

    fun getVisitItemsBefore(): List<VisitItem> = runBlocking {
        planVisitRepository.getBeforeItems()
    }

    fun getVisitItemsDuring(isVisitor: Boolean): List<VisitItem> = runBlocking {
        planVisitRepository.getDuringItems(isVisitor )
    }

    fun getVisitItemsStory(isVisitor: Boolean): List<VisitItem> = runBlocking {
        planVisitRepository.getItemsStory(isVisitor)
    }
}
