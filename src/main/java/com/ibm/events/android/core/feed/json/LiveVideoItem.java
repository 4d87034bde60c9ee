/*
 * Models one live video channel: its identity and schedule, on-air state, stream media, images,
 * messages, and related highlight and podcast items. Instances come from Gson decoding a feed,
 * from fromCursor reading a row of a stored "live_video" table, or from the four-argument
 * constructor, which builds a channel that is always live around one stream URL. Unlike the helper
 * types, it is not Parcelable.
 */
package com.ibm.events.android.core.feed.json;

import android.database.Cursor;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.entity.LiveChannelImages;
import com.ibm.events.android.core.feed.json.entity.LiveChannelImagesConverter;
import com.ibm.events.android.core.feed.json.entity.LiveChannelMedia;
import com.ibm.events.android.core.feed.json.entity.LiveChannelMediaConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveVideoItem {

    public static String CDN_AKAMAI = "akamai";
    public static String CDN_AKM = "akm";
    public static String CDN_ESPN = "espn";
    public static String CDN_HIGHWINDS = "highwinds";
    public static String CDN_LEVEL3 = "level3";

    public static String ID_MY_GROUP = "999";

    @SerializedName("id")
    public String id;
    @SerializedName("live")
    public boolean live;
    @SerializedName("caption")
    public String caption;
    @SerializedName("code")
    public String code;
    @SerializedName("title")
    public String title;
    @SerializedName("players")
    public String players;
    @SerializedName("replay")
    public String replay;
    @SerializedName("show")
    public boolean show;
    @SerializedName("start_time")
    public String startTime;
    @SerializedName("end_time")
    public String endTime;
    @SerializedName("authenticated")
    public String authenticated;
    @SerializedName("carousel_action")
    public String carouselAction;
    @SerializedName("carousel_title")
    public String carouselTitle;
    @SerializedName("carousel_header")
    public String carouselHeader;
    @SerializedName("channel_type")
    public String channelType;
    @SerializedName("upcoming_players")
    public String upcomingPlayers;
    @SerializedName("urls")
    public LiveVideoItemChannelUrl urls;
    @SerializedName("images")
    public LiveVideoItemImage images;
    @SerializedName("messages")
    public HashMap<String, String> messages;
    @SerializedName("geoblocked")
    public boolean geoblocked;
    @SerializedName("measurement_title")
    public String measurementTitle;
    @SerializedName("geoblock_url")
    public String geoblockUrl;
    @SerializedName("media")
    public List<LiveVideoItemMedia> media;
    @SerializedName("wrapItem")
    public HighlightContentItem highlightsVideo;
    @SerializedName("podcasts")
    public List<HighlightContentItem> podcasts;
    @SerializedName("media_high")
    public ArrayList<LiveVideoItemMedia> mediaHigh;
    @SerializedName("streamlayer_id")
    public String streamlayer_id;

    /**
     * metaData, subtitle, isChannelBlocked and isLinkOnly carry no SerializedName, and neither
     * fromCursor nor either constructor sets them; isChannelBlocked and isLinkOnly start as false.
     */
    public LiveVideoMetaDataItem metaData;

    public String subtitle;
    public boolean isChannelBlocked = false;
    public boolean isLinkOnly = false;

    public LiveVideoItem() {

    }

    /**
     * The channel in the cursor's current row of the "live_video" table (the columns of
     * LiveChannelEntityItem); null without a cursor or a current row.
     */
    public static LiveVideoItem fromCursor(Cursor cursor) {
        // A cursor that has not moved onto a row, or has moved past the last one, has no current
        // row, so null is returned instead of reading out of range.
        if (cursor == null || cursor.isBeforeFirst() || cursor.isAfterLast()) {
            return null;
        }
        LiveVideoItem item = new LiveVideoItem();
        // Every column is read through columnString, so a missing column leaves its field null
        // instead of failing.
        item.id = columnString(cursor, "id");
        item.title = columnString(cursor, "title");
        item.code = columnString(cursor, "code");
        item.channelType = columnString(cursor, "channel_type");
        item.measurementTitle = columnString(cursor, "measurement_title");
        item.caption = columnString(cursor, "caption");
        item.startTime = columnString(cursor, "start_time");
        item.endTime = columnString(cursor, "end_time");
        item.players = columnString(cursor, "players");
        item.geoblockUrl = columnString(cursor, "geoblock_url");
        // parseBoolean is true only for "true" in any letter case; null, "1" and "yes" all give
        // false, so a missing live column means not live.
        item.live = Boolean.parseBoolean(columnString(cursor, "live"));
        item.show = Boolean.parseBoolean(columnString(cursor, "show"));
        item.geoblocked = Boolean.parseBoolean(columnString(cursor, "geoblocked"));
        // The images and media columns hold serialized data that the converters turn back into
        // entity objects; a null result leaves images null.
        LiveChannelImages images = new LiveChannelImagesConverter().toMessages(columnString(cursor, "images"));
        item.images = images == null ? null : images.toLiveVideoItemImage();
        List<LiveChannelMedia> media = new LiveChannelMediaConverter().toMedia(columnString(cursor, "media"));
        // With no stored media the list stays null, not empty. Otherwise each stored entry is
        // mapped to a LiveVideoItemMedia in the same order.
        if (media != null) {
            item.media = new ArrayList<>();
            for (LiveChannelMedia entry : media) {
                item.media.add(entry.toLiveVideoItemMedia());
            }
        }
        return item;
    }

    /**
     * getColumnIndex gives -1 for an absent column, so the result is null in that case and the
     * cell text otherwise.
     */
    private static String columnString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }

    /**
     * Builds a channel with a single media entry for hlsStream, marked both live and shown.
     */
    public LiveVideoItem(final String title, String hlsStream, final String thumbImage, final String shareUrl) {

        final List<LiveVideoItemMedia> mediaList = new ArrayList<>();
        mediaList.add(new LiveVideoItemMedia(hlsStream));
        this.media = mediaList;

        this.title = title;
        // The one thumbImage URL fills thumb, offAir and carouselThumb while slate stays null, so
        // every image slot except slate shows the same picture.
        this.images = new LiveVideoItemImage(null, thumbImage, thumbImage, thumbImage);
        this.live = true;
        this.show = true;
        // Only the share URL is set; relatedContent stays null.
        this.urls = new LiveVideoItemChannelUrl(shareUrl);
    }

    public static String MSG_OFF_AIR_HEADER = "offAirHeader";
    public static String MSG_OFF_AIR_SUBHEADER = "offAirSubHeader";
    public static String MSG_OFF_AIR_MESSAGE = "offAirMessage";
    public static String MSG_ON_AIR_HEADER = "onAirHeader";
    public static String MSG_ON_AIR_MESSAGE = "onAirMessage";

    public static String CODE_USOPEN_NOW = "USOpenNow";
    public static String CODE_1516 = "1516";
    public static String CODE_456 = "456";
    public static String CODE_RADIO = "radio";
    public static String TYPE_RADIO = "radio";
    public static String CODE_FG = "fg1";
    public static String CODE_FG_PLUS = "fg2";
    public static String CODE_AC = "ac";
    public static String CODE_MY_GROUP = "ms";

    public static String TYPE_VIDEO = "video";
}
