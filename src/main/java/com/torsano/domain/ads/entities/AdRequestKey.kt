package com.torsano.domain.ads.entities

/**
 * The keys of the key-value pairs sent with an ad request; [value] is the key as sent.
 */
enum class AdRequestKey(val value: String) {
    API_KEY("apiKey"),
    COLLECTION("collection"),
    CLIP_CATEGORIES("clipCategories"),
    NEXT_CLIP_CATEGORIES("nextClipCategories"),
    CATEGORIES("categories"),
    PLACEMENT("placement"),
    CURRENT_CATEGORY("currentCategory"),
    AD_INDEX("adIndex"),
}
