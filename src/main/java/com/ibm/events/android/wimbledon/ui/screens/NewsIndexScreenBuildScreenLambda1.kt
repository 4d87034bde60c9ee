package com.ibm.events.android.wimbledon.ui.screens

/** Forwards to the screen's shouldShowNewTag */
internal class NewsIndexScreenBuildScreenLambda1(
    private val screen: NewsIndexScreen,
) : (String?, Long?) -> Boolean {
    /**
     * Whether the new tag should be shown
     *
     * @param cmsId The item's CMS id
     * @param displayDate The item's display date
     * @return shouldShowNewTag
     */
    override fun invoke(cmsId: String?, displayDate: Long?): Boolean {
        // Both arguments go through unchanged, nulls included, so the screen decides every case.
        return screen.shouldShowNewTag(cmsId, displayDate)
    }
}
