/*
 * Holds one child component of a GraphQL result as an immutable value; only __typename and type
 * are required, and every other field may be null. The nested Image pairs its own __typename with
 * a parsed ImageFragment, so comparing or hashing an image covers the whole fragment. Equality,
 * hashing and toString go through the fields in declaration order.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class ChildComponentFragment(
  val __typename: String,
  val style: String?,
  val text: String?,
  val type: String,
  val icon: String?,
  val image: Image?,
  val url: String?,
  val link: String?
) : Fragment.Data {
  /**
   * Two instances are equal only when all eight fields match, and a nested image is compared
   * through Image.equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChildComponentFragment) return false
    if (__typename != other.__typename) return false
    if (style != other.style) return false
    if (text != other.text) return false
    if (type != other.type) return false
    if (icon != other.icon) return false
    if (image != other.image) return false
    if (url != other.url) return false
    if (link != other.link) return false
    return true
  }

  /**
   * Folds the fields with a multiplier of 31, and a null field adds 0; with style null, for
   * example, the second step yields just 31 * __typename.hashCode(). This must stay in step with
   * equals whenever a field is added.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (style?.hashCode() ?: 0)
    result = 31 * result + (text?.hashCode() ?: 0)
    result = 31 * result + type.hashCode()
    result = 31 * result + (icon?.hashCode() ?: 0)
    result = 31 * result + (image?.hashCode() ?: 0)
    result = 31 * result + (url?.hashCode() ?: 0)
    result = 31 * result + (link?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ChildComponentFragment(__typename=$__typename, style=$style, text=$text, type=$type, icon=$icon, image=$image, url=$url, link=$link)"

  /**
   * Compared and hashed by its typename and by the full ImageFragment.
   */
  data class Image(
    val __typename: String,
    val imageFragment: ImageFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Image) return false
      if (__typename != other.__typename) return false
      if (imageFragment != other.imageFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + imageFragment.hashCode()
      return result
    }

    override fun toString(): String = "Image(__typename=$__typename, imageFragment=$imageFragment)"
  }
}
