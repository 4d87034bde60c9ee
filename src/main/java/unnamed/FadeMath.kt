package unnamed

/** Scroll-driven fade of a bar over a hero (written for NewsArticleScreen's DynamicFadingTopBarMax). */
object FadeMath {
    /**
     * Progress of the fade for [offset]: 0 until the content has scrolled [startFraction] of [height],
     * rising linearly to 1 over the next [span] pixels (callers clamp the result).
     */
    fun progress(offset: Float, startFraction: Float, height: Float, span: Float): Float =
        (offset - height * startFraction) / span
}
