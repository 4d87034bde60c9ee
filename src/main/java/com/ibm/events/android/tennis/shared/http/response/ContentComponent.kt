package com.ibm.events.android.tennis.shared.http.response

import com.ibm.events.android.core.util.JsonOptional

abstract class ContentComponent(
    /**
     * The sorting order of the contents
     *
     * @return The sorting order of the contents
     */
    open var order: Int? = null,
    /**
     * The object type
     *
     * @return The object type
     */
    @JsonOptional open val component: String? = null
) {

    /**
     * Each key is a value of the JSON "component" field that HomeFeedConverters maps to a
     * subclass. Renaming a key stops JSON that holds the old value from being read.
     */
    enum class Type(val key: String) {
        SHOP("ShopCarousel"),
        PHOTO("PhotoPromo"),
        CONTENT_LINK("ContentLink"),
        STORYTELLER("Storyteller"),
        CATEGORY("Category"),
        CONTENT_LIST("ContentList"),
        MYW_PROMO("MyWPromo"),
        AMEX_VERIFY("AmexVerify")
    }

}
