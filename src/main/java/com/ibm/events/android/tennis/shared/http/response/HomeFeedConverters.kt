/*
 * Lets Room store home feed components as JSON text. Lists of content components go through a Gson
 * built with a runtime subtype registry keyed on the "component" field. Each element is therefore
 * read back as the subclass named by its label, for example "ContentList" into
 * ContentListContentComponent. Tab components use a plain Gson. Each from/to method pair is the
 * write and read side of one column type.
 */
package com.ibm.events.android.tennis.shared.http.response

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ibm.events.android.core.util.RuntimeTypeAdapterFactory
import java.lang.reflect.Type

class HomeFeedConverters {

    /**
     * Builds a new Gson on every call. A type added to ContentComponent.Type must also be
     * registered here to be read back as its subclass.
     */
    private fun provideCustomGson(): Gson {
        val factory = RuntimeTypeAdapterFactory
            .of(ContentComponent::class.java, "component")
            .registerSubtype(
                ShopCarouselComponent::class.java,
                ContentComponent.Type.SHOP.key
            )
            .registerSubtype(
                PhotoPromoContentComponent::class.java,
                ContentComponent.Type.PHOTO.key
            )
            .registerSubtype(
                ContentLinkContentComponent::class.java,
                ContentComponent.Type.CONTENT_LINK.key
            )
            .registerSubtype(
                StorytellerItemContentComponent::class.java,
                ContentComponent.Type.STORYTELLER.key
            )
            .registerSubtype(
                CategoryContentComponent::class.java,
                ContentComponent.Type.CATEGORY.key
            )
            .registerSubtype(
                ContentListContentComponent::class.java,
                ContentComponent.Type.CONTENT_LIST.key
            )
            .registerSubtype(
                MyWPromoContentComponent::class.java,
                ContentComponent.Type.MYW_PROMO.key
            )
            .registerSubtype(
                AmexVerifyContentComponent::class.java,
                ContentComponent.Type.AMEX_VERIFY.key
            )

        return GsonBuilder()
            .registerTypeAdapterFactory(factory)
            .create()
    }

    @TypeConverter
    fun fromContentComponents(list: List<ContentComponent>?): String? {
        // The TypeToken keeps the List element type, which erasure would otherwise lose, so the
        // registry is applied to each element.
        val type: Type = object : TypeToken<List<ContentComponent>>() { }.type
        // A null list is written as the text "null", which toContentComponents reads back as null.
        return provideCustomGson().toJson(list, type)
    }

    @TypeConverter
    fun fromTabComponents(tabComponents: TabComponents?): String? {
        val type: Type = object : TypeToken<TabComponents>() { }.type
        return Gson().toJson(tabComponents, type)
    }

    @TypeConverter
    fun toContentComponents(json: String?): List<ContentComponent>? {
        val type: Type = object : TypeToken<List<ContentComponent>>() { }.type
        return provideCustomGson().fromJson(json, type)
    }

    @TypeConverter
    fun toTabComponents(json: String?): TabComponents? {
        val type: Type = object : TypeToken<TabComponents>() { }.type
        return Gson().fromJson(json, type)
    }

}
