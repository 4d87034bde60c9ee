package com.ibm.events.android.wimbledon.ui.screens

/** Forwards to the screen's shouldShowNewTag */
internal class NewsIndexScreenBuildScreenLambda1(
    private val screen: NewsIndexScreen,
) : (String?, Long?) -> Boolean {
    /**
     * Whether the new tag should be shown
     *
     * @param p1 cmsId
     * @param p2 displayDate
     * @return shouldShowNewTag
     */
    override fun invoke(p1: String?, p2: Long?): Boolean {
        // Both arguments go through unchanged, nulls included, so the screen decides every case.
        val shouldShowNewTag = screen.shouldShowNewTag(p1, p2)
        return shouldShowNewTag
    }
}
