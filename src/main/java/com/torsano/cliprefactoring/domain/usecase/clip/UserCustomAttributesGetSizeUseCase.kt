package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.device.userattibutes.UserAttributesStore

/** How many user attributes the app has set. */
internal class UserCustomAttributesGetSizeUseCase(private val userAttributesStore: UserAttributesStore) {

    fun get(): Int = userAttributesStore.getAttributes().size
}
