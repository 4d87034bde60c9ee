/*
 * Lists four kinds of media: video, article, gallery and external.
 */
package com.ibm.events.android.wimbledon.designsystem.components.button

enum class MediaType {
  VIDEO,
  ARTICLE,
  GALLERY,
  EXTERNAL,
}
