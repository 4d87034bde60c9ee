package com.torsano.cliprefactoring.presentation.clip.followablecategory

/** The tabs of a followable category's profile: its latest and its popular clips. */
enum class ProfileTab {
    LATEST,
    POPULAR,
}
