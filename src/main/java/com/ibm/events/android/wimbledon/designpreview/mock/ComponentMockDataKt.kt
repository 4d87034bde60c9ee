/*
 * Builds fixed sample data for preview screens: sixteen content tile records, six image fragments,
 * a list of content summaries parsed from an embedded JSON string, and fifteen avatar URLs. Only
 * the four lists are public; the tiles, fragments, enum aliases and the JSON text are private and
 * are read only by the declarations below them. All values are top-level properties, so they are
 * created once, in the order they are written, when the file's class is first touched. Each public
 * list depends on private values declared above it. The content summary list is the one value made
 * by parsing rather than by constructor calls, so an edit to the JSON text can make it fail at
 * load time.
 */
package com.ibm.events.android.wimbledon.designpreview.mock

import com.google.gson.Gson
import com.ibm.events.android.wimbledon.designsystem.components.button.MediaType
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment
import com.ibm.events.android.wimbledon.fragment.ImageFragment
import com.ibm.events.android.wimbledon.pal.components.content.ContentTileType

/**
 * Short aliases for the enum constants the tiles use, so each constructor call below reads as a
 * plain list of values. They stay above the tiles because top-level properties in a file
 * initialize in the order they are written.
 */
private val smallType = ContentTileType.SMALL
private val defaultStyle = ContentTagStyle.DEFAULT
private val videoType = MediaType.VIDEO
private val purpleStyle = ContentTagStyle.PURPLE
private val articleType = MediaType.ARTICLE
private val goldStyle = ContentTagStyle.GOLD
private val externalType = MediaType.EXTERNAL
private val greenStyle = ContentTagStyle.GREEN
private val mediumType = ContentTileType.MEDIUM
private val galleryType = MediaType.GALLERY
private val largeType = ContentTileType.LARGE
private val maxType = ContentTileType.MAX

/**
 * Arguments are positional: tile type, image URL, a label string, its ContentTagStyle, a headline
 * string, a date string, a count or duration string, a MediaType and two booleans. Tiles 1 to 6
 * pass the booleans as true then false, except tile4, which passes false for both. This tile pairs
 * the default style with video media and an image count string.
 */
private val tile1 = ContentTilePreviewData(
    smallType,
    "https://blog.flicks.co.nz/wp-content/uploads/Wimbledon-NZ-2025.jpg",
    "Featured",
    defaultStyle,
    "SW19 in NYC: The Hill in New York",
    "24th Jun 2024",
    "24 images",
    videoType,
    true,
    false
)

/**
 * Uses the same image URL and label as tile1 but with the purple style and article media, so apart
 * from their texts the two differ only in style and media type.
 */
private val tile2 = ContentTilePreviewData(
    smallType,
    "https://blog.flicks.co.nz/wp-content/uploads/Wimbledon-NZ-2025.jpg",
    "Featured", purpleStyle,
    "Range Rover announced as Official Partner of The Championships",
    "7th Jun 2024",
    "5min read",
    articleType,
    true,
    false
)

/**
 * Keeps its label in lowercase while the other tiles use title case or upper case, which gives the
 * previews a mixed-case sample.
 */
private val tile3 = ContentTilePreviewData(
    smallType,
    "https://i.pinimg.com/736x/f4/c2/ac/f4c2ac7749d4b2a9ca5c00611beccfb0.jpg",
    "press release",
    defaultStyle,
    "The Wimbledon Lawn Tennis Museum receives Sporting Heritage Award",
    "7 days ago",
    "5min read",
    articleType,
    true,
    false
)

/**
 * This is the only small tile with the first boolean false, and it pairs external media with the
 * gold style. Its image URL carries a query string, so the whole string, ampersands included, is
 * passed as one value.
 */
private val tile4 = ContentTilePreviewData(
    smallType,
    "https://media.istockphoto.com/id/1178540131/photo/3d-rendering-of-two-tennis-rackets-and-yellow-tennis-balls-on-green-grass-background.jpg?s=612x612&w=0&k=20&c=FYdT_8CC-pOUX77JsZOuydz2s2cOPy18Hh_ZXC0ZJpg=",
    "MATCH HIGHLIGHTS",
    goldStyle,
    "S. Williams vs T. Korpatch",
    "10h ago",
    "13h 03m",
    externalType,
    false,
    false
)

/**
 * Passes null as the media type, so that parameter is nullable, and this tile covers the case with
 * no media type at all.
 */
private val tile5 = ContentTilePreviewData(
    smallType,
    "https://blog.flicks.co.nz/wp-content/uploads/Wimbledon-NZ-2025.jpg",
    "MATCH HIGHLIGHTS",
    defaultStyle,
    "S. Williams vs T. Korpatch",
    "00h ago",
    "03h 04m",
    null,
    true,
    false
)

/**
 * Small tile with video media and a minutes-and-seconds duration string, where tile1 pairs video
 * with an image count instead.
 */
private val tile6 = ContentTilePreviewData(
    smallType,
    "https://www.tallengestore.com/cdn/shop/products/spiritofsports_a96cf6f6-2827-4868-bd3b-ebf55f0e47bd.jpg?v=1486038727",
    "MATCH HIGHLIGHTS",
    defaultStyle,
    "S. Williams vs T. Korpatch",
    "3 days ago",
    "12m 15s",
    videoType,
    true,
    false
)

// The two trailing flags keep their default values here.
private val tile7 = ContentTilePreviewData(
    smallType,
    "https://i.pinimg.com/736x/f4/c2/ac/f4c2ac7749d4b2a9ca5c00611beccfb0.jpg",
    "MATCH HIGHLIGHTS",
    greenStyle,
    "S. Williams vs T. Korpatch",
    "Yesterday",
    "00m 00s",
    articleType
)

/**
 * From here on the medium and large tiles set both booleans true. This one pairs gallery media
 * with an image count string.
 */
private val tile8 = ContentTilePreviewData(
    mediumType,
    "https://media.istockphoto.com/id/1178540131/photo/3d-rendering-of-two-tennis-rackets-and-yellow-tennis-balls-on-green-grass-background.jpg?s=612x612&w=0&k=20&c=FYdT_8CC-pOUX77JsZOuydz2s2cOPy18Hh_ZXC0ZJpg=",
    "Championship",
    purpleStyle,
    "Wimbledon 2024 - The review",
    "20th July, 2025",
    "17 images",
    galleryType,
    true,
    true
)
/**
 * Medium tile pairing video media with a seconds-only duration string, the shortest duration text
 * in the list.
 */
private val tile9 = ContentTilePreviewData(
    mediumType,
    "https://i.pinimg.com/736x/f4/c2/ac/f4c2ac7749d4b2a9ca5c00611beccfb0.jpg",
    "Championship",
    greenStyle,
    "The Wimbledon Lawn Tennis Museum receives Sporting Heritage Award",
    "15 days ago",
    "34s",
    videoType,
    true,
    true
)
/**
 * Medium tile with external media and the gold style, like tile4, but with both booleans true, so
 * the two differ in tile type and boolean values.
 */
private val tile10 = ContentTilePreviewData(
    mediumType,
    "https://www.tallengestore.com/cdn/shop/products/spiritofsports_a96cf6f6-2827-4868-bd3b-ebf55f0e47bd.jpg?v=1486038727",
    "MATCH HIGHLIGHTS",
    goldStyle,
    "S. Williams vs T. Korpatch",
    "3h ago",
    "03m 03s",
    externalType,
    true,
    true
)

/**
 * Large tiles start here, again with both booleans true. This one uses gallery media with an image
 * count string, like tile8.
 */
private val tile11 = ContentTilePreviewData(
    largeType,
    "https://i.pinimg.com/736x/f4/c2/ac/f4c2ac7749d4b2a9ca5c00611beccfb0.jpg",
    "Member",
    goldStyle,
    "Members tennis tour 2024 - The review",
    "20th Jun, 2024",
    "10 images",
    galleryType,
    true,
    true
)

/**
 * Large tile with video media and an hours-and-minutes duration string.
 */
private val tile12 = ContentTilePreviewData(
    largeType,
    "https://www.tallengestore.com/cdn/shop/products/spiritofsports_a96cf6f6-2827-4868-bd3b-ebf55f0e47bd.jpg?v=1486038727",
    "MATCH HIGHLIGHTS",
    goldStyle,
    "S. Williams vs T. Korpatch",
    "3h ago",
    "13h 03m",
    videoType,
    true,
    true
)

/**
 * Large tile with external media and a read-time string whose number is zero, covering a zero
 * value in that text.
 */
private val tile13 = ContentTilePreviewData(
    largeType,
    "https://media.istockphoto.com/id/1178540131/photo/3d-rendering-of-two-tennis-rackets-and-yellow-tennis-balls-on-green-grass-background.jpg?s=612x612&w=0&k=20&c=FYdT_8CC-pOUX77JsZOuydz2s2cOPy18Hh_ZXC0ZJpg=",
    "MATCH HIGHLIGHTS",
    defaultStyle,
    "S. Williams vs T. Korpatch",
    "3h ago",
    "00min read",
    externalType,
    true,
    true
)

/**
 * Shared pixel size for every ImageFragment below: 1400 by 933 gives a ratio of about 1.5. The
 * embedded JSON repeats the same two numbers as originalWidth and originalHeight, so changing only
 * one place makes the two sample sources disagree.
 */
private val imageWidth = 1400
private val imageHeight = 933

/**
 * Positional ImageFragment arguments: a type name matching the "Image" type name in the JSON, a
 * null second value, two free-text strings, a source URL, width, height, then six resized URLs in
 * the order 16by9 Small, Medium, Large and 4by3 Small, Medium, Large, and last the original URL.
 * Swapping two URL strings still compiles, since all are strings, but it puts the wrong size in
 * that slot.
 */
private val imageFragment0 = ImageFragment(
    "Image",
    null,
    "We hope you have a good Christmas",
    "Alex Rowan/AELTC",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1",
    imageWidth,
    imageHeight,
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:16by9-Small",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:16by9-Medium",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:16by9-Large",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:4by3-Small",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:4by3-Medium",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:4by3-Large",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1"
)

/**
 * Keeps the shared source URL in fifth place but switches the resized and original URLs to a
 * second image set, so the list holds more than one distinct image.
 */
private val imageFragment1 = ImageFragment(
    "Image",
    null,
    "A Merry Christmas to all",
    "Alex Rowan/AELTC",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1",
    imageWidth,
    imageHeight,
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_6067_1:16by9-Small",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_6067_1:16by9-Medium",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_6067_1:16by9-Large",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_6067_1:4by3-Small",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_6067_1:4by3-Medium",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_6067_1:4by3-Large",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_6067_1"
)

/**
 * Same layout as imageFragment1 with a third image set. Width and height share one line here,
 * which does not change the argument order.
 */
private val imageFragment2 = ImageFragment(
    "Image",
    null,
    "The Christmas spirit is here at Wimbledon",
    "Alex Rowan/AELTC",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1",
    imageWidth, imageHeight,
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_8567_1:16by9-Small",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_8567_1:16by9-Medium",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_8567_1:16by9-Large",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_8567_1:4by3-Small",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_8567_1:4by3-Medium",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_8567_1:4by3-Large",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_8567_1"
)

/**
 * Reuses the first image set. Its argument list ends with a trailing comma, which Kotlin accepts
 * in calls.
 */
private val imageFragment3 = ImageFragment(
    "Image",
    null,
    "We hope you have a good 2026",
    "Jordan Ellery",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1",
    imageWidth,
    imageHeight,
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:16by9-Small",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:16by9-Medium",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:16by9-Large",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:4by3-Small",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:4by3-Medium",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:4by3-Large",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1",
)

/**
 * Another copy of the first image set that differs from imageFragment0 only in its third string.
 */
private val imageFragment4 = ImageFragment(
    "Image",
    null,
    "Its an awesome application",
    "Alex Rowan/AELTC",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1",
    imageWidth, imageHeight,
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:16by9-Small",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:16by9-Medium",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:16by9-Large",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:4by3-Small",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:4by3-Medium",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:4by3-Large",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1"
)

/**
 * Same as imageFragment4 except for the fourth string, so the two fragments differ in a single
 * value.
 */
private val imageFragment5 = ImageFragment(
    "Image",
    null,
    "Its an awesome application",
    "Casey",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1",
    imageWidth, imageHeight,
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:16by9-Small",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:16by9-Medium",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:16by9-Large",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:4by3-Small",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:4by3-Medium",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:4by3-Large",
    "https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1"
)

/**
 * Public tile list of sixteen entries grouped by type: seven small, three medium, three large,
 * then three max tiles declared inline. listOf keeps the given order, so index 0 is tile1 and
 * index 15 is the last max tile. That last tile is the only max tile with both booleans false, and
 * it uses gallery media. The named tiles must stay declared above this list, because the list
 * reads them when it initializes.
 */
val contentTileData = listOf(
    tile1,
    tile2,
    tile3,
    tile4,
    tile5,
    tile6,
    tile7,
    tile8,
    tile9,
    tile10,
    tile11,
    tile12,
    tile13,
    ContentTilePreviewData(
        maxType,
        "https://img.freepik.com/free-photo/front-view-tennis-balls-shape-with-copy-space_23-2148796887.jpg?semt=ais_hybrid&w=740&q=80",
        "Featured",
        purpleStyle,
        "Range Rover announced as Official Partner of The Championships",
        "13h ago",
        "13h 08m",
        videoType,
        true,
        true
    ),
    ContentTilePreviewData(
        maxType,
        "https://media.istockphoto.com/id/1064972966/photo/3d-rendering-a-single-tennis-racquet-lying-with-a-yellow-ball-on-white-background.jpg?s=612x612&w=0&k=20&c=iRkCAnAmk1dezXXkWXrYoAAb_ALonRzW2xZ9Zv_zAc8=",
        "MATCH HIGHLIGHTS",
        goldStyle,
        "S. Williams vs T. Korpatch",
        "Yesterday",
        "12m 13s",
        articleType,
        true,
        true
    ),
    ContentTilePreviewData(
        maxType,
        "https://d2f594itnhlick.cloudfront.net/media/wysiwyg/2024SW_US_Pro_Staff_87_OG_Launch102-RT_1_.jpg",
        "MATCH HIGHLIGHTS",
        purpleStyle,
        "S. Williams vs T. Korpatch",
        "3h ago",
        "00m 00s",
        galleryType,
        false,
        false
    )
)

/**
 * Public list of the six fragments in declaration order. Fragments 0, 3, 4 and 5 share the first
 * image set, so only three distinct image sets appear across the six entries.
 */
val carouselImageList = listOf(
    imageFragment0,
    imageFragment1,
    imageFragment2,
    imageFragment3,
    imageFragment4,
    imageFragment5
)

/**
 * JSON array of five content summary objects. Each has a nested category object, a one-element
 * image list, zero length, an empty tag list, and the article type with the standard variant. Each
 * "__typename" entry names the object kind at its level. The nesting of category into
 * contentCategoryFragment and of each image into imageFragment is the shape the parse below reads.
 * Only the fifth item sets altText and caption, so those image fields stay unset in the other four
 * after parsing. A missing comma or quote in this concatenated text makes the parse below throw.
 */
private val contentCarouselData = "[\n" +
        "    {\n" +
        "        \"__typename\": \"ContentSummary\",\n" +
        "        \"category\": {\n" +
        "            \"__typename\": \"ContentCategory\",\n" +
        "            \"contentCategoryFragment\": {\n" +
        "                \"__typename\": \"ContentCategory\",\n" +
        "                \"categoryName\": \"News\"\n" +
        "            }\n" +
        "        },\n" +
        "        \"contentId\": \"editorial-short-list-examples\",\n" +
        "        \"date\": \"2025-12-04T13:53:00.000+0000\",\n" +
        "        \"exclusive\": true,\n" +
        "        \"images\": [\n" +
        "            {\n" +
        "                \"__typename\": \"Image\",\n" +
        "                \"imageFragment\": {\n" +
        "                    \"__typename\": \"Image\",\n" +
        "                    \"originalHeight\": 933,\n" +
        "                    \"originalWidth\": 1400,\n" +
        "                    \"url16x9large\": \"https://images.media.example/is/image/Dev/b_IW7_2546-448003_oda_016_071325:16by9-Large\",\n" +
        "                    \"url16x9medium\": \"https://images.media.example/is/image/Dev/b_IW7_2546-448003_oda_016_071325:16by9-Medium\",\n" +
        "                    \"url16x9small\": \"https://images.media.example/is/image/Dev/b_IW7_2546-448003_oda_016_071325:16by9-Small\",\n" +
        "                    \"url4x3large\": \"https://images.media.example/is/image/Dev/b_IW7_2546-448003_oda_016_071325:4by3-Large\",\n" +
        "                    \"url4x3medium\": \"https://images.media.example/is/image/Dev/b_IW7_2546-448003_oda_016_071325:4by3-Medium\",\n" +
        "                    \"url4x3small\": \"https://images.media.example/is/image/Dev/b_IW7_2546-448003_oda_016_071325:4by3-Small\",\n" +
        "                    \"urlOriginal\": \"https://images.media.example/is/image/Dev/b_IW7_2546-448003_oda_016_071325\"\n" +
        "                }\n" +
        "            }\n" +
        "        ],\n" +
        "        \"length\": 0,\n" +
        "        \"searchable\": true,\n" +
        "        \"tags\": [],\n" +
        "        \"title\": \"Editorial Short List Examples\",\n" +
        "        \"type\": \"article\",\n" +
        "        \"variant\": \"standard\"\n" +
        "    },\n" +
        "    {\n" +
        "        \"__typename\": \"ContentSummary\",\n" +
        "        \"category\": {\n" +
        "            \"__typename\": \"ContentCategory\",\n" +
        "            \"contentCategoryFragment\": {\n" +
        "                \"__typename\": \"ContentCategory\",\n" +
        "                \"categoryName\": \"News\"\n" +
        "            }\n" +
        "        },\n" +
        "        \"contentId\": \"quote-examples\",\n" +
        "        \"date\": \"2025-12-02T16:53:00.000+0000\",\n" +
        "        \"exclusive\": true,\n" +
        "        \"images\": [\n" +
        "            {\n" +
        "                \"__typename\": \"Image\",\n" +
        "                \"imageFragment\": {\n" +
        "                    \"__typename\": \"Image\",\n" +
        "                    \"originalHeight\": 933,\n" +
        "                    \"originalWidth\": 1400,\n" +
        "                    \"url16x9large\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:16by9-Large\",\n" +
        "                    \"url16x9medium\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:16by9-Medium\",\n" +
        "                    \"url16x9small\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:16by9-Small\",\n" +
        "                    \"url4x3large\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:4by3-Large\",\n" +
        "                    \"url4x3medium\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:4by3-Medium\",\n" +
        "                    \"url4x3small\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1:4by3-Small\",\n" +
        "                    \"urlOriginal\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD1_7610_1\"\n" +
        "                }\n" +
        "            }\n" +
        "        ],\n" +
        "        \"length\": 0,\n" +
        "        \"searchable\": true,\n" +
        "        \"tags\": [],\n" +
        "        \"title\": \"Quote Examples\",\n" +
        "        \"type\": \"article\",\n" +
        "        \"variant\": \"standard\"\n" +
        "    },\n" +
        "    {\n" +
        "        \"__typename\": \"ContentSummary\",\n" +
        "        \"category\": {\n" +
        "            \"__typename\": \"ContentCategory\",\n" +
        "            \"contentCategoryFragment\": {\n" +
        "                \"__typename\": \"ContentCategory\",\n" +
        "                \"categoryName\": \"News\"\n" +
        "            }\n" +
        "        },\n" +
        "        \"contentId\": \"embedded-image-examples\",\n" +
        "        \"date\": \"2025-12-02T16:28:00.000+0000\",\n" +
        "        \"exclusive\": true,\n" +
        "        \"images\": [\n" +
        "            {\n" +
        "                \"__typename\": \"Image\",\n" +
        "                \"imageFragment\": {\n" +
        "                    \"__typename\": \"Image\",\n" +
        "                    \"originalHeight\": 933,\n" +
        "                    \"originalWidth\": 1400,\n" +
        "                    \"url16x9large\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD1_6067_1:16by9-Large\",\n" +
        "                    \"url16x9medium\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD1_6067_1:16by9-Medium\",\n" +
        "                    \"url16x9small\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD1_6067_1:16by9-Small\",\n" +
        "                    \"url4x3large\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD1_6067_1:4by3-Large\",\n" +
        "                    \"url4x3medium\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD1_6067_1:4by3-Medium\",\n" +
        "                    \"url4x3small\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD1_6067_1:4by3-Small\",\n" +
        "                    \"urlOriginal\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD1_6067_1\"\n" +
        "                }\n" +
        "            }\n" +
        "        ],\n" +
        "        \"length\": 0,\n" +
        "        \"searchable\": true,\n" +
        "        \"tags\": [],\n" +
        "        \"title\": \"Embedded Image Examples\",\n" +
        "        \"type\": \"article\",\n" +
        "        \"variant\": \"standard\"\n" +
        "    },\n" +
        "    {\n" +
        "        \"__typename\": \"ContentSummary\",\n" +
        "        \"category\": {\n" +
        "            \"__typename\": \"ContentCategory\",\n" +
        "            \"contentCategoryFragment\": {\n" +
        "                \"__typename\": \"ContentCategory\",\n" +
        "                \"categoryName\": \"News\"\n" +
        "            }\n" +
        "        },\n" +
        "        \"contentId\": \"divider-examples\",\n" +
        "        \"date\": \"2025-12-02T16:25:00.000+0000\",\n" +
        "        \"exclusive\": true,\n" +
        "        \"images\": [\n" +
        "            {\n" +
        "                \"__typename\": \"Image\",\n" +
        "                \"imageFragment\": {\n" +
        "                    \"__typename\": \"Image\",\n" +
        "                    \"originalHeight\": 933,\n" +
        "                    \"originalWidth\": 1400,\n" +
        "                    \"url16x9large\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD1_8567_1:16by9-Large\",\n" +
        "                    \"url16x9medium\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD1_8567_1:16by9-Medium\",\n" +
        "                    \"url16x9small\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD1_8567_1:16by9-Small\",\n" +
        "                    \"url4x3large\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD1_8567_1:4by3-Large\",\n" +
        "                    \"url4x3medium\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD1_8567_1:4by3-Medium\",\n" +
        "                    \"url4x3small\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD1_8567_1:4by3-Small\",\n" +
        "                    \"urlOriginal\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD1_8567_1\"\n" +
        "                }\n" +
        "            }\n" +
        "        ],\n" +
        "        \"length\": 0,\n" +
        "        \"searchable\": true,\n" +
        "        \"tags\": [],\n" +
        "        \"title\": \"Divider Examples\",\n" +
        "        \"type\": \"article\",\n" +
        "        \"variant\": \"standard\"\n" +
        "    },\n" +
        "    {\n" +
        "        \"__typename\": \"ContentSummary\",\n" +
        "        \"category\": {\n" +
        "            \"__typename\": \"ContentCategory\",\n" +
        "            \"contentCategoryFragment\": {\n" +
        "                \"__typename\": \"ContentCategory\",\n" +
        "                \"categoryName\": \"History\"\n" +
        "            }\n" +
        "        },\n" +
        "        \"contentId\": \"alex-test\",\n" +
        "        \"date\": \"2025-11-25T15:16:00.000+0000\",\n" +
        "        \"exclusive\": true,\n" +
        "        \"images\": [\n" +
        "            {\n" +
        "                \"__typename\": \"Image\",\n" +
        "                \"imageFragment\": {\n" +
        "                    \"__typename\": \"Image\",\n" +
        "                    \"altText\": \"A female doubles pair celebrating winning a point\",\n" +
        "                    \"caption\": \"Wimbledon involves teamwork as well as skill\",\n" +
        "                    \"originalHeight\": 933,\n" +
        "                    \"originalWidth\": 1400,\n" +
        "                    \"url16x9large\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD2_1133_1:16by9-Large\",\n" +
        "                    \"url16x9medium\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD2_1133_1:16by9-Medium\",\n" +
        "                    \"url16x9small\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD2_1133_1:16by9-Small\",\n" +
        "                    \"url4x3large\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD2_1133_1:4by3-Large\",\n" +
        "                    \"url4x3medium\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD2_1133_1:4by3-Medium\",\n" +
        "                    \"url4x3small\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD2_1133_1:4by3-Small\",\n" +
        "                    \"urlOriginal\": \"https://images.media.example/is/image/Dev/b_PYWTW2025FD2_1133_1\"\n" +
        "                }\n" +
        "            }\n" +
        "        ],\n" +
        "        \"length\": 0,\n" +
        "        \"searchable\": true,\n" +
        "        \"tags\": [],\n" +
        "        \"title\": \"Alex Test\",\n" +
        "        \"type\": \"article\",\n" +
        "        \"variant\": \"standard\"\n" +
        "    }\n" +
        "]\n"

/**
 * Parses the JSON into an array of ContentSummaryFragment and copies it into a list, so the five
 * objects become five list entries. Gson matches keys to fields by reflection. A key with no
 * matching field is skipped, and a field with no key stays at its JVM default, which is null for
 * object fields even where Kotlin declares them non-null. The parse runs while this file's
 * properties initialize, so a syntax error surfaces on the first access to any public list in this
 * file.
 */
val contentCarouselItems: List<ContentSummaryFragment> =
    Gson().fromJson(
        contentCarouselData,
        Array<ContentSummaryFragment>::class.java
    ).toList()

/**
 * Fifteen copies of one avatar URL, so a preview gets fifteen entries that all load the same
 * image. The trailing comma after the last entry is allowed in Kotlin calls.
 */
val playerAvatarList = listOf(
    "https://images.players.example/square/atpa0cj.jpg",
    "https://images.players.example/square/atpa0cj.jpg",
    "https://images.players.example/square/atpa0cj.jpg",
    "https://images.players.example/square/atpa0cj.jpg",
    "https://images.players.example/square/atpa0cj.jpg",
    "https://images.players.example/square/atpa0cj.jpg",
    "https://images.players.example/square/atpa0cj.jpg",
    "https://images.players.example/square/atpa0cj.jpg",
    "https://images.players.example/square/atpa0cj.jpg",
    "https://images.players.example/square/atpa0cj.jpg",
    "https://images.players.example/square/atpa0cj.jpg",
    "https://images.players.example/square/atpa0cj.jpg",
    "https://images.players.example/square/atpa0cj.jpg",
    "https://images.players.example/square/atpa0cj.jpg",
    "https://images.players.example/square/atpa0cj.jpg",
)
