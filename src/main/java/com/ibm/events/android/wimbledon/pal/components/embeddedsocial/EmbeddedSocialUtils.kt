package com.ibm.events.android.wimbledon.pal.components.embeddedsocial

/** The networks whose posts and videos can be embedded. */
enum class EmbeddedSocialType {
    YouTube,
    Instagram,
    X,
    TikTok,
    Vimeo,
}

/**
 * Builds the permalinks and the HTML pages the embed web views load. Ids are taken from a full
 * link where one is given; inputs that are already ids or links are kept as they are.
 */
object EmbeddedSocialUtils {

    private fun isUrl(value: String) = value.startsWith("http://") || value.startsWith("https://")

    private fun page(body: String) =
        "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>html,body{margin:0;padding:0;background:transparent;}iframe{border:0;width:100%;aspect-ratio:16/9;}</style>" +
            "</head><body>$body</body></html>"

    fun buildInstagramPermalink(postIdOrUrl: String): String =
        if (isUrl(postIdOrUrl)) postIdOrUrl else "https://www.instagram.com/p/$postIdOrUrl/"

    fun buildInstagramEmbedHtml(permalink: String): String =
        page(
            "<blockquote class=\"instagram-media\" data-instgrm-permalink=\"$permalink\"></blockquote>" +
                "<script async src=\"https://www.instagram.com/embed.js\"></script>"
        )

    fun buildXPermalink(postIdOrUrl: String): String =
        if (isUrl(postIdOrUrl)) postIdOrUrl else "https://x.com/i/status/$postIdOrUrl"

    fun buildXEmbedHtml(permalink: String): String =
        page(
            "<blockquote class=\"twitter-tweet\"><a href=\"$permalink\"></a></blockquote>" +
                "<script async src=\"https://platform.twitter.com/widgets.js\"></script>"
        )

    fun buildTikTokPermalink(videoIdOrUrl: String): String =
        if (isUrl(videoIdOrUrl)) videoIdOrUrl else "https://www.tiktok.com/video/$videoIdOrUrl"

    /** The digits after "/video/" in a TikTok link, or null. */
    fun extractTikTokVideoId(permalink: String): String? =
        Regex("/video/(\\d+)").find(permalink)?.groupValues?.get(1)

    fun buildTikTokPlayerHtml(videoId: String): String =
        page("<iframe src=\"https://www.tiktok.com/player/v1/$videoId\" allowfullscreen></iframe>")

    /** The numeric id in a Vimeo link (or the input itself when it is already an id), or null. */
    fun extractVimeoId(videoIdOrUrl: String): String? =
        if (isUrl(videoIdOrUrl)) Regex("vimeo\\.com/(?:video/)?(\\d+)").find(videoIdOrUrl)?.groupValues?.get(1) else videoIdOrUrl

    fun buildVimeoPlayerHtml(videoId: String): String =
        page("<iframe src=\"https://player.vimeo.com/video/$videoId\" allowfullscreen></iframe>")

    /** The id in a YouTube watch, short, embed or youtu.be link (or the input itself when it is already an id), or null. */
    fun extractYouTubeId(videoIdOrUrl: String): String? =
        if (isUrl(videoIdOrUrl)) {
            Regex("(?:v=|youtu\\.be/|/embed/|/shorts/)([A-Za-z0-9_-]{6,})").find(videoIdOrUrl)?.groupValues?.get(1)
        } else {
            videoIdOrUrl
        }

    fun buildYouTubePlayerHtml(videoId: String): String =
        page("<iframe src=\"https://www.youtube.com/embed/$videoId\" allowfullscreen></iframe>")
}
