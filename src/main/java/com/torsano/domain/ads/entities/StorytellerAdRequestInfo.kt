/*
 * Describes the details of an ad request for stories or clips and turns them into string key-value
 * pairs for that request. Each of the two sealed cases carries the current item's ItemInfo.
 * buildLogicalKeyValuePairs picks the fields for the case. Category lists become comma-joined
 * external ids through AdCategoryMapper. toGamKeyValuePairs then replaces each AdRequestKey with
 * its value string.
 */
package com.torsano.domain.ads.entities

import androidx.annotation.Keep
import com.torsano.domain.entities.StorytellerCategory

/**
 * Data classes holding info for an ad request
 *
 */
@Keep
sealed class StorytellerAdRequestInfo(open val itemInfo: ItemInfo) {
    @Keep
    data class ItemInfo(
        val categories: List<StorytellerCategory>,
        internal val contentId: String,
    ) {
        /**
         * Leaves contentId out, so logged ItemInfo values show only the categories.
         */
        override fun toString(): String {
            return "ItemInfo(categories=$categories)"
        }
    }

    @Keep
    data class StoriesAdRequestInfo(
        val placement: String,
        val categories: List<String>,
        val adIndex: Int,
        override val itemInfo: ItemInfo,
    ) : StorytellerAdRequestInfo(itemInfo) {
        override fun toString(): String {
            return "StoriesAdRequestInfo(placement='$placement', categories=$categories, itemInfo=$itemInfo, adIndex=$adIndex)"
        }
    }

    @Keep
    data class ClipsAdRequestInfo(
        val collection: String,
        val nextClipCategories: List<StorytellerCategory>,
        override val itemInfo: ItemInfo,
        val adIndex: Int,
    ) : StorytellerAdRequestInfo(itemInfo) {
        override fun toString(): String {
            return "ClipsAdRequestInfo(collection='$collection', itemInfo=$itemInfo, nextClipCategories=$nextClipCategories, adIndex=$adIndex)"
        }
    }

    private fun buildLogicalKeyValuePairs(apiKey: String): Map<AdRequestKey, String> {
        // The when needs no else branch because the class is sealed, so a new subclass must add
        // its own branch here. adIndex is sent as its decimal string, for example 3 becomes "3".
        return when (val info = this) {
            is ClipsAdRequestInfo ->
                mapOf(
                    AdRequestKey.API_KEY to apiKey,
                    AdRequestKey.COLLECTION to info.collection,
                    AdRequestKey.CLIP_CATEGORIES to getExternalIds(info.itemInfo),
                    AdRequestKey.NEXT_CLIP_CATEGORIES to getNextClipExternalIds(info),
                    AdRequestKey.AD_INDEX to info.adIndex.toString(),
                )

            is StoriesAdRequestInfo ->
                mapOf(
                    AdRequestKey.API_KEY to apiKey,
                    AdRequestKey.CATEGORIES to getExternalIds(info.itemInfo),
                    AdRequestKey.PLACEMENT to info.placement,
                    AdRequestKey.CURRENT_CATEGORY to info.categories.joinToString(","),
                    AdRequestKey.AD_INDEX to info.adIndex.toString(),
                )
        }
    }

    /**
     * @return a comma separated list of the external ids of the item's categories
     */
    private fun getExternalIds(itemInfo: ItemInfo): String {
        // If the mapper returns no ids, joinToString yields an empty string rather than omitting
        // the key.
        return AdCategoryMapper.toExternalIds(itemInfo.categories).joinToString(",")
    }

    /**
     * @return a comma separated list of the external ids of the next clip's categories
     */
    private fun getNextClipExternalIds(info: ClipsAdRequestInfo): String {
        return AdCategoryMapper.toExternalIds(info.nextClipCategories).joinToString(",")
    }

    fun toGamKeyValuePairs(apiKey: String): Map<String, String> {
        // Keeps the values and swaps each logical key for its value string, which becomes the key
        // sent with the request.
        return this.buildLogicalKeyValuePairs(apiKey).mapKeys { it.key.value }
    }
}
