/*
 * Converts live channel values between JSON and LiveChannelValueFragment objects through three
 * Apollo adapters. The LiveChannelValueFragment adapter reads top-level keys by their position in
 * RESPONSE_NAMES, checks that the required ones arrived, and hands the images entries and the
 * wrapItem object to the Image and WrapItem adapters. Those two read only __typename, then rewind
 * the same object and let the image or wrap item fragment adapter parse it again in full. That
 * rewind needs buffered input, which the parent supplies by calling obj(true). Writing mirrors
 * reading, and each toJson emits its keys in RESPONSE_NAMES order.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.GeneralHelpers

@StabilityInferred(parameters = 1)
object LiveChannelValueFragmentImpl_ResponseAdapter {
    @StabilityInferred(parameters = 0)
    object Image: Adapter<com.ibm.events.android.wimbledon.fragment.LiveChannelValueFragment.Image> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.ibm.events.android.wimbledon.fragment.LiveChannelValueFragment.Image {
            var __typename: String? = null

            while(true) {
                // selectName gives the index of a listed key, so 0 means __typename; any other
                // result ends the scan and leaves the remaining keys to the fragment adapter after
                // the rewind.
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns the reader to the start of this object so the image fragment adapter sees
            // every key, including those the scan already passed. This only works on a buffered
            // object, which the parent gets from Image.obj(true).
            reader.rewind()
            val _imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)

            // This check runs after the fragment parse, so a missing __typename is reported only
            // once the fragment adapter has read the object without failing.
            if (__typename == null) throw GeneralHelpers.missingField(reader, "__typename")

            return com.ibm.events.android.wimbledon.fragment.LiveChannelValueFragment.Image(
                __typename = __typename,
                imageFragment = _imageFragment
            )
        }

        /**
         * No object is opened here: the enclosing obj() wrapper opens and closes it, and the
         * fragment adapter's fields are written into that same object right after __typename.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.ibm.events.android.wimbledon.fragment.LiveChannelValueFragment.Image
        ) {
            with(writer) {
                name("__typename")
                StringAdapter.toJson(this, customScalarAdapters, value.__typename)

                with(ImageFragmentImpl_ResponseAdapter.ImageFragment) {
                    toJson(writer, customScalarAdapters, value.imageFragment)
                }
            }
        }

        /**
         * Lists only the key this adapter reads itself; its position in the list is the index that
         * fromJson matches on.
         */
        val RESPONSE_NAMES: List<String> =
            listOf("__typename")
    }

    @StabilityInferred(parameters = 0)
    object LiveChannelValueFragment: Adapter<com.ibm.events.android.wimbledon.fragment.LiveChannelValueFragment> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.ibm.events.android.wimbledon.fragment.LiveChannelValueFragment {
            // Every field starts as null, so after the loop null marks a key that never appeared,
            // or one whose value was null when the adapter allows it.
            var __typename: String? = null
            var title: String? = null
            var channelType: String? = null
            var startTime: String? = null
            var endTime: String? = null
            var live: Boolean? = null
            var show: Boolean? = null
            var exclusive: Boolean? = null
            var geo: String? = null
            var url: String? = null
            var caption: String? = null
            var images: List<com.ibm.events.android.wimbledon.fragment.LiveChannelValueFragment.Image?>? = null
            var wrapItem: com.ibm.events.android.wimbledon.fragment.LiveChannelValueFragment.WrapItem? = null
            var podcasts: List<String?>? = null

            while(true) {
                // Each branch number is a position in RESPONSE_NAMES, so reordering that list
                // without renumbering these branches assigns values to the wrong fields. A key
                // that appears twice overwrites its earlier value.
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> channelType = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> startTime = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> endTime = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> live = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> show = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> exclusive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // geo and caption use the nullable adapter, so they accept a JSON null and are
                    // not checked after the loop.
                    8 -> geo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // A nullable list of nullable Image objects, each buffered so that
                    // Image.fromJson can rewind. For example, an array holding one image object
                    // and one null yields a two-entry list, and the constructor call below filters
                    // out the null.
                    11 -> images = Image.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // Buffered for the same rewind in WrapItem.fromJson; a JSON null leaves
                    // wrapItem null.
                    12 -> wrapItem = WrapItem.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    13 -> podcasts = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Nine fields are required, and the first missing one in this order raises the
            // missingField error before any object is built. geo, caption, images, wrapItem and
            // podcasts may stay null.
            if (__typename == null) throw GeneralHelpers.missingField(reader, "__typename")
            if (title == null) throw GeneralHelpers.missingField(reader, "title")
            if (channelType == null) throw GeneralHelpers.missingField(reader, "channelType")
            if (startTime == null) throw GeneralHelpers.missingField(reader, "startTime")
            if (endTime == null) throw GeneralHelpers.missingField(reader, "endTime")
            if (live == null) throw GeneralHelpers.missingField(reader, "live")
            if (show == null) throw GeneralHelpers.missingField(reader, "show")
            if (exclusive == null) throw GeneralHelpers.missingField(reader, "exclusive")
            if (url == null) throw GeneralHelpers.missingField(reader, "url")

            // images and podcasts drop null entries through filterNotNull, so a parsed list of
            // three with one null becomes two entries, while a null list stays null.
            return com.ibm.events.android.wimbledon.fragment.LiveChannelValueFragment(
                __typename = __typename,
                title = title,
                channelType = channelType,
                startTime = startTime,
                endTime = endTime,
                live = live,
                show = show,
                exclusive = exclusive,
                geo = geo,
                url = url,
                caption = caption,
                images = images?.filterNotNull(),
                wrapItem = wrapItem,
                podcasts = podcasts?.filterNotNull()
            )
        }

        /**
         * Writes every key, null optional ones included, in RESPONSE_NAMES order, using the same
         * adapter chains that fromJson reads with.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.ibm.events.android.wimbledon.fragment.LiveChannelValueFragment
        ) {
            with(writer) {
                name("__typename")
                StringAdapter.toJson(this, customScalarAdapters, value.__typename)
                name("title")
                StringAdapter.toJson(this, customScalarAdapters, value.title)
                name("channelType")
                StringAdapter.toJson(this, customScalarAdapters, value.channelType)
                name("startTime")
                StringAdapter.toJson(this, customScalarAdapters, value.startTime)
                name("endTime")
                StringAdapter.toJson(this, customScalarAdapters, value.endTime)
                name("live")
                BooleanAdapter.toJson(this, customScalarAdapters, value.live)
                name("show")
                BooleanAdapter.toJson(this, customScalarAdapters, value.show)
                name("exclusive")
                BooleanAdapter.toJson(this, customScalarAdapters, value.exclusive)
                name("geo")
                NullableStringAdapter.toJson(this, customScalarAdapters, value.geo)
                name("url")
                StringAdapter.toJson(this, customScalarAdapters, value.url)
                name("caption")
                NullableStringAdapter.toJson(this, customScalarAdapters, value.caption)
                name("images")
                Image.obj(true).nullable().list().nullable().toJson(this, customScalarAdapters, value.images)
                name("wrapItem")
                WrapItem.obj(true).nullable().toJson(this, customScalarAdapters, value.wrapItem)
                name("podcasts")
                NullableStringAdapter.list().nullable().toJson(this, customScalarAdapters, value.podcasts)
            }
        }

        /**
         * Positions 0 to 13 in this list are the branch numbers in fromJson.
         */
        val RESPONSE_NAMES: List<String> =
            listOf("__typename", "title", "channelType", "startTime", "endTime", "live", "show", "exclusive", "geo", "url", "caption", "images", "wrapItem", "podcasts")
    }

    @StabilityInferred(parameters = 0)
    object WrapItem: Adapter<com.ibm.events.android.wimbledon.fragment.LiveChannelValueFragment.WrapItem> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.ibm.events.android.wimbledon.fragment.LiveChannelValueFragment.WrapItem {
            var __typename: String? = null

            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Depends on the buffered object created by WrapItem.obj(true) in the parent adapter;
            // without the rewind, the fragment adapter would miss the keys the scan already
            // consumed.
            reader.rewind()
            val _wrapItemFragment = WrapItemFragmentImpl_ResponseAdapter.WrapItemFragment.fromJson(reader, customScalarAdapters)

            if (__typename == null) throw GeneralHelpers.missingField(reader, "__typename")

            return com.ibm.events.android.wimbledon.fragment.LiveChannelValueFragment.WrapItem(
                __typename = __typename,
                wrapItemFragment = _wrapItemFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.ibm.events.android.wimbledon.fragment.LiveChannelValueFragment.WrapItem
        ) {
            with(writer) {
                name("__typename")
                StringAdapter.toJson(this, customScalarAdapters, value.__typename)

                // The fragment's fields go into the same object that the enclosing obj() wrapper
                // opened.
                with(WrapItemFragmentImpl_ResponseAdapter.WrapItemFragment) {
                    toJson(writer, customScalarAdapters, value.wrapItemFragment)
                }
            }
        }

        val RESPONSE_NAMES: List<String> =
            listOf("__typename")
    }
}
