/*
 * Builds the component as at start-up after pointing the storyteller.api.url system property at a
 * local backend that serves a "home" clips feed. It then loads that feed through a clip repository
 * from the global component and checks its two ids.
 */
package com.torsano.ui.di

import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFeedUpdateUseCase
import com.torsano.remote.common.result.OperationResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.stories.StoriesBackend

@RunWith(RobolectricTestRunner::class)
class StorytellerDiComponentTest {
    @Test
    fun theComponentBuiltAtStartUpLoadsAClipsFeedFromTheBackendItsSettingNames() = runBlocking {
        val backend = StoriesBackend.start(0, """{"clips": {"home": [{"id": "c1"}, {"id": "c2"}]}}""")
        System.setProperty("storyteller.api.url", backend.baseUrl())
        try {
            StorytellerComponentInitializer().create(RuntimeEnvironment.getApplication())
            val component = GlobalComponentProvider.getGlobalComponent<StorytellerDiComponent>()
            val feed = ClipFeedUpdateUseCase(component.createClipRepository())
                .load(ClipKey("home", ClipKey.Type.Default), loadCachedOnFailure = false)
            assertEquals(listOf("c1", "c2"), (feed as OperationResult.Success).value.clips.map { it.id })
        } finally {
            // The property is JVM-wide, so it is cleared and the backend stopped even when the
            // test fails.
            backend.stop()
            System.clearProperty("storyteller.api.url")
        }
    }
}
