package com.ibm.events.android.wimbledon.type

import com.apollographql.apollo.api.EnumType

enum class SocialType(
  val rawValue: String
) {
  /**
   * safeValueOf compares raw values case-sensitively, so "x" yields UNKNOWN__.
   */
  X("X"),
  Instagram("Instagram"),
  Tiktok("Tiktok"),
  YouTube("YouTube"),
  Vimeo("Vimeo"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * This lists only known raw values and excludes UNKNOWN__, so a new constant must be added
     * here and in knownEntries.
     */
    val type: EnumType = EnumType(
      "SocialType",
      listOf("X", "Instagram", "Tiktok", "YouTube", "Vimeo")
    )

    /**
     * The getter builds a fresh list on every read.
     */
    val knownEntries: List<SocialType>
      get() = listOf(X, Instagram, Tiktok, YouTube, Vimeo)
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries"),
    )
    fun knownValues(): Array<SocialType> = knownEntries.toTypedArray()

    /**
     * Create an instance from a raw value.
     *
     * @param rawValue The raw value that this enum will take
     * @return The matching enum instance or UNKNOWN__ if no matching enum value was found
     */
    fun safeValueOf(rawValue: String): SocialType = entries.find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
