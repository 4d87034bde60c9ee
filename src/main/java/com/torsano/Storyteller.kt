package com.torsano

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.StorytellerUserInput
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.common.lifecycle.ForegroundTracker
import com.torsano.ui.list.StorytellerDelegate
import com.torsano.ui.pager.StoryNavigator
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The SDK's entry point: the app initializes it with its API key and user, sets the delegate
 * that receives its callbacks, passes its deep links and sets the user's attributes.
 */
@Keep
class Storyteller private constructor() {

    /** The attributes of the current user, sent along with the content requests. */
    @Keep
    class User internal constructor() {
        internal val customAttributes = ConcurrentHashMap<String, String>()

        fun setCustomAttribute(key: String, value: String) {
            customAttributes[key] = value
        }
    }

    /**
     * What the SDK may track and which of its functional features the app turned off; all
     * tracking is on and no feature is off unless the app says otherwise.
     */
    @Keep
    data class StorytellerEventTrackingOptions(
        val enablePersonalization: Boolean = true,
        val enableStorytellerTracking: Boolean = true,
        val enableUserActivityTracking: Boolean = true,
        val enableAdTracking: Boolean = true,
        val enableFullVideoAnalytics: Boolean = true,
        val enableRemoteViewingStore: Boolean = true,
        val disabledFunctionalFeatures: Set<FunctionalFeature> = emptySet(),
    ) {
        /** A feature the app can turn off. */
        enum class FunctionalFeature {
            /** Lists keep the backend's order instead of putting viewed content last. */
            VIEWED_ORDERING,
        }
    }

    /** Why embedded clips were opened. */
    enum class StorytellerClipsOpenReason {
        DEEPLINK,
    }

    companion object {
        /** The app's tracking options and disabled features. */
        @JvmStatic
        var eventTrackingOptions: StorytellerEventTrackingOptions = StorytellerEventTrackingOptions()
            set(value) {
                field = value
                isAdTrackingEnabled.set(value.enableAdTracking)
                enabledPersonalization.set(value.enablePersonalization)
                enabledRemoteViewingStore.set(value.enableRemoteViewingStore)
            }

        /** Whether ad events may be tracked, as the tracking options say. */
        @JvmStatic
        val isAdTrackingEnabled = AtomicBoolean(true)

        /** Whether the user's attributes and followed categories go with the requests. */
        internal val enabledPersonalization = AtomicBoolean(true)

        /** Whether viewed clips are stored on the backend. */
        internal val enabledRemoteViewingStore = AtomicBoolean(true)

        /** The theme the app set for the SDK's screens; null: each screen's default. */
        @JvmStatic
        var theme: UiTheme? = null

        private val playerVisible = AtomicBoolean(false)

        /** Whether a story or clip player is on screen. */
        @JvmStatic
        fun isPlayerVisible(): Boolean = playerVisible.get()

        internal fun setPlayerVisible(visible: Boolean) {
            playerVisible.set(visible)
        }

        /** Tells the SDK's lists when the app goes to the background and comes back. */
        internal val internalApplicationLifecycleListener: ForegroundTracker
            get() = ForegroundTracker

        @JvmStatic
        var storytellerDelegate: StorytellerDelegate? = null
            private set

        /** When set, share buttons hand the text and link to the delegate instead of the share sheet. */
        @JvmStatic
        var useCustomShareHandling: Boolean = false

        @JvmStatic
        val user: User = User()

        internal var apiKey: String? = null
            private set

        /** The API key of the current initialization; null before one. */
        internal fun getCurrentApiKey(): String? = apiKey

        internal var userInput: StorytellerUserInput? = null
            private set

        @Volatile
        private var initialized = false

        @JvmStatic
        fun isInitialized(): Boolean = initialized

        @JvmStatic
        fun setStorytellerDelegate(delegate: StorytellerDelegate?) {
            storytellerDelegate = delegate
        }

        /**
         * Records the key and the user (null: an anonymous user); a blank user id or key is
         * refused. The outcome comes back on the main thread.
         */
        @JvmStatic
        fun initialize(
            apiKey: String,
            userInput: StorytellerUserInput? = null,
            callback: () -> Unit = {},
            errorCallback: (StorytellerError) -> Unit = {},
        ) {
            val main = Handler(Looper.getMainLooper())
            when {
                apiKey.isBlank() -> main.post { errorCallback(StorytellerError.InvalidAPIKeyError()) }
                userInput != null && userInput.externalId.isBlank() ->
                    main.post { errorCallback(StorytellerError.InvalidUserError) }
                else -> {
                    this.apiKey = apiKey
                    this.userInput = userInput
                    initialized = true
                    main.post { callback() }
                }
            }
        }

        /**
         * Opens a story, page, clip or collection by kind, id and, for a clip, its collection's id
         * (the story player opens stories, the clips player clips); while unset, a link reports
         * ContentNotFoundError.
         */
        internal var contentOpener: ((Context, String, String, String?, (StorytellerError) -> Unit) -> Unit)? = StoryNavigator::openContent

        /** Opens the story [storyId] in the player; a failure reaches [listener]. */
        internal fun openStoryInternal(
            activity: Activity,
            storyId: String?,
            openedReason: OpenedReason,
            listener: EventListener?,
            initialContext: Map<String, String>?,
        ) = openContent(activity, "story", storyId, listener)

        /** Opens the stories of [category] in the player; a failure reaches [listener]. */
        internal fun openCategoryInternal(
            activity: Activity,
            category: String,
            openedReason: OpenedReason,
            initialContext: Map<String, String>?,
            listener: EventListener?,
        ) = openContent(activity, "category", category, listener)

        /**
         * Opens the clips of [collectionId] (at [currentClipId] when given); a failure reaches
         * [listener].
         */
        internal fun openCollection(
            activity: Activity,
            collectionId: String?,
            currentClipId: String? = null,
            openedFromAction: Boolean = false,
            replaceCollectionWithSameId: Boolean = false,
            openedReason: OpenedReason? = null,
            initialContext: Map<String, String>? = null,
            listener: EventListener? = null,
        ) {
            val opener = contentOpener
            if (currentClipId.isNullOrBlank() || collectionId.isNullOrBlank() || opener == null) {
                openContent(activity, "collection", collectionId, listener)
            } else {
                opener(activity, "clip", currentClipId, collectionId) { error -> listener?.onEvent(LoadingError(error)) }
            }
        }

        /** Hands the content to the content opener; without one, or without an id, it is not found. */
        private fun openContent(activity: Activity, kind: String, id: String?, listener: EventListener?) {
            val opener = contentOpener
            if (opener == null || id.isNullOrBlank()) {
                listener?.onEvent(LoadingError(StorytellerError.ContentNotFoundError))
            } else {
                opener(activity, kind, id, null) { error -> listener?.onEvent(LoadingError(error)) }
            }
        }

        /** A link the SDK opens: a link to a story, page, clip or collection. */
        @JvmStatic
        fun isStorytellerDeepLink(url: String): Boolean = parseDeepLink(url) != null

        /**
         * Opens the content a deep link names; a link that names none is reported as
         * [StorytellerError.InvalidDeepLinkError].
         */
        @JvmStatic
        fun openDeepLink(context: Context, url: String, onError: (StorytellerError) -> Unit = {}) {
            val link = parseDeepLink(url)
            if (link == null) {
                onError(StorytellerError.InvalidDeepLinkError(url))
                return
            }
            val opener = contentOpener
            if (opener == null) {
                onError(StorytellerError.ContentNotFoundError)
            } else {
                opener(context, link.first, link.second, link.third, onError)
            }
        }

        /**
         * The kind (story, page, clip, collection), id and collection id (a clip link's
         * `collectionId`) a deep link names, or null. A link of any scheme with a host names them in
         * its last two path segments; `go/<id>` names a story.
         */
        internal fun parseDeepLink(url: String): Triple<String, String, String?>? {
            val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return null
            if (uri.scheme.isNullOrBlank() || uri.host.isNullOrBlank()) return null
            val segments = uri.pathSegments
            if (segments.size < 2) return null
            val kind = segments[segments.size - 2].let { if (it == "go") "story" else it }
            if (kind !in setOf("story", "page", "clip", "collection")) return null
            return Triple(kind, segments.last(), uri.getQueryParameter("collectionId"))
        }
    }
}
