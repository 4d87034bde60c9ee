package com.torsano.cliprefactoring

import android.app.Activity
import com.torsano.Storyteller
import com.torsano.cliprefactoring.domain.model.ads.BottomBannerAdState
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.providers.ClipBottomBannerAdService
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFeedUpdateUseCase
import com.torsano.data.platform.LoggingService
import com.torsano.data.storage.PreferenceStorage
import com.torsano.domain.ads.ports.AdContext
import com.torsano.domain.ads.ports.AdContextHolder
import com.torsano.domain.ads.ports.StorytellerModulesProvider
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.entities.StorytellerUserActivity.EventType
import com.torsano.domain.usecases.analytics.AdAnalyticsPort
import com.torsano.domain.usecases.analytics.AdSessionSummaryRecord
import com.torsano.remote.common.result.OperationResult
import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerComponentInitializer
import com.torsano.ui.di.StorytellerDiComponent
import com.torsano.ui.list.StorytellerDelegate
import com.torsano.ui.search.SearchInput
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.stories.StoriesBackend

@RunWith(RobolectricTestRunner::class)
class BottomBannerAdTest {
    @Test
    fun aBottomBannerWithNoAdModulesReportsTheOpportunityAndEndsInNoFill() = runBlocking {
        val backend = StoriesBackend.start(0, """{"clips": {"home": [{"id": "c1"}]}}""")
        System.setProperty("storyteller.api.url", backend.baseUrl())
        val events = mutableListOf<StorytellerUserActivity>()
        Storyteller.setStorytellerDelegate(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StorytellerDelegate::class.java)) { _, m, args ->
            if (m.name == "onUserActivityOccurred") events += args[1] as StorytellerUserActivity
            null
        } as StorytellerDelegate)
        try {
            val app = RuntimeEnvironment.getApplication()
            StorytellerComponentInitializer().create(app)
            val component = GlobalComponentProvider.getGlobalComponent<StorytellerDiComponent>()
            val clip = (ClipFeedUpdateUseCase(component.createClipRepository())
                .load(ClipKey("home", ClipKey.Type.Default), loadCachedOnFailure = false) as OperationResult.Success).value.clips.single()
            val adContexts = component.adContextProvider.get() as AdContextHolder
            adContexts.setAdContext(AdContext(app, Robolectric.buildActivity(Activity::class.java).get(), null, false, true, false, false), null)
            // Built as the clip feed's component builds it, from the component's providers.
            val service = ClipBottomBannerAdService(
                adContexts,
                component.loggingServiceProvider.get() as LoggingService,
                component.adsPortProvider.get() as StorytellerModulesProvider,
                component.adAnalyticsProvider.get() as AdAnalyticsPort,
            )
            service.requestBottomBanner(clip, null, "home", true, "session1", ClipKey.Type.Default, 0, 1, SearchInput("ace"), mapOf("tab" to "clips"))

            assertEquals(BottomBannerAdState.NoFill, service.adStatesFlow.value["c1"])
            val event = events.single()
            assertEquals(StorytellerUserActivity(
                eventType = EventType.AD_OPPORTUNITY, adUnitId = "c1", playerSessionId = "session1",
                storytellerAdRequestId = event.storytellerAdRequestId, adSlotType = "bottomBanner", adPosition = "home",
                searchQuery = "ace", sortOrder = "relevance", appliedFilters = "contentType=all&datePosted=all", pages = "default",
                clipsLibraryType = "clips", clipItemIndex = 0, clipCategories = emptyList(), clipLevelAdCount = 1, availableAdSlots = 0,
                adPlacement = "Between Clips", adFormat = "Between Clips", isLive = true, clipFeedType = "default",
                pageType = "video", categoryDetails = emptyList(), metadata = mapOf("tab" to "clips"),
            ), event)
            assertEquals(
                listOf(AdSessionSummaryRecord("session1", opportunitiesCount = 1, collection = "home", clipFeedType = "default", searchTerm = "ace")),
                (component.storageProvider.get() as PreferenceStorage).adSessionSummaries,
            )
        } finally {
            Storyteller.setStorytellerDelegate(null)
            backend.stop()
            System.clearProperty("storyteller.api.url")
        }
    }
}
