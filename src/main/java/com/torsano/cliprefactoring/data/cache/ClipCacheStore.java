/*
 * In-memory clip cache that keeps feeds keyed by ClipKey and clips keyed by string id in
 * concurrent maps, next to ordered key sets, a list of recent ids and a state flow of followed
 * categories. The fields are public and final, so other code mutates them directly. Only the
 * ConcurrentHashMap fields are thread-safe. The LinkedHashSet, ArrayList and LinkedHashMap fields
 * are not synchronised by themselves.
 */
package com.torsano.cliprefactoring.data.cache;

import com.torsano.cliprefactoring.data.cache.model.ClipEntity;
import com.torsano.cliprefactoring.data.cache.model.ClipFeedEntity;
import com.torsano.cliprefactoring.domain.model.clip.ClipKey;
import com.torsano.cliprefactoring.domain.providers.ClipPlaybackContext;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ClipCacheStore implements ClipCache {

    /**
     * Public and mutable: it stays null until some caller assigns a context.
     */
    public ClipPlaybackContext playbackContext;
    public final ConcurrentHashMap<ClipKey, ClipFeedEntity> feeds = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, ClipEntity> clips = new ConcurrentHashMap<>();
    public final ConcurrentHashMap tertiaryCache = new ConcurrentHashMap<>();
    public final LinkedHashSet<String> clipCacheKeys = new LinkedHashSet<>();
    public final ArrayList<String> recentClipIds = new ArrayList<>();
    public final LinkedHashSet pendingKeys = new LinkedHashSet<>();
    public final LinkedHashMap orderedMap = new LinkedHashMap<>();
    /**
     * Starts out as the read-only empty map from MapsKt.emptyMap(), so collectors first see an
     * empty map.
     */
    public final MutableStateFlow<Map<String, List<String>>> followedCategories = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
}
