package com.torsano.domain.usecases.attributes

import androidx.annotation.Keep
import androidx.annotation.Size

/** API for setting custom attributes to the Storyteller user. */
@Keep
public interface StorytellerUserAttributes {
  /** Adds a new custom attribute. If previously containing the provided key, the old value will be
   * overridden.
   * @param key The key of the attribute.
   * @param value The value of the attribute.
   */
  public fun setCustomAttribute(key: String, value: String?)

  /** Removes a custom attribute by the provided key.
   * @param key The key of the attribute.
   */
  public fun removeCustomAttribute(key: String)

  /** Returns a map of all custom attributes set by the consumer of the library.
   * @return A map of keys and attributes like the ones set via
   * [StorytellerUserAttributes.setCustomAttribute].
   */
  public fun getCustomAttributes(): Map<String, String>

  /** Sets a locale for the user session.
   * @param locale The locale code, at most 3 chars.
   */
  public fun setLocale(@Size(max = 3) locale: String?)

  public fun isCategoryFollowed(categoryId: String): Boolean

  /**
   * Returned as a Set, so a category appears at most once.
   */
  public fun getFollowedCategories(): Set<String>

  /**
   * The list variants let several categories change in one call.
   */
  public fun addFollowedCategories(categories: List<String>)

  public fun removeFollowedCategories(categories: List<String>)

  public fun addFollowedCategory(category: String)

  public fun removeFollowedCategory(category: String)

  /**
   * Suspending, so it must be called from a coroutine; callers must handle a null result.
   */
  public suspend fun getFollowableCategories(): StorytellerFollowableCategories?

  /* For events. */
  public val formattedCustomAttributesForEvents: Set<String>

  /**
   * Constant key strings exposed to callers; changing a value changes the key everywhere it is
   * used.
   */
  public companion object {
    public const val KEY_LOCALE: String = "stLocale"
    public const val KEY_USER_ATTRIBUTES: String = "userAttributes"
    public const val KEY_USER_FOLLOWED_CATEGORIES: String = "userFollowedCategories"
  }
}
