/*
 * Supplies a fixed list of two ImageFragment values, built in memory from constants, so code that
 * expects image fragments can run without fetching any. The two entries carry the same numbers,
 * nulls and empty string, and differ only in their URLs.
 */
package com.ibm.events.android.wimbledon

import com.ibm.events.android.wimbledon.fragment.ImageFragment

/**
 * Each entry lists the URL variants of one image: 16by9 and 4by3 crops, each in Small, Medium and
 * Large, followed by the base URL without a crop suffix.
 */
val IMAGE_LIST = listOf(
    ImageFragment(
        "Image",
        null,
        null,
        null,
        "",
        1400,
        933,
        "https://images.example/is/image/SampleAccount/preview_image_1:16by9-Small",
        "https://images.example/is/image/SampleAccount/preview_image_1:16by9-Medium",
        "https://images.example/is/image/SampleAccount/preview_image_1:16by9-Large",
        "https://images.example/is/image/SampleAccount/preview_image_1:4by3-Small",
        "https://images.example/is/image/SampleAccount/preview_image_1:4by3-Medium",
        "https://images.example/is/image/SampleAccount/preview_image_1:4by3-Large",
        "https://images.example/is/image/SampleAccount/preview_image_1"
    ),
    ImageFragment(
        "Image",
        null,
        null,
        null,
        "",
        1400,
        933,
        "https://images.example/is/image/SampleAccount/preview_image_2:16by9-Small",
        "https://images.example/is/image/SampleAccount/preview_image_2:16by9-Medium",
        "https://images.example/is/image/SampleAccount/preview_image_2:16by9-Large",
        "https://images.example/is/image/SampleAccount/preview_image_2:4by3-Small",
        "https://images.example/is/image/SampleAccount/preview_image_2:4by3-Medium",
        "https://images.example/is/image/SampleAccount/preview_image_2:4by3-Large",
        "https://images.example/is/image/SampleAccount/preview_image_2"
    )
)
