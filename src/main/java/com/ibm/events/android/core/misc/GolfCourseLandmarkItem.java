/*
 * Landmark item whose string fields hold URLs that may be relative to a per-item base URL. The
 * public getters resolve a chosen field against the baseurl field through resolveUrlFromField and
 * return null when nothing usable is set, with fallbacks between video qualities and between image
 * orientations. The file-name helpers build local names from the runtime class name and the id.
 */
package com.ibm.events.android.core.misc;

import android.content.res.Configuration;
import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.GenericStringsItem;

import java.net.URL;
import java.util.ArrayList;
import java.util.Vector;

public class GolfCourseLandmarkItem extends GenericStringsItem {

	public static final String ITEM_TYPE = "type";
	public static final String LANDMARK = "landmark";
	
	public String getItemType() {
		return LANDMARK;
	}
	
	@Override
	public int getFieldCount() {
		return Fields.values().length;
	}

	public static enum Fields {
			id,
			title,
			subtitle,
			type,
			baseurl,
			imageurlland,
			imageurlport,
			thumburl,
			storythumb,
			storyurl,
			videothumb,
		    videolowurl,
		    videomedurl,
		    videohighurl,
		    feedurl
	}
	
	/**
	 * Prefers medium quality and uses low only when medium does not resolve.
	 */
	public String getVideoUrl() {
		String ret = resolveUrlFromField(Fields.videomedurl);
		if (ret == null) {
			ret = resolveUrlFromField(Fields.videolowurl);
		}
		return ret;
	}
	
	public String getVideoThumbUrl() {
		return resolveUrlFromField(Fields.videothumb);
	}
	
	public String getThumbnailUrl() {
		return resolveUrlFromField(Fields.thumburl);
	}
	
	/**
	 * Any orientation other than landscape, including undefined, is treated as portrait; each
	 * branch falls back to the other orientation's image.
	 */
	public String getImageUrl(int orientation) {
		String ret;
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			ret = resolveUrlFromField(Fields.imageurlland);
			if (ret == null) {
				ret = resolveUrlFromField(Fields.imageurlport);
			}
		} else {
			ret = resolveUrlFromField(Fields.imageurlport);
			if (ret == null) {
				ret = resolveUrlFromField(Fields.imageurlland);
			}
		}
		return ret;
	}

	public String getCourseGraphicUrl() {
		return resolveUrlFromField(Fields.videothumb);
	}
	public String getStoryUrl() {
		return resolveUrlFromField(Fields.storyurl);
	}
	
	/**
	 * An unparseable base, including the empty default, leaves baseurl null, so the field must
	 * then be absolute. An empty field resolves to the base itself and yields null, as does any
	 * parse failure. Example: a base with path /course/ and field img/1.jpg gives
	 * /course/img/1.jpg on the base's host, while an absolute field ignores the base.
	 */
	private String resolveUrlFromField(Enum<?> field) {
		String ret = null;
		URL baseurl = null;
		try {
			baseurl = new URL(getField(Fields.baseurl));
		} catch (Exception e) { }
		try {
			URL u = new URL(baseurl, getField(field));
			if (!u.equals(baseurl)) {
				ret = u.toExternalForm();
			}
		} catch (Exception e) { }
		return ret;
	}
	
	public String getStoryThumbUrl() {
		return resolveUrlFromField(Fields.storythumb);
	}
	
	public String getFeedUrl() {
		return resolveUrlFromField(Fields.feedurl);
	}
	
    public static final Parcelable.Creator<GolfCourseLandmarkItem> CREATOR
    = new Parcelable.Creator<GolfCourseLandmarkItem>() {
		public GolfCourseLandmarkItem createFromParcel(Parcel in) {
		    return new GolfCourseLandmarkItem(in);
		}
		
		public GolfCourseLandmarkItem[] newArray(int size) {
		    return new GolfCourseLandmarkItem[size];
		}
    };

	public GolfCourseLandmarkItem() {
		super();
	}
	
	public GolfCourseLandmarkItem(ArrayList list) {
		super(list);
	}

	public GolfCourseLandmarkItem(String itemid) {
		super(itemid);
	}

	public GolfCourseLandmarkItem(Vector<String> simplearrayofstrings) {
		super(simplearrayofstrings);
	}

	public GolfCourseLandmarkItem(Parcel in) {
		super(in);
	}
	
	public boolean hasVideo() {
		try {
			return getVideoUrl() != null;
		} catch (Exception e) { }
		return false;
	}
	
	/**
	 * Checks the raw storyurl text, not its resolved form; a null field throws here and is
	 * reported as false.
	 */
	public boolean hasStory() {
		try {
			return mFields[Fields.storyurl.ordinal()].length() > 0;
		} catch (Exception e) { }
		return false;
	}
	
	/**
	 * Uses the runtime class, so a hole and a landmark with id 7 get GolfCourseHoleItem7.thumb.jpg
	 * and GolfCourseLandmarkItem7.thumb.jpg and never collide.
	 */
	public String getThumbFileName() {
		String ret = null;
		String s;
		try {
			s = getClass().getSimpleName();
			ret = s + getField(Fields.id) + ".thumb.jpg";
		} catch (Exception e) { }
		return ret;
	}
	
	public String getStoryThumbFileName() {
		String ret = null;
		String s;
		try {
			s = getClass().getSimpleName();
			ret = s + getField(Fields.id) + ".story.jpg";
		} catch (Exception e) { }
		return ret;
	}
	
	public String getVideoThumbFileName() {
		String ret = null;
		String s;
		try {
			s = getClass().getSimpleName();
			ret = s + getField(Fields.id) + ".video.jpg";
		} catch (Exception e) { }
		return ret;
	}
	
	/**
	 * Landscape gives the .land.jpg suffix and every other orientation gives .port.jpg, matching
	 * the split in getImageUrl.
	 */
	public String getImageFileName(int orientation) {
		String ret = null;
		String s;
		try {
			if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
				s = getClass().getSimpleName();
				ret = s + getField(Fields.id) + ".land.jpg";
			} else {
				s = getClass().getSimpleName();
				ret = s + getField(Fields.id) + ".port.jpg";
			}
		} catch (Exception e) { }
		return ret;
	}

}
