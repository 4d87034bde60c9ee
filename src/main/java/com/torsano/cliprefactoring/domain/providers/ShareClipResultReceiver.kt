/*
 * Logs a successful clip share as a user-activity analytics event whenever this receiver gets a
 * broadcast. onReceive takes the analytics manager and a new clip repository from the global DI
 * component, then reads the pending share context from the repository's cache store. It builds one
 * StorytellerUserActivity of type SHARE_SUCCESS from that context's clip, clip key, index, search
 * input and analytics context. The intent's contents are not read.
 */
package com.torsano.cliprefactoring.domain.providers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.torsano.cliprefactoring.data.cache.ClipCacheStore
import com.torsano.cliprefactoring.data.datasource.clip.ClipDataSource
import com.torsano.cliprefactoring.data.repository.ClipDataRepository
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.usecases.analytics.AnalyticsScreenUseCase
import com.torsano.domain.usecases.analytics.UserActivityAnalytics2
import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerDiComponent
import com.torsano.ui.search.SearchFilterEncoder

internal class ShareClipResultReceiver : BroadcastReceiver() {
    /**
     * Assigned anew on every onReceive, so reading it before the first broadcast throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clipAnalyticsManager: AnalyticsScreenUseCase

    override fun onReceive(context: Context, intent: Intent) {
        // Each cast here throws ClassCastException if the component or the provided manager has a
        // different concrete type.
        val globalComponent = GlobalComponentProvider.getGlobalComponent() as StorytellerDiComponent
        clipAnalyticsManager = globalComponent.clipAnalyticsManagerProvider.get() as AnalyticsScreenUseCase
        // The data source and its cache store are also cast to their concrete classes, so a
        // repository wired with other implementations fails here. In the event, absent optional
        // data becomes null rather than an empty value, except that secondary actions with a null
        // url or text map to empty strings.
        val repository: ClipDataRepository = globalComponent.createClipRepository()
        // Nothing to report when no clip share is pending in the cache
        val ctx = ((repository.dataSource as ClipDataSource).cacheStore as ClipCacheStore).provider ?: return
        (clipAnalyticsManager as UserActivityAnalytics2).logActivity(
            StorytellerUserActivity(
                isAutoPlay = ctx.isAutoplay,
                clipId = ctx.clip.id,
                clipTitle = ctx.clip.title,
                clipCurrentPosition = ctx.clip.currentPosition,
                buttonId = ctx.clip.primaryAction?.type?.value,
                hasPrimaryAction = ctx.clip.primaryAction != null,
                hasSecondaryActions = ctx.clip.secondaryActions?.isNotEmpty(),
                buttonTitle = ctx.clip.primaryAction?.text
                    ?.let { UserActivityAnalytics2.buildActionTitle(it, ctx.clip) },
                buttonLink = ctx.clip.primaryAction?.url,
                deeplink = ctx.clip.primaryAction?.deeplink,

                collectionId = ctx.clipKey.collection,

                clipsClipIndex = ctx.clipIndex,
                defaultButtons = ctx.clip.secondaryActions?.map { it.url ?: "" },
                moreButtonsTitles = ctx.clip.secondaryActions?.map { it.text ?: "" },
                moreButtonsTypes = ctx.clip.secondaryActions?.map { it.type.value },
                watermark = ctx.clip.eyebrow,
                searchQuery = ctx.searchInput?.searchQuery,
                searchAutocompleteApplied = ctx.searchInput?.filterSettings?.sortOrder?.serializedValue,
                searchFilterApplied = ctx.searchInput?.filterSettings?.let { SearchFilterEncoder.encode(it) },
                feedName = ctx.clipKey.type.analyticName,
                duration = ctx.clip.duration?.toLong(),

                eventType = StorytellerUserActivity.EventType.SHARE_SUCCESS,

                navigableCategories = ctx.clip.navigableCategories,
                categories = ctx.clip.categories,
                metadata = ctx.clip.metadata,
                internalContext = ctx.analyticsContext,
                isLiveRebroadcast = ctx.clip.isLive,
                hasCaption = ctx.clip.captionEnabled,
            )
        )
    }
}
