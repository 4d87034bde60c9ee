/*
 * Resolves the per-scope dependency container through the delegated DataSourceManager, takes its
 * clips controller provider, and returns that provider's StorytellerClipsController, building it
 * once on first use. The two lookup methods must call init before getController, because the
 * controller sits in a lateinit field that throws if read before assignment. The provider's
 * initialized flag is the state shared between creation and markClipAsReadForAll. That method
 * forwards viewed clip ids only to providers whose flag is already set.
 */
package com.torsano.ui.list.clips

import com.torsano.data.DataSourceManager
import com.torsano.data.DataSourceScope
import com.torsano.data.ScopeHandle
import com.torsano.data.stories.StatusRepository
import com.torsano.domain.clips.ClipsIsReloadingUseCase
import com.torsano.domain.clips.ObserveFirstPageUseCase
import com.torsano.domain.clips.GetClipByIdUseCase
import com.torsano.domain.clips.OpenClipByIdUseCase
import com.torsano.domain.clips.RefreshClipFeedUseCase
import com.torsano.domain.clips.SelectDifferentClipByIdUseCase
import com.torsano.domain.clips.SetCollectionUseCase
import com.torsano.domain.clips.SetSearchQueryUseCase
import com.torsano.domain.clips.SetSortedClipFeedUseCase
import com.torsano.domain.usecases.data.OrderClipsUseCase
import com.torsano.domain.usecases.interactions.MarkClipAsViewedUseCase
import com.torsano.domain.usecases.interactions.SyncLocalClipSavedStatusUseCase
import com.torsano.ui.ThemeHolder
import com.torsano.ui.common.LoadingManager
import com.torsano.ui.di.DataSourceComponentImpl
import com.torsano.ui.list.delegate.ClipDelegateController
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * Every DataSourceManager member not written here, including containerOf, existingContainerOf and
 * allComponents, is forwarded to the injected manager.
 */
@Singleton
class StorytellerClipsControllerManager @Inject constructor(
    private val dataSourceManager: DataSourceManager
) : DataSourceManager by dataSourceManager {

    /**
     * A container that is not a DataSourceComponentImpl makes the cast throw ClassCastException.
     * The theme is read from the container on every call, but only the first call's scope and
     * theme reach the controller.
     */
    internal fun controllerOf(scope: DataSourceScope, scopeHandle: ScopeHandle): StorytellerClipsController =
        (containerOf(scope, scopeHandle) as DataSourceComponentImpl).let { container ->
            (container.clipsControllerProvider.get() as StorytellerClipsControllerProvider).apply {
                // Runs on every lookup and does nothing once the provider is initialized, so later
                // calls return the controller made by the first one.
                init(
                    scope,
                    ThemeHolder(container.themeConfig.theme),
                )
            }
        }.getController()

    /**
     * Same flow as controllerOf, but it only looks up a container that already exists for the
     * scope, and no handle is passed.
     */
    internal fun existingControllerOf(scope: DataSourceScope): StorytellerClipsController =
        (existingContainerOf(scope) as DataSourceComponentImpl).let { container ->
            (container.clipsControllerProvider.get() as StorytellerClipsControllerProvider).apply {
                init(
                    scope,
                    ThemeHolder(container.themeConfig.theme),
                )
            }
        }.getController()

    /**
     * The given set, even an empty one, is passed unchanged to each eligible controller.
     */
    fun markClipAsReadForAll(clipIds: Set<String>) {
        allComponents().forEach {
            // Every component must be a DataSourceComponentImpl, or the cast throws and later
            // components are skipped.
            val component = (it as DataSourceComponentImpl)
            // Only controllers that were already created are notified
            if ((component.clipsControllerProvider.get() as StorytellerClipsControllerProvider).initialized.get()) {
                (component.clipsControllerProvider.get() as StorytellerClipsControllerProvider).getController().markClipAsViewed(
                    clipIds
                )
            }
        }
    }

    /**
     * Holds the container's dependencies and hands them all to one StorytellerClipsController
     * built in init.
     */
    class StorytellerClipsControllerProvider @Inject constructor(
        private val refreshClipFeedUseCase: RefreshClipFeedUseCase,
        private val orderClipsUseCase: OrderClipsUseCase,
        private val openClipByIdUseCase: OpenClipByIdUseCase,
        private val clipDelegateController: ClipDelegateController,
        private val selectDifferentClipUseCase: SelectDifferentClipByIdUseCase,
        private val coroutineScope: CoroutineScope,
        private val setCollectionUseCase: SetCollectionUseCase,
        private val setSearchQueryUseCase: SetSearchQueryUseCase,
        private val getClipByIdUseCase: GetClipByIdUseCase,
        private val storiesRepo: StatusRepository,
        private val markClipAsViewedUseCase: MarkClipAsViewedUseCase,
        private val sortedClipFeedUseCase: SetSortedClipFeedUseCase,
        private val loadingManager: LoadingManager,
        private val syncLocalClipSavedStatusUseCase: SyncLocalClipSavedStatusUseCase,
        private val clipsObserveFirstPageUseCase: ObserveFirstPageUseCase,
        private val clipsIsReloadingUseCase: ClipsIsReloadingUseCase
    ) {
        /**
         * Reading this before init has assigned it throws UninitializedPropertyAccessException.
         */
        private lateinit var _controller: StorytellerClipsController
        /**
         * Read without the lock by markClipAsReadForAll, so it can skip providers that have no
         * controller yet.
         */
        val initialized = AtomicBoolean(false)

        /**
         * The lock makes the check and the creation one step, so two threads calling at the same
         * moment cannot both build a controller.
         */
        @Synchronized
        fun init(
            scope: DataSourceScope,
            themeHolder: ThemeHolder
        ) {
            // The controller is created only once, on the first call
            if (!initialized.get()) {
                _controller = StorytellerClipsController(
                    loadingManager = loadingManager,
                    clipDelegateController = clipDelegateController,
                    refreshClipFeedUseCase = refreshClipFeedUseCase,
                    openClipByIdUseCase = openClipByIdUseCase,
                    setSortedClipFeedUseCase = sortedClipFeedUseCase,
                    selectDifferentClipByIdUseCase = selectDifferentClipUseCase,
                    getClipByIdUseCase = getClipByIdUseCase,
                    markClipAsViewedUseCase = markClipAsViewedUseCase,
                    syncLocalClipSavedStatusUseCase = syncLocalClipSavedStatusUseCase,
                    orderClipsUseCase = orderClipsUseCase,
                    statusRepo = storiesRepo,
                    coroutineScope = coroutineScope,
                    scope = scope,
                    themeHolder = themeHolder,
                    setCollectionUseCase = setCollectionUseCase,
                    setSearchQueryUseCase = setSearchQueryUseCase,
                    clipsObserveFirstPageUseCase = clipsObserveFirstPageUseCase,
                    clipsIsReloadingUseCase = clipsIsReloadingUseCase
                )
                // Set only after _controller is assigned, so a reader that sees true also finds
                // the field filled.
                initialized.set(true)
            }
        }

        /**
         * Has no initialized check of its own, so callers must have run init first.
         */
        internal fun getController(): StorytellerClipsController = _controller
    }
}
