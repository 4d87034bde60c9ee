/*
 * Tests the clip bottom-banner service against a real DI component built from the Robolectric
 * application. Events it reports are caught through a dynamic proxy set as the global Storyteller
 * delegate. Each test first gives the component's ad-context source an AdContext for a set-up
 * ComponentActivity, then calls requestBottomBanner and reads the per-clip states from
 * adStatesFlow. The first test uses the component's own modules provider and follows one session
 * into its stored ad summary and the summary event sent when the session ends. The second swaps in
 * two proxy ad modules to check the fields of the failed and loaded events. The delegate is
 * global, so each test clears it once its events are in.
 */
package com.torsano.cliprefactoring.domain.providers

import androidx.activity.ComponentActivity
import com.torsano.domain.settings.entities.ActionType
import com.torsano.domain.entities.ads.StorytellerStandardAd
import com.torsano.domain.entities.ads.StorytellerAdResponseInfo
import com.torsano.domain.entities.ads.StorytellerAdAction
import com.torsano.domain.entities.ads.AdFormat
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.domain.ads.ports.StorytellerModule
import com.torsano.domain.ads.entities.StorytellerAdLoadError
import com.torsano.data.ads.AdModulesProvider
import android.view.View
import com.torsano.cliprefactoring.data.remote.response.clip.ThumbnailsModel
import com.torsano.cliprefactoring.domain.model.ads.BottomBannerAdState
import com.torsano.cliprefactoring.presentation.ClipPlayerVisibilityTracker
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.Storyteller
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.data.platform.LoggingService
import com.torsano.data.storage.PreferenceStorage
import com.torsano.domain.ads.ports.AdContext
import com.torsano.domain.ads.ports.AdContextSource
import com.torsano.domain.ads.ports.StorytellerModulesProvider
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.usecases.analytics.AdAnalyticsPort
import com.torsano.domain.usecases.analytics.AdSessionSummaryRecord
import com.torsano.ui.di.StorytellerComponentInitializer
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

/**
 * A clip's bottom banner, through the component's ad context and ad modules: none configured, so no fill; the ad
 * opportunity is still reported to the app (the first commit's event fields) and counted in the session's ad summary.
 */
@RunWith(RobolectricTestRunner::class)
class ClipBottomBannerAdServiceTest {
    /**
     * Builds a plain clip that is neither an ad nor live, whose id also serves as its external id
     * and title; that id is the key of its entry in adStatesFlow.
     */
    private fun clip(id: String) = ClipModel(
        id = id, externalId = id, title = id, playcardUrl = "", url = "", isAd = false, isLive = false,
        thumbnails = ThumbnailsModel.empty(), eyebrow = "",
    )

    @Test
    fun aClipsBannerIsDisabledWithoutAttributedAdsAndEndsInNoFillWithoutAdModules() = runBlocking {
        val events = mutableListOf<StorytellerUserActivity>()
        // Every delegate method returns null; only onUserActivityOccurred is recorded, with its
        // second argument taken as the event.
        Storyteller.setStorytellerDelegate(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StorytellerDelegate::class.java)) { _, m, args ->
            if (m.name == "onUserActivityOccurred") events += args[1] as StorytellerUserActivity
            null
        } as StorytellerDelegate)
        val component = StorytellerComponentInitializer().create(RuntimeEnvironment.getApplication())
        val adContexts = component.adContextProvider.get() as AdContextSource
        val service = ClipBottomBannerAdService(
            adContexts, component.loggingServiceProvider.get() as LoggingService,
            component.adsPortProvider.get() as StorytellerModulesProvider, component.trackEventUseCaseProvider.get() as AdAnalyticsPort,
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The same activity fills the first two AdContext fields and is passed again as
        // setAdContext's second argument; this runs before any request.
        adContexts.setAdContext(AdContext(activity, activity, null, false, true, false, false), activity)
        // Fixes every argument but the clip and the attributed-ads flag. The fixed values reappear
        // in the expected event below as adPosition "key", playerSessionId "session",
        // clipItemIndex 0, clipLevelAdCount 2, searchQuery "ace" and the metadata map.
        suspend fun request(clip: ClipModel, attributedAds: Boolean) = service.requestBottomBanner(
            clip, null, "key", attributedAds, "session", ClipKey.Type.Default, 0, 2, SearchInput("ace"), mapOf("tab" to "clips"),
        )
        request(clip("c1"), attributedAds = false)
        request(clip("c2"), attributedAds = true)
        // c1, requested without attributed ads, ends Disabled; c2, with attributed ads but no ad
        // module configured, ends in NoFill.
        assertEquals(mapOf("c1" to BottomBannerAdState.Disabled, "c2" to BottomBannerAdState.NoFill), service.adStatesFlow.value)
        service.disposeBanner("c2")
        assertEquals(setOf("c1"), service.adStatesFlow.value.keys)
        // single() requires exactly one event so far: the opportunity for c2, and none for the
        // disabled c1.
        val event = events.single()
        // The request id is copied from the event itself since it is not known beforehand. Fields
        // such as sortOrder, appliedFilters and pageType are not request arguments and are
        // asserted at the values the service fills in.
        assertEquals(StorytellerUserActivity(
            eventType = StorytellerUserActivity.EventType.AD_OPPORTUNITY, adUnitId = "c2", playerSessionId = "session",
            storytellerAdRequestId = event.storytellerAdRequestId, adSlotType = "bottomBanner", adPosition = "key",
            searchQuery = "ace", sortOrder = "relevance", appliedFilters = "contentType=all&datePosted=all", pages = "default",
            clipsLibraryType = "clips", clipItemIndex = 0, clipCategories = emptyList(), clipLevelAdCount = 2, availableAdSlots = 0,
            adPlacement = "Between Clips", adFormat = "Between Clips", isLive = true, clipFeedType = "default",
            pageType = "video", categoryDetails = emptyList(), metadata = mapOf("tab" to "clips"),
        ), event)
        // The stored summary counts one opportunity for the session, with the collection "key",
        // the default feed type and the search term.
        assertEquals(
            listOf(AdSessionSummaryRecord("session", opportunitiesCount = 1, collection = "key", clipFeedType = "default", searchTerm = "ace")),
            (component.storageProvider.get() as PreferenceStorage).adSessionSummaries,
        )
        // The player's session ends (its feed closes): the summary is reported once and cleared.
        (component.clipStateMapperProvider.get() as ClipPlayerVisibilityTracker).sessionAnalytics.onPlayerSessionEnded("session")
        // Cleared only after the session has ended, so the summary event sent on ending is still
        // caught.
        Storyteller.setStorytellerDelegate(null)
        // drop(1) skips the opportunity event; what remains must be a single session summary
        // counting one opportunity, and storage must then be empty.
        assertEquals(listOf(StorytellerUserActivity.EventType.AD_SESSION_SUMMARY to 1), events.drop(1).map { it.eventType to it.opportunitiesCount })
        assertEquals(emptyList<Any>(), (component.storageProvider.get() as PreferenceStorage).adSessionSummaries)
    }

    @Test
    fun aBannersFailedAndLoadedEventsCarryTheErrorAndTheAdvertiserInTheFieldsOfTheirNames() = runBlocking {
        val events = mutableListOf<StorytellerUserActivity>()
        Storyteller.setStorytellerDelegate(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StorytellerDelegate::class.java)) { _, m, args ->
            if (m.name == "onUserActivityOccurred") events += args[1] as StorytellerUserActivity
            null
        } as StorytellerDelegate)
        val component = StorytellerComponentInitializer().create(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val banner = StorytellerStandardAd.BannerStandardAd("ad1", View(activity), null, {}, false)
        // An ad with fixed advertiser, action and response info; its standardAd is the banner
        // built above, so the Loaded state can be compared against that instance.
        val ad = object : StorytellerAd() {
            override val id = "ad1"; override val advertiserName = "Acme"; override val duration = 5
            override val storytellerAdAction = StorytellerAdAction(ActionType.WEB, "Shop now", "https://acme.example/")
            override val standardAd = banner; override val adFormat: AdFormat? = null; override val googleResponseId = "response-1"
            override val responseInfo = StorytellerAdResponseInfo(adUnitId = "unit", adMediationAbTestVariant = "B")
        }
        // The app's ad modules (stand-ins here): the first fails to load, the next answers with a banner.
        val error = StorytellerAdLoadError(3, "network", "No fill", StorytellerAdResponseInfo("unit", adSourceName = "Net", adSourceId = "n1"))
        // A proxy module that acts only in getBottomBannerAd, handing that call's arguments to
        // answer; index 2 of them is taken as the success callback and index 3 as the failure
        // callback.
        fun module(answer: (Array<Any?>) -> Unit) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StorytellerModule::class.java)) { _, m, args ->
            if (m.name == "getBottomBannerAd") answer(args)
            null
        } as StorytellerModule
        @Suppress("UNCHECKED_CAST")
        val modules = listOf(module { (it[3] as (StorytellerAdLoadError) -> Unit)(error) }, module { (it[2] as (StorytellerAd) -> Unit)(ad) })
        val adContexts = component.adContextProvider.get() as AdContextSource
        adContexts.setAdContext(AdContext(activity, activity, null, false, true, false, false), activity)
        val service = ClipBottomBannerAdService(
            adContexts, component.loggingServiceProvider.get() as LoggingService, AdModulesProvider(modules),
            component.trackEventUseCaseProvider.get() as AdAnalyticsPort,
        )
        service.requestBottomBanner(clip("c1"), null, "key", true, "session", ClipKey.Type.Default, 0, 1, null, null)
        Storyteller.setStorytellerDelegate(null)
        assertEquals(BottomBannerAdState.Loaded(banner), service.adStatesFlow.value["c1"])
        val failed = events.single { it.eventType == StorytellerUserActivity.EventType.AD_FAILED_TO_LOAD }
        // The failed event takes the unit id, network name and network id from the error's
        // response info, and the code, message and domain from the error itself.
        assertEquals(listOf("unit", 3, "No fill", "network", "Net", "n1"), with(failed) {
            listOf(adUnitId, sdkAdErrorCode, errorMessage, errorDomain, networkName, networkId)
        })
        val loaded = events.single { it.eventType == StorytellerUserActivity.EventType.AD_LOADED }
        // adTitle and adAdvertiser both carry the advertiser name. The network name, line item and
        // adapter class stay null, as the ad's response info sets only a unit id and a test
        // variant.
        assertEquals(listOf("Acme", "Acme", "unit", null, null, null), with(loaded) {
            listOf(adTitle, adAdvertiser, adUnitId, adNetworkName, lineItemId, adAdapterClass)
        })
    }
}
