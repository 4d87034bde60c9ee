package com.torsano.domain.repositories

/** The user's attributes and followed categories as the component hands them out. */
typealias UserAttributesRepository = FollowableCategoriesRepository
