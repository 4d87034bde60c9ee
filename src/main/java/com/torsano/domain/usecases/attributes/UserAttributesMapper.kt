package com.torsano.domain.usecases.attributes

import com.torsano.domain.usecases.attributes.StorytellerUserAttributes.Companion.KEY_LOCALE
import com.torsano.domain.usecases.attributes.StorytellerUserAttributes.Companion.KEY_USER_ATTRIBUTES

/** The user's attributes as request parameters: the locale as itself, each other attribute as userAttributes[key]. */
internal object UserAttributesMapper {
    fun map(attributes: Map<String, String>): Map<String, String> =
        attributes.mapKeys { (key, _) -> if (key == KEY_LOCALE) key else "$KEY_USER_ATTRIBUTES[$key]" }
}
