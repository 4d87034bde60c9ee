/*
 * Holds argument definitions and the ObjectType for the GraphQL type named Query, all in one
 * companion object. Each argument property is named __<field>_<argument>. The text after the last
 * underscore always equals the name string passed to CommonUtils.buildArgumentDefinition, so the
 * property name tells which argument it describes. Every value is built in declaration order when
 * the companion is first accessed. Callers need no setup and read the properties directly.
 */
package com.ibm.events.android.wimbledon.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import unnamed.CommonUtils
import unnamed.SharedHelpers

class Query {
  companion object {
    /**
     * The same argument name recurs under different fields: platform appears under four config
     * fields. Pick the property with the right field prefix rather than reuse one by name.
     */
    val __configStatic_platform: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "platform")

    val __configStatic_year: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "year")

    val __getConfigScoringStatus_platform: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "platform")

    val __getConfigScoringStatus_year: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "year")

    val __getConfigLiveChannels_platform: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "platform")

    val __getConfigStubs_platform: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "platform")

    /**
     * contentList has six arguments: types, categories, tags, count, startDate and endDate. Only a
     * name is passed for each one here.
     */
    val __contentList_types: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "types")

    val __contentList_categories: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "categories")

    val __contentList_tags: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "tags")

    val __contentList_count: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "count")

    val __contentList_startDate: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "startDate")

    val __contentList_endDate: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "endDate")

    /**
     * contentId recurs for article, gallery, getPage and video, giving four properties with the
     * same name string.
     */
    val __article_contentId: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "contentId")

    val __gallery_contentId: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "contentId")

    val __getPage_contentId: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "contentId")

    val __getPage_type: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "type")

    val __video_contentId: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "contentId")

    /**
     * contentListSecure uses section and the singular category and has no date range, so its
     * arguments differ from contentList's.
     */
    val __contentListSecure_section: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "section")

    val __contentListSecure_types: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "types")

    val __contentListSecure_category: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "category")

    val __contentListSecure_tags: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "tags")

    val __contentListSecure_count: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "count")

    /**
     * listPlayers and listPlayersLookup take only year, getPlayer takes only id, and
     * getPlayerProfile takes both id and year.
     */
    val __listPlayers_year: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "year")

    val __listPlayersLookup_year: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "year")

    val __getPlayer_id: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "id")

    val __getPlayerProfile_id: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "id")

    val __getPlayerProfile_year: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "year")

    /**
     * completedMatches and schedule pair year with tournDay, and schedule also adds statusCode.
     * completedMatchDays and scheduleDays take only year.
     */
    val __completedMatchDays_year: CompiledArgumentDefinition =
        CommonUtils.buildArgumentDefinition(name = "year")

    val __completedMatches_year: CompiledArgumentDefinition =
        CommonUtils.buildArgumentDefinition(name = "year")

    val __completedMatches_tournDay: CompiledArgumentDefinition =
        CommonUtils.buildArgumentDefinition(name = "tournDay")

    val __scheduleDays_year: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "year")

    val __schedule_year: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "year")

    val __schedule_tournDay: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "tournDay")

    val __schedule_statusCode: CompiledArgumentDefinition =
        CommonUtils.buildArgumentDefinition(name = "statusCode")

    /**
     * draw pairs year with eventCode, drawEvents takes only year, and slamtracker pairs year with
     * matchId.
     */
    val __drawEvents_year: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "year")

    val __draw_year: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "year")

    val __draw_eventCode: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "eventCode")

    val __slamtracker_year: CompiledArgumentDefinition = CommonUtils.buildArgumentDefinition(name = "year")

    val __slamtracker_matchId: CompiledArgumentDefinition =
        CommonUtils.buildArgumentDefinition(name = "matchId")

    /**
     * Built the same way as the single type constant in each sibling type class.
     */
    val type: ObjectType = SharedHelpers.buildObjectType(name = "Query")
  }
}
