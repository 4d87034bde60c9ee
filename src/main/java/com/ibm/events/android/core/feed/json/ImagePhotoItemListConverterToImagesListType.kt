package com.ibm.events.android.core.feed.json

import com.google.gson.reflect.TypeToken

/**
 * Gson TypeToken subclass that keeps the List<ImagePhotoItem> type through generic erasure.
 */
class ImagePhotoItemListConverterToImagesListType : TypeToken<List<ImagePhotoItem>>()
