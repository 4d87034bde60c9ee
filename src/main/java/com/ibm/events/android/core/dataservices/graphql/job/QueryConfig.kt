package com.ibm.events.android.core.dataservices.graphql.job

/**
 * The query configs available.
 *
 * @property queryName String Name of the GraphQL query.
 */
enum class QueryConfig(val queryName: String) {

    // All Possible Queries for the DataService object.

    ARTICLE_LIST("GetContentList"),
    /**
     * All entries here carry distinct query names, so a lookup by queryName matches at most one
     * constant.
     */
    CMS_PAGE("GetPage"),
    CONFIG("GetAndroidConfig"),
    LIVE_SCORES("GetLiveScores"),
    SCHEDULE("GetSchedule"),
    PLAYERS("GetPlayerList"),
    PLAYER_DETAIL("GetPlayerProfile"),
    PLAYER_LOOKUP("GetPlayerListLookup"),
    CONFIG_STATIC("GetConfigStatic"),
    CONFIG_LIVE("GetConfigLive"),
    COMPLETED_MATCHES("GetCompletedMatches"),
    DRAW("GetDraw"),
    GALLERY("GetGallery"),
    VIDEO("GetVideo")
}
