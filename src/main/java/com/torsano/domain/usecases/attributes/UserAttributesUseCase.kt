package com.torsano.domain.usecases.attributes

import com.torsano.domain.repositories.FollowableCategoriesRepository
import com.torsano.domain.repositories.FollowableCategoriesRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * The user's attributes as the app sets them: custom attributes and the locale in the device's
 * attribute store, followed categories through [userAttributesStore], their updates run one at a
 * time under [settingsRepository].
 */
internal class UserAttributesUseCase(
    val userAttributesStore: FollowableCategoriesRepository,
) : StorytellerUserAttributes {

    /** The lock that the follow updates take in turn. */
    val settingsRepository = Mutex()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val attributes
        get() = (userAttributesStore as FollowableCategoriesRepositoryImpl).userAttributesDataStore

    override fun setCustomAttribute(key: String, value: String?) = attributes.setAttribute(key, value)

    override fun removeCustomAttribute(key: String) = attributes.removeAttribute(key)

    override fun getCustomAttributes(): Map<String, String> = attributes.getAttributes() - StorytellerUserAttributes.KEY_LOCALE

    override fun setLocale(locale: String?) = attributes.setAttribute(StorytellerUserAttributes.KEY_LOCALE, locale)

    override fun isCategoryFollowed(categoryId: String): Boolean = categoryId in getFollowedCategories()

    override fun getFollowedCategories(): Set<String> = userAttributesStore.getFollowedCategoryIds()

    override fun addFollowedCategories(categories: List<String>) {
        scope.launch { AddFollowedCategoriesAction(this@UserAttributesUseCase, categories).invoke() }
    }

    override fun removeFollowedCategories(categories: List<String>) {
        scope.launch { RemoveFollowedCategoriesAction(this@UserAttributesUseCase, categories).invoke() }
    }

    override fun addFollowedCategory(category: String) {
        scope.launch { AddFollowedCategoryAction(this@UserAttributesUseCase, category).invoke() }
    }

    override fun removeFollowedCategory(category: String) = removeFollowedCategories(listOf(category))

    /** The categories the user can follow; null when the backend gives none. */
    override suspend fun getFollowableCategories(): StorytellerFollowableCategories? =
        runCatching { userAttributesStore.fetchFollowableCategories() }.getOrNull()

    /** Each custom attribute as "key:value". */
    override val formattedCustomAttributesForEvents: Set<String>
        get() = getCustomAttributes().map { (key, value) -> "$key:$value" }.toSet()
}
