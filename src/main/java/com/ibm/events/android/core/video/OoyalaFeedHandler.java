/*
 * Turns entries of a JSON content feed into video or audio items. getItemsPath gives the path to
 * the entry list: content_tree, then the channel code passed to the constructor, then children.
 * constructItem maps each entry according to its content_type. Durations arrive as milliseconds
 * and are converted to mm:ss or hh:mm:ss text.
 */
package com.ibm.events.android.core.video;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.feed.JsonFeedHandler;
import com.ibm.events.android.core.radio.AudioItem;

import org.json.JSONException;
import org.json.JSONObject;

public class OoyalaFeedHandler extends JsonFeedHandler {

	public OoyalaFeedHandler(String channelcode) {
		this.channelcode = channelcode;
	}

	private String channelcode;

	public static final String CONTENT_TREE = "content_tree";

	public static final String CHILDREN = "children";
	public static final String EMBEDCODE = "embed_code";
	public static final String CONTENTTYPE = "content_type";
	public static final String DURATION = "duration";
	public static final String THUMBNAIL = "thumbnail_image";
	public static final String PROMOIMAGE = "promo_image";
	public static final String TITLE = "title";
	public static final String ADS = "ads";
	public static final String OOYALA = "ooyala";
	public static final String DESCRIPTION = "description";
	
	public static final String TYPE_AUDIO = "Audio";
	public static final String TYPE_VIDEO = "Video";
	
	
	@Override
	public String[] getItemsPath() {
		return new String[] { CONTENT_TREE, channelcode, CHILDREN };
	}

	@Override
	public GenericStringsItem constructItem(JSONObject jsonobj)
			throws JSONException {
		// Returns null when content_type is neither Video nor Audio, compared ignoring case. An
		// exception part way through is swallowed, which leaves either null or an item with only
		// the fields set so far.
		GenericStringsItem ret = null;
		try {
			String contenttype = getJsonString(jsonobj, CONTENTTYPE, "");
			if (contenttype.equalsIgnoreCase(TYPE_VIDEO)) {
				ret = new VideoItem(getJsonString(jsonobj, EMBEDCODE));
				ret.setField(VideoItem.Fields.duration,
						timeStringFromMilliecondsString(getJsonString(jsonobj,
								DURATION, "")));
				ret.setField(VideoItem.Fields.smallthumb, getJsonString(
						jsonobj, THUMBNAIL, ""));
				ret.setField(VideoItem.Fields.mediumthumb, getJsonString(
						jsonobj, PROMOIMAGE, ""));
				ret.setField(VideoItem.Fields.shorttitle, getJsonString(
						jsonobj, TITLE, ""));
				// The title fills both the short title and the abstract.
				ret.setField(VideoItem.Fields.abstractstring, getJsonString(
						jsonobj, TITLE, ""));
				ret.setField(VideoItem.Fields.sponsor, getJsonString(
						jsonobj, ADS, ""));
				ret.setField(VideoItem.Fields.mediatype, OOYALA);
			} else if (contenttype.equalsIgnoreCase(TYPE_AUDIO)) {
				ret = new AudioItem(getJsonString(jsonobj, EMBEDCODE));
				ret.setField(AudioItem.Fields.duration,
						timeStringFromMilliecondsString(getJsonString(jsonobj,
								DURATION, "")));
				ret.setField(AudioItem.Fields.shorttitle, getJsonString(
						jsonobj, TITLE, ""));
				ret.setField(AudioItem.Fields.abstractstring, getJsonString(
						jsonobj, TITLE, ""));
				ret.setField(AudioItem.Fields.sponsor, getJsonString(
						jsonobj, ADS, ""));
				ret.setField(AudioItem.Fields.mediatype, OOYALA);
			}
		} catch (Exception e) {
			// unhandled errors are OK
		}
		return ret;
	}

	/**
	 * Drops the last three digits to turn milliseconds into whole seconds, truncating, so 125999
	 * becomes 125. A null string, or one shorter than four characters, gives "0".
	 */
	public static String timeStringFromMilliecondsString(String millisecondsstring) {
		return millisecondsstring != null && millisecondsstring.length() >=4 ? timeStringFromSecondsString(millisecondsstring.substring(0, millisecondsstring.length() - 3)) : "0";
	}
	
	/**
	 * Returns an empty string when the input is not an integer. Example: 3725 gives 5 seconds,
	 * then 62 minutes, which becomes 2 minutes and 1 hour, formatted as 01:02:05. With no hours,
	 * 125 gives 02:05.
	 */
	public static String timeStringFromSecondsString(String secondsstring) {
		String result = "";
		try {
			int longtime = Integer.parseInt(secondsstring);
			int seconds = longtime % 60;
			longtime = (longtime - seconds) / 60;
			int minutes = longtime % 60;
			longtime = (longtime - minutes) / 60;
			if (longtime > 0)
				result = String.format("%02d:%02d:%02d", longtime, minutes,
						seconds);
			else
				result = String.format("%02d:%02d", minutes, seconds);
		} catch (Exception e) {
			// unhandled errors OK
			// result stays empty if unsuccessful
		}
		return result;
	}

}
