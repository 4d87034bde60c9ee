/*
 * Gson TypeToken that also keeps the List<TrackFeaturedHolesItem> type.
 */
package com.ibm.events.android.core.feed.json

import com.google.gson.reflect.TypeToken

class TrackFeaturedPlayersConvertersToListType : TypeToken<List<TrackFeaturedHolesItem>>()
