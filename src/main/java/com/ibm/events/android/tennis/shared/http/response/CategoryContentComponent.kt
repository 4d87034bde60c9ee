package com.ibm.events.android.tennis.shared.http.response

/**
 * The component field defaults to the CATEGORY key, the label this class is registered under in
 * HomeFeedConverters.
 */
class CategoryContentComponent(
    order: Int? = null,
    component: String? = Type.CATEGORY.key,
    /**
     * The title of the category selected
     *
     * @return The title of the category selected
     */
    val title: String?
) : ContentComponent(
    order,
    component
)
