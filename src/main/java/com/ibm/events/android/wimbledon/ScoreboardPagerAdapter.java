/*
 * Turns a cursor of match rows into ScoreboardItemFragment pages. Each page gets its match, the
 * live video item whose channel code equals the match's court ID, and a placeholder drawable. The
 * video cursor arrives separately through setVideoCursor and is scanned in full for each page.
 */
package com.ibm.events.android.wimbledon;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.scores.TennisScoreItem;
import com.ibm.events.android.core.video.VideoLiveItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorPagerAdapter;
import com.xtremelabs.imageutils.ImageLoader;

public class ScoreboardPagerAdapter extends GenericStringsItemCursorPagerAdapter {

	/**
	 * Set after construction; while it is null, no page receives a video item.
	 */
	private Cursor videocursor;
	
	public ScoreboardPagerAdapter(FragmentManager fm, Cursor cursor, int defaultimageresource) {
		super(fm, ScoreboardItemFragment.class, new String[]{}, cursor);
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment;
		try {
			fragment = super.getItem(position);
			Bundle args = new Bundle();
			GenericStringsItem dataitem = getDataItem(position);
			// A court is paired with a video by comparing its court ID with the video's
			// channelcode.
			VideoLiveItem videoitem = getVideoLiveItemForId(dataitem.getField(TennisScoreItem.Fields.courtID));
			args.putParcelable(TennisScoreItem.class.getSimpleName(), dataitem);
			if (videoitem != null) { args.putParcelable(VideoLiveItem.class.getSimpleName(), videoitem); }
			args.putInt(ImageLoader.class.getSimpleName(), R.drawable.ic_logo);
			fragment.setArguments(args);
		} catch (Exception e) { fragment = null; }
		return fragment;
	}

	@Override
	public Class getItemClass() {
		return TennisScoreItem.class;
	}

	public void setVideoCursor(Cursor c) {
		videocursor = c;
	}
	
	/**
	 * Linear scan from the first row that returns the first match and leaves the cursor on it; a
	 * null cursor throws inside the try, so the result is null.
	 */
	private VideoLiveItem getVideoLiveItemForId(String id) {
		try {
			videocursor.moveToFirst();
			while (!(videocursor.isAfterLast())) {
				VideoLiveItem item = (VideoLiveItem) VideoLiveItem.createInstanceFromCursor(VideoLiveItem.class, videocursor);
				if (item.getField(VideoLiveItem.Fields.channelcode).equals(id)) { return item; }
				videocursor.moveToNext();
			}
			
			} catch (Exception e) {}
		return null;
	}
}
