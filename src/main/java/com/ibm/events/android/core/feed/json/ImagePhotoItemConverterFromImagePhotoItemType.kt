package com.ibm.events.android.core.feed.json

import com.google.gson.reflect.TypeToken

/**
 * Gson TypeToken subclass that carries the ImagePhotoItem type for reflection.
 */
class ImagePhotoItemConverterFromImagePhotoItemType : TypeToken<ImagePhotoItem>()
