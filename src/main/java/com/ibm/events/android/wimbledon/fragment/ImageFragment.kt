/*
 * Holds one image as read from a GraphQL response: a required type name, nullable text fields, the
 * original pixel size, and URLs for several sizes in 16 by 9, 4 by 3 and original form. It
 * implements Fragment.Data so ImageFragmentImpl_ResponseAdapter can build it from JSON and
 * ImageFragmentImpl can hand it out as the fragment's data. Equality, hashing and text form are
 * written out explicitly and use all fourteen properties in declaration order.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

/**
 * An image
 */
data class ImageFragment(
  val __typename: String,
  /**
   * Alternative text
   */
  val altText: String?,
  /**
   * Caption for image
   */
  val caption: String?,
  /**
   * Credit for image
   */
  val credit: String?,
  /**
   * Url of the mobile max variant
   */
  val mobileMaxVariantUrl: String?,
  /**
   * Original width of image
   */
  val originalWidth: Int?,
  /**
   * Original height of image
   */
  val originalHeight: Int?,
  /**
   * Small 16 by 9 url
   */
  val url16x9small: String?,
  /**
   * Medium 16 by 9 url
   */
  val url16x9medium: String?,
  /**
   * Large 16 by 9 url
   */
  val url16x9large: String?,
  /**
   * Small 4 by 3 url
   */
  val url4x3small: String?,
  /**
   * Medium 4 by 3 url
   */
  val url4x3medium: String?,
  /**
   * Large 4 by 3 url
   */
  val url4x3large: String?,
  /**
   * Original url
   */
  val urlOriginal: String?
) : Fragment.Data {
  /**
   * Checks identity first, then type, then each property in turn, returning false at the first
   * mismatch; two nulls in the same property count as equal, so two images with every optional
   * field missing are equal when their __typename matches.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ImageFragment) {
      return false
    }
    if (__typename != other.__typename) {
      return false
    }
    if (altText != other.altText) {
      return false
    }
    if (caption != other.caption) {
      return false
    }
    if (credit != other.credit) {
      return false
    }
    if (mobileMaxVariantUrl != other.mobileMaxVariantUrl) {
      return false
    }
    if (originalWidth != other.originalWidth) {
      return false
    }
    if (originalHeight != other.originalHeight) {
      return false
    }
    if (url16x9small != other.url16x9small) {
      return false
    }
    if (url16x9medium != other.url16x9medium) {
      return false
    }
    if (url16x9large != other.url16x9large) {
      return false
    }
    if (url4x3small != other.url4x3small) {
      return false
    }
    if (url4x3medium != other.url4x3medium) {
      return false
    }
    if (url4x3large != other.url4x3large) {
      return false
    }
    if (urlOriginal != other.urlOriginal) {
      return false
    }
    return true
  }

  /**
   * Folds the same fourteen properties as equals with multiplier 31, a null adding 0, so equal
   * objects always hash alike; with every nullable field null the result is __typename.hashCode()
   * times 31 to the 13th power, wrapped to Int range.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (altText?.hashCode() ?: 0)
    result = 31 * result + (caption?.hashCode() ?: 0)
    result = 31 * result + (credit?.hashCode() ?: 0)
    result = 31 * result + (mobileMaxVariantUrl?.hashCode() ?: 0)
    result = 31 * result + (originalWidth?.hashCode() ?: 0)
    result = 31 * result + (originalHeight?.hashCode() ?: 0)
    result = 31 * result + (url16x9small?.hashCode() ?: 0)
    result = 31 * result + (url16x9medium?.hashCode() ?: 0)
    result = 31 * result + (url16x9large?.hashCode() ?: 0)
    result = 31 * result + (url4x3small?.hashCode() ?: 0)
    result = 31 * result + (url4x3medium?.hashCode() ?: 0)
    result = 31 * result + (url4x3large?.hashCode() ?: 0)
    result = 31 * result + (urlOriginal?.hashCode() ?: 0)
    return result
  }

  /**
   * Lists every property, printing null ones as "null".
   */
  override fun toString(): String = "ImageFragment(__typename=$__typename, altText=$altText, caption=$caption, credit=$credit, mobileMaxVariantUrl=$mobileMaxVariantUrl, originalWidth=$originalWidth, originalHeight=$originalHeight, url16x9small=$url16x9small, url16x9medium=$url16x9medium, url16x9large=$url16x9large, url4x3small=$url4x3small, url4x3medium=$url4x3medium, url4x3large=$url4x3large, urlOriginal=$urlOriginal)"
}
