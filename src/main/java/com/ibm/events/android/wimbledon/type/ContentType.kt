package com.ibm.events.android.wimbledon.type

import com.apollographql.apollo.api.EnumType

/**
 * The various content types
 */
enum class ContentType(val rawValue: String) {
  /**
   * Article Content Type
   */
  article("article"),
  /**
   * Photo Content Type
   */
  photo("photo"),
  /**
   * Gallery Content Type
   */
  gallery("gallery"),
  /**
   * Video Content Type
   */
  video("video"),
  /**
   * General Content Type
   */
  general("general"),
  /**
   * Landing Content Type
   */
  landing("landing"),
  /**
   * Home Content Type
   */
  home("home"),
  /**
   * Portal Content Type
   */
  portal("portal"),
  /**
   * Pdf Content Type
   */
  pdf("pdf"),
  /**
   * Index Content Type
   */
  index("index"),
  /**
   * Catch-all for raw values not listed above; left out of type options and knownEntries.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Options must hold every rawValue except UNKNOWN__. Adding an entry means adding it here and
     * to knownEntries too. knownEntries builds a new list on every access.
     */
    val type: EnumType = EnumType(
      name = "ContentType",
      values = listOf("article",
      "photo",
      "gallery",
      "video",
      "general",
      "landing",
      "home",
      "portal",
      "pdf",
      "index")
    )

    /**
     * The list of all known enum values.
     *
     * This list _does not_ include [UNKNOWN__] and you can use to verify your `when` statements are exhaustive:
     *
     * ```
     * val response = apolloClient.query(MyQuery()).execute()
     * val myEnumValue = response.data.enumField
     * when (myEnumValue) {
     *   ContentType.knownEntries -> // Branch over all known values
     *   ContentType.UNKNOWN__ -> // Don't forget to check for UNKNOWN__
     * }
     * ```
     */
    val knownEntries: List<ContentType>
      get() = listOf(
        article,
        photo,
        gallery,
        video,
        general,
        landing,
        home,
        portal,
        pdf,
        index
      )

    /**
     * The list of all known enum values.
     *
     * This list _does not_ include [UNKNOWN__] and you can use to verify your `when` statements are exhaustive:
     *
     * ```
     * val response = apolloClient.query(MyQuery()).execute()
     * val myEnumValue = response.data.enumField
     * when (myEnumValue) {
     *   ContentType.knownEntries -> // Branch over all known values
     *   ContentType.UNKNOWN__ -> // Don't forget to check for UNKNOWN__
     * }
     * ```
     *
     * Deprecated in favor of [.knownEntries]
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ContentType> = knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match on rawValue: "pdf" gives pdf, but "PDF", "" or any unlisted
     * value gives UNKNOWN__. A raw "UNKNOWN__" also maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ContentType = entries.firstOrNull { it.rawValue == rawValue }
      ?: UNKNOWN__
  }
}
