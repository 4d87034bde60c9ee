/*
 * An abstract base activity that opens a clip feed from the extras of its launching intent. In
 * onCreate it builds the view model factory from the global component, parses the extras into
 * ClipActivityStartArgs, picks a theme, seeds the instructions state once per view model, and then
 * sets the Compose content. onSaveInstanceState stores the current Instructions variant under the
 * same key that onCreate reads back. onDestroy returns the current clipId through an optional
 * ResultReceiver extra and completes every pending screen event as dismissed. viewModelFactory
 * must be assigned before viewModel is first read, which is why onCreate builds it before anything
 * else.
 */
package com.torsano.cliprefactoring.presentation.clip

import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.torsano.Storyteller
import com.torsano.cliprefactoring.data.cache.ClipCache
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFeedStateUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFeedUpdateUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipGetViewedClipIdsUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipSearchUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipVariant
import com.torsano.data.platform.LoggingService
import com.torsano.data.storage.PreferenceService
import com.torsano.data.storage.SettingsStorage
import com.torsano.data.stories.StoriesRepository
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.ThemeType
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import com.torsano.ui.common.utils.IntentArgs.getOpenedReason
import com.torsano.ui.compose.ScrollTileModel
import com.torsano.ui.di.GlobalComponentImpl
import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.pager.screenevents.DismissScreenCompletionCoordinator
import com.torsano.ui.pager.screenevents.ScreenEventType
import com.torsano.ui.search.SearchInput
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

abstract class ClipActivity : AppCompatActivity() {

    /**
     * Stays empty until onCreate copies it from the start args. If parsing fails, onDestroy still
     * reports this empty id to the result receiver.
     */
    var clipId: String = ""

    /**
     * Created on first access, which is at the latest the loop in onDestroy.
     */
    internal val dismissScreenCompletionCoordinator by lazy { DismissScreenCompletionCoordinator() }

    lateinit var loggingService: LoggingService
    /**
     * onDestroy completes each id here as DISMISSED and then empties the set.
     */
    internal val pendingScreenEventIds = mutableSetOf<Long>()
    /**
     * lateinit, so reading viewModel before onCreate assigns this throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModelFactory: ClipViewModelFactory
    /**
     * The viewModels delegate keeps one instance across configuration changes, so the initialized
     * flag and state survive activity recreation.
     */
    internal val viewModel: ClipInstructionsViewModel by viewModels { viewModelFactory }

    companion object {
        /**
         * With ignoreUnknownKeys, extra fields in the theme JSON do not make decoding fail.
         */
        val json = Json { ignoreUnknownKeys = true }

        /**
         * Throws IllegalArgumentException when the collection id or clip id extra is missing, and
         * a serialization exception when the theme JSON is malformed. Optional strings come back
         * as null and absent flags as false.
         */
        fun extractClipIntentArgs(intent: Intent): ClipActivityStartArgs {
            val collectionId = requireNotNull(intent.getStringExtra("ARG_CLIP_COLLECTION_ID")) {
                "Intent missing required extra:[clipCollectionId] ARG_CLIP_COLLECTION_ID"
            }
            val clipId = requireNotNull(intent.getStringExtra("ARG_CLIP_ID")) {
                "Intent missing required extra:[clipId] ARG_CLIP_ID"
            }
            val searchInput = IntentCompat.getParcelableExtra(intent, "ARG_CLIP_SEARCH_INPUT", SearchInput::class.java)
            val useExternalId = intent.getBooleanExtra("ARG_USE_EXTERNAL_ID", false)
            val defaultTheme = intent.getStringExtra("ARG_THEME")?.let {
                json.decodeFromString(UiTheme.Theme.serializer(), it)
            }
            val isPtrEnabled = intent.getBooleanExtra("ARG_IS_PTR_ENABLED", false)
            val isSingleClip = intent.getBooleanExtra("ARG_IS_SINGLE_CLIP", false)
            val openedReason = intent.getOpenedReason()
            val initialCategory = intent.getStringExtra("ARG_CLIP_EMBEDDED_CATEGORY_ID")
            // The bundle is read only after the null check, so the !! below cannot fail here.
            val analyticsContext = if (intent.extras == null) {
                null
            } else {
                BundleCompat.getSerializable(intent.extras!!, "ARG_ANALYTICS_CONTEXT", HashMap::class.java)
            }
            val clipKeyTypeName = intent.getStringExtra("ARG_CLIP_KEY_TYPE_NAME")
            val externalCategoryId = intent.getStringExtra("ARG_EXTERNAL_CATEGORY_ID")
            return ClipActivityStartArgs(
                collectionId = collectionId,
                clipId = clipId,
                searchInput = searchInput,
                useExternalId = useExternalId,
                defaultTheme = defaultTheme,
                isPtrEnabled = isPtrEnabled,
                isSingleClip = isSingleClip,
                openedReason = openedReason,
                initialCategory = initialCategory,
                analyticsContext = analyticsContext,
                clipKeyTypeName = clipKeyTypeName,
                externalCategoryId = externalCategoryId,
            )
        }
    }

    /**
     * Final, so subclasses cannot reorder the steps: factory, then super.onCreate, then args,
     * theme, state and content.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if the provider returns another implementation.
        val globalComponent = GlobalComponentProvider.getGlobalComponent() as GlobalComponentImpl
        val clipProviderHolder = globalComponent.clipProvidersProvider.get()
        val muteStateController = globalComponent.audioStateProvider.get()
        
        loggingService = globalComponent.loggingServiceProvider.get() as LoggingService
        
        viewModelFactory = ClipViewModelFactory(
                clipResolveInstructionsUseCase = ClipFeedStateUseCase(
                    globalComponent.storageProvider.get() as PreferenceService,
                    ClipGetViewedClipIdsUseCase(globalComponent.createClipRepository(), globalComponent.clipsCacheProvider.get() as ClipCache),
                    globalComponent.settingsStorageProvider.get() as SettingsStorage,
                    globalComponent.storiesRepositoryProvider.get() as StoriesRepository,
                    globalComponent.loggingServiceProvider.get() as LoggingService,
                    ClipFeedUpdateUseCase(globalComponent.createClipRepository()),
                    ClipSearchUseCase(globalComponent.createClipRepository())
                ),
                clipGetViewedClipIdsUseCase = ClipGetViewedClipIdsUseCase(
                    globalComponent.createClipRepository(),
                    globalComponent.clipsCacheProvider.get() as ClipCache
                ),
                preferenceService = globalComponent.storageProvider.get() as PreferenceService,
                loggingService = globalComponent.loggingServiceProvider.get() as LoggingService
        )

        // Called after the factory is assigned, so anything that reads viewModel from here on can
        // build it.
        super.onCreate(savedInstanceState)

        /**
         * Extract start args
         */
        val startArgs = try {
            extractClipIntentArgs(intent)
        } catch (ex: Exception) {
            // Any parsing failure is logged and turned into null instead of crashing.
            loggingService.error(
                message = "Failed to parse ClipActivity start args",
                throwable = ex,
                tag = "ClipActivity"
            )
            null
        }

        if (startArgs == null) {
            /** Cannot start without args */
            finish()
            // Returning here skips the theme, state setup and setContent for an activity that is
            // already finishing.
            return
        }

        clipId = startArgs.clipId

        // A theme passed in the intent is used as is. Otherwise the global Storyteller theme is
        // used, or else a light-and-dark theme named "default", and the chosen builder result is
        // resolved with activeTheme for the AUTO style.
        val theme = startArgs.defaultTheme
            ?: (Storyteller.theme
                ?: UiThemeBuilder().apply { name = "default" }
                    .build(ThemeType.LIGHT_AND_DARK)
                ).activeTheme(this, StorytellerListViewStyle.AUTO)
        val clipsTheme = theme

        // start resolve clip instructions
        val clipViewModel = viewModel
        val collectionId = startArgs.collectionId
        val showInstructions = theme.instructions.showInstructions
        // Runs only for a new view model. A retained one keeps its state and its running
        // resolution.
        if (!clipViewModel.initialized) {
            clipViewModel.initialized = true
            val hasShownInstructions = clipViewModel.preferenceService.hasShownClipInstructions()
            val viewedClipsUseCase = clipViewModel.clipGetViewedClipIdsUseCase
            // Counts as having no viewed clips when the clip cache records none.
            val noViewedClips = viewedClipsUseCase.get().isEmpty()
            // A variant saved before recreation wins; unknown names are ignored
            val savedVariant = savedInstanceState?.getString("clip_instructions_variant")?.let {
                runCatching { ClipVariant.valueOf(it) }.getOrNull()
            }
            // For example, on a first launch where instructions were never shown and no clips were
            // viewed, the state starts as Loading and is resolved asynchronously. If instructions
            // were already shown, it goes straight to Loaded.
            clipViewModel.state.value = when {
                savedVariant != null -> Instructions(savedVariant)
                !hasShownInstructions && noViewedClips -> ClipLoadingState.INSTANCE
                else -> ClipLoadedState.INSTANCE
            }
            if (clipViewModel.state.value is ClipLoadingState) {
                // viewModelScope keeps the resolution running across recreation and cancels it
                // when the view model is cleared.
                clipViewModel.viewModelScope.launch {
                    clipViewModel.state.value = clipViewModel.resolveInstructions(collectionId, showInstructions)
                }
            }
        }

        setContent {
            // ClipScreenContent2 returns a composable, which is invoked at once inside setContent.
            ClipScreenContent2(this, startArgs, clipsTheme)()
        }
    }

    /**
     * Runs on every destruction, including configuration changes, so the result and completions
     * below are sent each time.
     */
    final override fun onDestroy() {
        super.onDestroy()

        // Hand the current clip back to the caller
        IntentCompat.getParcelableExtra(intent, "ARG_RESULT_RECEIVER", ResultReceiver::class.java)?.send(ScrollTileModel.RESULT_CODE, bundleOf("scroll_tile_model" to ScrollTileModel(
            id = clipId
        )))

        // Set eventIds as completed
        val coordinator = dismissScreenCompletionCoordinator
        // Clearing after completing ensures that a later pass does not complete the same ids
        // again.
        pendingScreenEventIds.forEach {
            coordinator.complete(it, ScreenEventType.DISMISSED)
        }
        pendingScreenEventIds.clear()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save the current Instructions variant, or null if there is none
        val currentState = viewModel.state.value
        // A null is stored when the state is not Instructions. onCreate reads this value only when
        // the view model is new, as after process death.
        outState.putString("clip_instructions_variant", (currentState as? Instructions)?.variant?.name)
    }

}
