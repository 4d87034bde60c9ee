/*
 * Identifies a clip feed by collection, feed type and optional category IDs, and builds a string
 * key from them. Type converts from analytic names, and copyWithoutHashCode zeroes the activity
 * hash.
 */
package com.torsano.cliprefactoring.domain.model.clip

data class ClipKey(
    val collection: String,
    val type: Type,
    val categoryId: String? = null,
    val externalCategoryId: String? = null,
    val hashCodeActivity: Int = 0
) {
    sealed class Type(val analyticName: String) {
        data object Default : Type("default")
        data object ForYou : Type("forYou")
        data object Following : Type("following")
        data object CategoryLatest : Type("categoryLatest")
        data object CategoryPopular : Type("categoryPopular")

        companion object {
            /**
             * Null or unknown names fall back to Default, the same result as "default" itself.
             */
            fun fromAnalyticName(name: String?): Type = when (name) {
                "forYou" -> ForYou
                "following" -> Following
                "categoryLatest" -> CategoryLatest
                "categoryPopular" -> CategoryPopular
                else -> Default
            }
        }
    }

    companion object {
        /**
         * Its key() is "/Default/null/0" because the collection is empty and the null categoryId
         * prints as "null".
         */
        fun default() = ClipKey(collection = "", type = Type.Default)
    }

    fun copyWithoutHashCode(): ClipKey = copy(hashCodeActivity = 0)

    val isFollowing: Boolean
        get() = type is Type.Following

    /**
     * Following keys leave out the activity hash, and category feeds leave out the collection; for
     * example, CategoryLatest with externalCategoryId "x" gives "CategoryLatest/x".
     */
    fun key(): String {
        return when (type) {
            is Type.Following -> {
                "$collection/${type::class.simpleName}/$categoryId"
            }

            is Type.CategoryLatest, is Type.CategoryPopular -> {
                "${type::class.simpleName}/$externalCategoryId"
            }

            else -> {
                "$collection/${type::class.simpleName}/$categoryId/$hashCodeActivity"
            }
        }
    }
}
