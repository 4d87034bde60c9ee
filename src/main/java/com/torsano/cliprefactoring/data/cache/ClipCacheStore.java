package com.torsano.cliprefactoring.data.cache;

import com.torsano.cliprefactoring.domain.providers.ClipPlaybackContext;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds several parallel caches. Only the ConcurrentHashMaps handle concurrent access themselves;
 * the linked sets, list and linked map do no synchronizing of their own.
 */
public final class ClipCacheStore implements ClipCache {

    public ClipPlaybackContext playbackContext;
    public final ConcurrentHashMap cacheByKey = new ConcurrentHashMap<>();
    public final ConcurrentHashMap secondaryCache = new ConcurrentHashMap<>();
    public final ConcurrentHashMap tertiaryCache = new ConcurrentHashMap<>();
    public final LinkedHashSet keys = new LinkedHashSet<>();
    public final ArrayList entries = new ArrayList<>();
    public final LinkedHashSet pendingKeys = new LinkedHashSet<>();
    public final LinkedHashMap orderedMap = new LinkedHashMap<>();
    /**
     * Starts as an empty map, so collectors receive a value immediately.
     */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
}
