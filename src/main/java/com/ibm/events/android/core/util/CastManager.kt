/*
 * Mirrors a Google Cast receiver's media queue locally and sends VideoPlayerItem content to it.
 * Construction registers a session listener with the shared CastContext and syncs once. Each
 * session start or resume re-syncs and registers a RemoteMediaClient callback, whose status
 * updates refill mQueue and notify the single CastManagerListener. Load methods turn each
 * VideoPlayerItem into MediaInfo through buildMediaInfo and buildTrack, then send one load, a
 * queueLoad or a queueInsertItems. Queue edits address the receiver by item id, while mQueue,
 * currentItem, upcomingItem, loadedVideoItem and isQueueDetached are changed both by callers and
 * by callbacks; only removeAll and removeFromQueue take mLock.
 */
package com.ibm.events.android.core.util

import android.content.Context
import android.net.Uri
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import com.ibm.events.android.core.ui.viewmodel.VideoPlayerItem
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

/**
 * Scoped as a singleton, so every injection point shares one queue mirror, one listener slot and
 * one session-listener registration.
 */
@Singleton
class CastManager @Inject constructor(
    private val appContext: Context
) {
    /**
     * buildMediaInfo uses the MP4 type by default and switches to the HLS type for live items.
     */
    companion object CastManagerObject {
        @JvmStatic
        val CONTENT_TYPE_MP4 = "videos/mp4"

        @JvmStatic
        val CONTENT_TYPE_HLS = "application/x-mpegURL"
    }

    private val TAG = CastManager::class.java.simpleName

    /**
     * Preload time in seconds, given to every queued item built in the multi-item loadRemoteMedia.
     */
    private val PRELOAD_TIME_S = 20
    /**
     * Sentinel returned by getPositionByItemId when no item matches; onUpcomingStopClicked checks
     * for it.
     */
    private val INVALID = -1

    /**
     * Only removeAll and removeFromQueue synchronize on this lock; callback refreshes and other
     * edits do not.
     */
    private val mLock: Any = Object()

    /**
     * Copy-on-write lets getPositionByItemId iterate while a callback clears and refills the list,
     * at the cost of copying the array on every write.
     */
    private val mQueue = CopyOnWriteArrayList<MediaQueueItem>()

    /**
     * True while no remote queue is mirrored: set by clearQueue and by an empty remote queue,
     * cleared when a sync or update finds items.
     */
    private var isQueueDetached = true
    private var repeatMode = 0
    private var shouldShuffle = false
    /**
     * Content id of the last reported current item, kept so "Now playing" is logged only when it
     * changes.
     */
    private var currentItemId: String? = null
    private var currentItem: MediaQueueItem? = null
    /**
     * Item the receiver reports as preloaded; refreshed by syncWithRemoteQueue and
     * onPreloadStatusUpdated.
     */
    private var upcomingItem: MediaQueueItem? = null
    /**
     * Last VideoPlayerItem handed to a load call; cleared by clearQueue and when the remote queue
     * empties while nothing is playing.
     */
    private var loadedVideoItem: VideoPlayerItem? = null
    private var listener: CastManagerListener? = null

    interface CastManagerListener {
        fun onCastSessionStarted()
        fun onCastSessionEnded(position: Long)
        fun onCastQueueDataChanged()
        fun onCastPlayEnded()
    }

    private val mSessionManagerListener = object : SessionManagerListener<CastSession> {

        // Last stream position, read by the Cast framework in milliseconds; kept across sessions
        // so it is still reported if a later read finds no client.
        var position: Long = 0

        override fun onSessionEnded(session: CastSession, error: Int) {
            Utils.log(TAG, "SessionManagerListener [onCastSessionEnded]")
            // The mirror is cleared before notifying, so listeners that query getCount during
            // these callbacks see an empty queue.
            clearQueue()

            listener?.onCastQueueDataChanged()
            listener?.onCastSessionEnded(position)
        }

        override fun onSessionEnding(session: CastSession) {
            Utils.log(TAG, "SessionManagerListener [onSessionEnding]")
            // Read while the session still exists, since the remote client may be gone by
            // onSessionEnded; falls back to the previous value.
            position = getCastSession()?.remoteMediaClient?.approximateStreamPosition ?: position
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
            Utils.log(TAG, "SessionManagerListener [onSessionResumeFailed]")
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            Utils.log(TAG, "SessionManagerListener [onSessionResumed]")
            // Re-syncing on resume rebuilds the mirror and registers the status callback on this
            // session's client.
            syncWithRemoteQueue()
            listener?.onCastSessionStarted()
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) {
            Utils.log(TAG, "SessionManagerListener [onSessionResuming]")
        }

        override fun onSessionStartFailed(session: CastSession, error: Int) {
            Utils.log(TAG, "SessionManagerListener [onSessionStartFailed]")
        }

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            Utils.log(TAG, "SessionManagerListener [onCastSessionStarted]")
            syncWithRemoteQueue()
            listener?.onCastSessionStarted()
        }

        override fun onSessionStarting(session: CastSession) {
            Utils.log(TAG, "SessionManagerListener [onSessionStarting]")
        }

        override fun onSessionSuspended(session: CastSession, reason: Int) {
            Utils.log(TAG, "SessionManagerListener [onSessionSuspended]")
        }
    }

    /**
     * Prefers chromecastUrl and falls back to url when chromecastUrl is null or empty, so it
     * returns null only when both are missing. Example: a live item with chromecastUrl "" and a
     * url gives a MediaInfo on url with STREAM_TYPE_LIVE and the HLS type.
     */
    private fun buildMediaInfo(videoItem: VideoPlayerItem): MediaInfo? {
        var mediaInfo: MediaInfo? = null

        var contentType = CONTENT_TYPE_MP4
        var streamType = MediaInfo.STREAM_TYPE_BUFFERED

        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
            // Every item carries the same fixed subtitle in its metadata.
            putString(MediaMetadata.KEY_SUBTITLE, "Masters")
        }

        videoItem.title?.let {
            metadata.putString(MediaMetadata.KEY_TITLE, it)
        }

        videoItem.thumb?.let {
            metadata.addImage(WebImage(Uri.parse(it)))
        }

        // One caption track is always attached, even when subtitles is null, in which case its
        // content id is null.
        val mediaTracks: List<MediaTrack> = listOf(
            buildTrack(
                contentId = videoItem.subtitles
            )
        )

        if (videoItem.isLive) {
            streamType = MediaInfo.STREAM_TYPE_LIVE
            contentType = CONTENT_TYPE_HLS
        }

        if (videoItem.chromecastUrl.isNullOrEmpty()) {
            Utils.log(TAG, "[buildMediaInfo] cast url set to: ${videoItem.url}")
            videoItem.url?.let { url ->
                mediaInfo = MediaInfo.Builder(url)
                    .setStreamType(streamType)
                    .setContentType(contentType)
                    .setMetadata(metadata)
                    .setMediaTracks(mediaTracks)
                    .build()
            }
        } else {
            Utils.log(TAG, "[buildMediaInfo] cast url set to: ${videoItem.chromecastUrl}")
            videoItem.chromecastUrl?.let { url ->
                mediaInfo = MediaInfo.Builder(url)
                    .setStreamType(streamType)
                    .setContentType(contentType)
                    .setMetadata(metadata)
                    .setMediaTracks(mediaTracks)
                    .build()
            }

        }


        return mediaInfo
    }

    /**
     * Maps string type and subtype to MediaTrack constants: unknown types give TYPE_UNKNOWN, and a
     * null or unrecognized subtype gives SUBTYPE_UNKNOWN. Example: type "text" with subType
     * "subtitle" gives TYPE_TEXT with SUBTYPE_SUBTITLES; the defaults give track 0, English
     * captions, en-US.
     */
    private fun buildTrack(
        id: Long = 0,
        type: String = "text",
        subType: String? = "captions",
        contentId: String?,
        name: String = "English Captions",
        language: String = "en-US"
    ): MediaTrack {
        val trackType: Int = if ("text" == type) {
            MediaTrack.TYPE_TEXT
        } else if ("video" == type) {
            MediaTrack.TYPE_VIDEO
        } else if ("audio" == type) {
            MediaTrack.TYPE_AUDIO
        } else {
            MediaTrack.TYPE_UNKNOWN
        }

        var trackSubType = MediaTrack.SUBTYPE_UNKNOWN
        if (subType != null) {
            if ("captions" == subType) {
                trackSubType = MediaTrack.SUBTYPE_CAPTIONS
            } else if ("subtitle" == subType) {
                trackSubType = MediaTrack.SUBTYPE_SUBTITLES;
            }
        }

        return MediaTrack.Builder(id, trackType)
            .setName(name)
            .setSubtype(trackSubType)
            .setContentId(contentId)
            .setLanguage(language)
            .build()
    }

    private fun getCastSession(): CastSession? {
        return CastContext.getSharedInstance(appContext)?.sessionManager?.currentCastSession
    }

    /**
     * Each call fetches the session again; a client is returned only when a session exists and its
     * isConnected is not false.
     */
    private fun getRemoteMediaClient(): RemoteMediaClient? {
        return if (getCastSession() != null && (getCastSession()?.isConnected != false)) {
            getCastSession()?.remoteMediaClient
        } else null
    }

    /**
     * Strips the item id so the receiver assigns a new one when the copy is loaded or inserted.
     */
    private fun rebuildQueueItem(item: MediaQueueItem): MediaQueueItem {
        val builder = MediaQueueItem.Builder(item)
        builder.clearItemId()
        return builder.build()
    }

    /**
     * Registers the status callback first, then copies the remote queue only when it is non-empty;
     * an empty or missing remote queue leaves local state as it was.
     */
    private fun syncWithRemoteQueue() {
        val remoteMediaClient = getRemoteMediaClient()
        remoteMediaClient?.let {
            it.registerCallback(remoteMediaClientCallback)

            val mediaStatus = it.mediaStatus

            mediaStatus?.let {
                val queueItems = it.getQueueItems()
                if (queueItems != null && queueItems.isNotEmpty()) {
                    mQueue.clear()
                    mQueue.addAll(queueItems)

                    repeatMode = it.getQueueRepeatMode()

                    // currentItem and upcomingItem are looked up by the ids the receiver reports,
                    // so either may be null if the id is not in the queue.
                    currentItem = it.getQueueItemById(it.currentItemId)
                    isQueueDetached = false

                    upcomingItem = it.getQueueItemById(it.getPreloadedItemId())
                }
            }
        }
    }

    /**
     * Resets only the local mirror and sends nothing to the receiver; upcomingItem and
     * currentItemId keep their values.
     */
    fun clearQueue() {
        mQueue.clear()
        isQueueDetached = true
        currentItem = null
        loadedVideoItem = null
    }

    fun getCastDeviceName(): String? {
        return getCastSession()?.castDevice?.friendlyName
    }

    fun getCount(): Int {
        return mQueue.size
    }

    /**
     * Indexes straight into the mirror, so position must lie in 0 until getCount().
     */
    fun getItem(position: Int): MediaQueueItem? {
        return mQueue[position]
    }

    /**
     * Linear scan returning the first matching index, or INVALID for an empty queue or an unknown
     * id.
     */
    fun getPositionByItemId(itemId: Int): Int {
        if (mQueue.isNullOrEmpty())
            return INVALID

        for ((index, item) in mQueue.withIndex()) {
            if (item.itemId == itemId)
                return index
        }

        return INVALID
    }

    /**
     * Also true while connecting, unlike getRemoteMediaClient, which can then still return a
     * client.
     */
    fun isConnected(): Boolean {
        return (getCastSession()?.isConnected == true || getCastSession()?.isConnecting == true)
    }

    // Idle and paused count as not playing; playing, buffering and loading count as playing.
    fun isPlaying(): Boolean {
        // With no client or status the state is null: it differs from idle but matches none of the
        // three playing states, so the result is false.
        val idleState = MediaStatus.PLAYER_STATE_IDLE
        val playState = MediaStatus.PLAYER_STATE_PLAYING
        val bufferingState = MediaStatus.PLAYER_STATE_BUFFERING
        val loadingState = MediaStatus.PLAYER_STATE_LOADING

        return getRemoteMediaClient()?.mediaStatus?.let {
            it.playerState
        } != idleState && (getRemoteMediaClient()?.mediaStatus?.let {
            it.playerState
        } == playState || getRemoteMediaClient()?.mediaStatus?.let {
            it.playerState
        } == bufferingState || getRemoteMediaClient()?.mediaStatus?.let {
            it.playerState
        } == loadingState)

    }


    /**
     * Returns early without a client or item; live streams send -1 in place of the given position,
     * and loadedVideoItem is set as soon as the request is sent.
     */
    fun loadRemoteMedia(videoItem: VideoPlayerItem?, position: Long, autoplay: Boolean) {
        Utils.log(TAG, "[loadRemoteMedia]")

        if (getRemoteMediaClient() == null || videoItem == null)
            return

        val mediaInfo = buildMediaInfo(videoItem)

        val overridePosition: Long =
            if (mediaInfo != null && mediaInfo.streamType == MediaInfo.STREAM_TYPE_LIVE) -1 else position

        // Build load request with options
        val mediaLoadRequestData = MediaLoadRequestData.Builder()
            .setMediaInfo(mediaInfo)
            .setAutoplay(autoplay)
            .setCurrentTime(overridePosition)
            .build()

        getRemoteMediaClient()?.load(mediaLoadRequestData)

        loadedVideoItem = videoItem
    }

    /**
     * Sends the move by item id, then mirrors it locally only if a client exists. Example: [A,B,C]
     * moving 0 to 2 removes A to give [B,C], then inserts at 2 to give [B,C,A].
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition)
            return

        getRemoteMediaClient()?.let { client ->
            client.queueMoveItemToNewIndex(
                mQueue[fromPosition].itemId,
                toPosition, JSONObject()
            )
            val item: MediaQueueItem = mQueue.removeAt(fromPosition)
            mQueue.add(toPosition, item)
        }
    }

    fun onUpcomingPlayClicked(upcomingItem: MediaQueueItem) {
        getRemoteMediaClient()?.let {
            it.queueJumpToItem(upcomingItem.itemId, JSONObject())
        }
    }

    /**
     * Removes the given item and every item after it. Example: count 5 and position 2 give 3
     * removals, the ids at indices 2, 3 and 4; the mirror changes only when the receiver's status
     * callback arrives.
     */
    fun onUpcomingStopClicked(upcomingItem: MediaQueueItem) {
        getRemoteMediaClient()?.let {
            val position = getPositionByItemId(upcomingItem.itemId)
            if (position == INVALID) return@let
            val itemsToRemove = getCount() - position
            val itemIdsToRemove = IntArray(itemsToRemove)
            for (i in 0 until itemsToRemove) {
                itemIdsToRemove[i] = mQueue[i + position].itemId
            }
            it.queueRemoveItems(itemIdsToRemove, JSONObject())
        }
    }

    private val remoteMediaClientCallback = object : RemoteMediaClient.Callback() {
        // The mirror is always cleared; a null status leaves it empty without changing
        // isQueueDetached.
        private fun updateMediaQueue() {
            var mediaQueueItems: List<MediaQueueItem>? = null
            val client = getRemoteMediaClient()
            val mediaStatus: MediaStatus? = client?.mediaStatus

            mediaStatus?.let {
                mediaQueueItems = it.getQueueItems()
                repeatMode = it.getQueueRepeatMode()
                val item = it.getQueueItemById(it.getCurrentItemId())
                // Logs only when the content id changes and the mirror held items before this
                // refresh.
                if (mQueue.isNotEmpty() && item?.media?.contentId != null && currentItemId != item?.media?.contentId) {
                    currentItemId = item?.media?.contentId
                    Utils.log(TAG, "Now playing: " + item?.media?.contentId)
                }
            }

            mQueue.clear()
            if (mediaQueueItems != null) {
                // A present but empty remote queue marks the queue detached, and if nothing is
                // playing it drops loadedVideoItem and reports that play ended.
                if (!mediaQueueItems.isNullOrEmpty()) {
                    mQueue.addAll(mediaQueueItems!!)

                    setQueueDetached(false)
                } else {
                    setQueueDetached(true)

                    if (!isPlaying()) {
                        Utils.log(TAG, "[resume] onCastPlayEnded")
                        setLoadedVideoItem(null)
                        listener?.onCastPlayEnded()
                    }
                }
            }
        }

        override fun onPreloadStatusUpdated() {
            val client = getRemoteMediaClient()
            val mediaStatus: MediaStatus? = client?.mediaStatus

            mediaStatus?.let {
                // Listeners are notified only when a status exists; an unknown preloaded id leaves
                // upcomingItem null.
                upcomingItem = it.getQueueItemById(it.getPreloadedItemId())
                listener?.onCastQueueDataChanged()
            }
        }

        // Queue and status updates run the same refresh before notifying, so listeners always read
        // an updated mirror.
        override fun onQueueStatusUpdated() {
            updateMediaQueue()
            listener?.onCastQueueDataChanged()
        }

        override fun onStatusUpdated() {
            updateMediaQueue()
            listener?.onCastQueueDataChanged()
        }
    }

    /**
     * Property initializers run in declaration order, so both listener objects exist before this
     * block registers one and syncWithRemoteQueue registers the other; the sync mirrors a session
     * that is already running.
     */
    init {
        val castContext = CastContext.getSharedInstance(appContext)
        castContext.sessionManager.addSessionManagerListener(
            mSessionManagerListener,
            CastSession::class.java
        )

        syncWithRemoteQueue()
    }

    /**
     * Returns null for a null or empty list; otherwise returns copies of every item with their ids
     * stripped.
     */
    fun rebuildQueue(items: List<MediaQueueItem>?): Array<MediaQueueItem>? {
        return if (items != null && !items.isNullOrEmpty()) {
            items.map { rebuildQueueItem(it) }.toTypedArray()
        } else null
    }

    /**
     * Appends currentItem, rebuilds all items, then puts the original currentItem back in the last
     * slot so it keeps its id. Example: [A,B] gives [A', B', current]; a null or empty list gives
     * just [current], not rebuilt.
     */
    fun rebuildQueueAndAppend(
        items: List<MediaQueueItem>?,
        currentItem: MediaQueueItem
    ): Array<MediaQueueItem>? {
        return if (items != null && !items.isNullOrEmpty()) {
            val updatedList: MutableList<MediaQueueItem> = items.toMutableList()

            updatedList.add(currentItem)

            val rebuiltList = updatedList.map { rebuildQueueItem(it) }.toTypedArray()

            rebuiltList[items.size] = currentItem

            rebuiltList
        } else arrayOf(
            currentItem
        )
    }

    /**
     * Collects every mirrored id, removes them remotely and clears the mirror; without a client
     * nothing changes.
     */
    fun removeAll() {
        synchronized(
            mLock
        ) {
            if (!mQueue.isNullOrEmpty()) {
                getRemoteMediaClient()?.let {
                    val itemIds = IntArray(mQueue.size)
                    for (i in mQueue.indices) {
                        itemIds[i] = mQueue[i].itemId
                    }
                    it.queueRemoveItems(itemIds, JSONObject())
                    mQueue.clear()
                }
            }
        }
    }

    /**
     * Sends only the remote removal; the mirror is refreshed later by the status callback.
     */
    fun removeFromQueue(position: Int) {
        synchronized(mLock, {
            getRemoteMediaClient()?.let {
                it.queueRemoveItem(mQueue[position].itemId, JSONObject())
            }
        });
    }

    /**
     * Pauses and then stops, fetching the client anew for each call.
     */
    fun stopPlayback() {
        Utils.log(TAG, "[stopPlayback] from CastManager")
        getRemoteMediaClient()?.pause()
        getRemoteMediaClient()?.stop()
    }

    fun loadRemoteMedia(
        videoItem: VideoPlayerItem?,
        items: List<VideoPlayerItem>?,
        shouldQueue: Boolean,
        position: Long,
        autoplay: Boolean
    ) {
        Utils.log(TAG, "[loadRemoteMedia] shouldQueue: $shouldQueue")

        getRemoteMediaClient()?.let {
            // Each item must give a MediaInfo (a chromecastUrl or a url); it is wrapped with the
            // autoplay flag and the preload time, then stripped of ids.
            val mediaQueueItems: List<MediaQueueItem>? = items?.map {
                MediaQueueItem.Builder(buildMediaInfo(it)!!)
                    .setAutoplay(autoplay).setPreloadTime(PRELOAD_TIME_S.toDouble()).build()
            }

            val itemsToAdd: Array<MediaQueueItem>? = rebuildQueue(mediaQueueItems)

            if (!itemsToAdd.isNullOrEmpty()) {
                if (shouldQueue) {
                    // When queueing, items are appended to the end of the remote queue. Otherwise
                    // they replace the remote queue, starting at index 0 from the given position,
                    // with repeat off.
                    it.queueInsertItems(itemsToAdd, MediaQueueItem.INVALID_ITEM_ID, JSONObject())
                } else {
                    it.queueLoad(
                        itemsToAdd,
                        0,
                        MediaStatus.REPEAT_MODE_REPEAT_OFF,
                        position,
                        JSONObject()
                    )
                }
                // Set only when items were actually sent, so a null or empty list leaves the
                // previous loaded item.
                loadedVideoItem = videoItem
            }
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one, and removeListener sets it
     * back to null.
     */
    fun setListener(listener: CastManagerListener?) {
        this.listener = listener
    }

    fun getLoadedVideoItem(): VideoPlayerItem? {
        return loadedVideoItem
    }

    fun setLoadedVideoItem(loadedVideoItem: VideoPlayerItem?) {
        this.loadedVideoItem = loadedVideoItem
    }

    fun isQueueDetached(): Boolean {
        return isQueueDetached
    }

    /**
     * Also called by the status callback when the remote queue fills or empties.
     */
    fun setQueueDetached(isQueueDetached: Boolean) {
        this.isQueueDetached = isQueueDetached
    }

    fun removeListener() {
        listener = null
    }
}
