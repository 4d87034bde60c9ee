/*
 * Golf hole item: a landmark item extended with par and yards fields, reporting type "hole" and
 * re-created from a Parcel as GolfCourseHoleItem through CREATOR.
 */
package com.ibm.events.android.core.misc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Vector;

public class GolfCourseHoleItem extends GolfCourseLandmarkItem {
	
	public static final String HOLE = "hole";
	
	/**
	 * The first fifteen constants must stay in the order of GolfCourseLandmarkItem.Fields, because
	 * inherited code such as hasStory indexes mFields by the landmark enum's ordinals; par and
	 * yards follow at 15 and 16.
	 */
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
		    feedurl,
		    par,
		    yards
	}
	
    public static final Parcelable.Creator<GolfCourseHoleItem> CREATOR
            = new Parcelable.Creator<GolfCourseHoleItem>() {
        public GolfCourseHoleItem createFromParcel(Parcel in) {
            return new GolfCourseHoleItem(in);
        }

        public GolfCourseHoleItem[] newArray(int size) {
            return new GolfCourseHoleItem[size];
        }
    };

	@Override
	public String getItemType() {
		return HOLE;
	}
	
	/**
	 * Returns 17 so storage covers par and yards, where the inherited method would report 15.
	 */
	@Override
	public int getFieldCount() {
		return Fields.values().length;
	}
	
	public GolfCourseHoleItem() {
		super();
	}
	
	public GolfCourseHoleItem(ArrayList list) {
		super(list);
	}

	public GolfCourseHoleItem(String itemid) {
		super(itemid);
	}

	public GolfCourseHoleItem(Vector<String> simplearrayofstrings) {
		super(simplearrayofstrings);
	}

	public GolfCourseHoleItem(Parcel in) {
		super(in);
	}
	
}
