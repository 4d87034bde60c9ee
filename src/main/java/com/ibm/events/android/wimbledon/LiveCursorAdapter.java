/*
 * Binds live channel rows from a cursor, using a video or a radio layout chosen by the type
 * column. bindView builds a SimpleItem from the cursor and sends it to bindViewVideo or
 * bindViewRadio, then fills the title and abstract. Both routes end in bindViewOnAir, which turns
 * a state number into a text alpha, a status string and an indicator level, and starts the
 * indicator's animation at state 2. For radio rows the state comes from the streamsstatus map,
 * which updateStreamsStatus replaces whole before rebinding every row.
 */
package com.ibm.events.android.wimbledon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;

import java.util.HashMap;

public class LiveCursorAdapter extends GenericStringsItemCursorAdapter {

	private static final int VIEW_TYPE_VIDEO = 0;
	private static final int VIEW_TYPE_RADIO = 1;

	/**
	 * Maps a channel id to its latest status item; it is replaced, not merged, on each update.
	 */
	private HashMap<String, SimpleItem> streamsstatus = new HashMap<String, SimpleItem>();
	/**
	 * Indexed by the state number passed to bindViewOnAir, so it needs an entry for every state
	 * used (0 to 3).
	 */
	private String[] channelstatusmessage;

	/**
	 * Thumbnail size in pixels taken from dimension resources and passed to getThumb.
	 */
	private int vieww, viewh;
	
	public LiveCursorAdapter(Context context, Cursor c, int defaultimageresource) {
		super(context, c, defaultimageresource);
		channelstatusmessage = context.getResources().getStringArray(R.array.live_channel_status);
		setImageLoaderResources(MySettings.getLoadingPlaceholderResource(context), MySettings.getErrorPlaceholderResource(context));
		Resources res = context.getResources();
		vieww = (int)res.getDimension(R.dimen.baselist_item_width);
		viewh = (int)res.getDimension(R.dimen.baselist_item_height);
	}

	public void updateStreamsStatus(HashMap<String, SimpleItem> items) {
		streamsstatus = items;
		notifyDataSetChanged();
	}

	@SuppressLint("NewApi")
	public void bindView(View v, Context context, Cursor cursor) {
		try {
			// Any exception skips the rest of binding, so the recycled row keeps whatever it
			// showed before.
			SimpleItem item = SimpleItem.createInstanceFromCursor(cursor);
			boolean onair = item.getExtra("onair", false);
			if (item.getField(SimpleItem.Fields.type).equals("video")) {
				bindViewVideo(v, item, onair);
			} else {
				bindViewRadio(v, item, onair);
			}

			TextView tv = (TextView)v.findViewById(R.id.listitem_titletext);
			tv.setText(item.getField(SimpleItem.Fields.title));

			String s = item.getField(SimpleItem.Fields.abstr);
			tv = (TextView)v.findViewById(R.id.listitem_abstracttext);
			// An empty abstract hides its view (GONE), so the row takes no space for it.
			if (s.length() > 0) {
				tv.setText(s);
				tv.setVisibility(View.VISIBLE);
			} else
				tv.setVisibility(View.GONE);
		} catch (Exception e) {}
	}

	/**
	 * Returns -1 when the id is absent, because the null lookup throws and is caught, or when the
	 * stored item's id differs.
	 */
	private int getStreamStatus(String id) {
		int i = -1;
		try {
			SimpleItem item = streamsstatus.get(id);
			if (item.getField(SimpleItem.Fields.id).equals(id)) {
				i = item.getExtra("streamstatus", -1);
			}
		} catch (Exception e) {}
		return i;
	}

	private void bindViewRadio(View v, SimpleItem item, boolean onair) {
		try {
			int level = 0;
			if (onair){
				// Map the stream status to the indicator level
				switch (getStreamStatus(item.getField(SimpleItem.Fields.id))) {
				case 0:
				case 3:
				case 4:
					level = 1;
					break;
				case 1:
				case 6:
					level = 2;
					break;
				case 2:
					level = 3;
					break;
				default:
					level = 1;
				}
			}

			// The background level cycles with the row position; for example row 7 gets level 7 %
			// 6 = 1.
			v.getBackground().setLevel(getCursor().getPosition() % 6);
			bindViewOnAir(v, item, onair, level);
		} catch (Exception e) {}
	}

	private void bindViewVideo(View v, SimpleItem item, boolean onair) {
		try {
			ImageView thumbnail = (ImageView) v.findViewById(R.id.listitem_thumb);
			mImageLoader.loadImage(thumbnail, item.getThumb(v.getContext(), vieww, viewh));
			v.findViewById(R.id.listitem_playvideoimg).setVisibility(View.VISIBLE);
			// Video rows only ever use state 0 (off air) or 1 (on air).
			if (!onair)	bindViewOnAir(v, item, onair, 0);
			else		bindViewOnAir(v, item, onair, 1);
		} catch (Exception e) {}
	}
	
	@SuppressLint("NewApi")
	private void bindViewOnAir(View v, SimpleItem item, boolean onair, int state) {
		try {
			// Visual indication of onair state
			float alpha = 1.0f;
			// State 0 dims the text frame to half opacity; setAlpha needs API 11, so older devices
			// skip the dimming.
			if (state == 0) {
				alpha = 0.5f;
			}

			if (Build.VERSION.SDK_INT >= 11) {
				v.findViewById(R.id.listitem_textframe).setAlpha(alpha);
			}

			// Channel status text
			TextView tv = (TextView) v.findViewById(R.id.listitem_counttext);
			tv.setVisibility(View.VISIBLE);
			tv.setText(channelstatusmessage[state]);

			Drawable d = getTextViewLeftDrawable(tv);
			// Indicator level follows the state
			d.setLevel(state);

			// At state 2 the level list's current drawable is searched for an AnimationDrawable
			// layer; if none is found, d ends as the last layer and nothing is started.
			if (state == 2) {
				d = ((LevelListDrawable)d).getCurrent();

				if (d instanceof LayerDrawable) {
					LayerDrawable ld = ((LayerDrawable)d);
					for (int i = 0; i < ld.getNumberOfLayers(); i++) {
						d = ld.getDrawable(i);
						if (d instanceof AnimationDrawable) {
							break;
						}
					}
				}

				if (d instanceof AnimationDrawable) {
					((AnimationDrawable)d).start();
				}
			}

		} catch (Exception e) {}
	}

	private Drawable getTextViewLeftDrawable(TextView tv) {
		// Index 0 is the left drawable; if it is missing, live_indicator is installed and the
		// array is read again.
		Drawable d = tv.getCompoundDrawables()[0];
		if (d == null) {
			tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.live_indicator, 0, 0, 0);
		}
		return tv.getCompoundDrawables()[0];
	}

	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View v = null;

		int layout = R.layout.live_listitem_video;
		// Any type other than "video" gets the radio layout.
		if (getItemViewType(cursor) == VIEW_TYPE_RADIO) {
			layout = R.layout.live_listitem_radio;
		}
		
		try {
			v = LayoutInflater.from(context).inflate(MyApplication.overrideResourceSelection(layout, context), parent, false);
		} catch (Exception e) {}
		return v;
	}

	@Override
	public int getItemViewType(int position) {
		// For a CursorAdapter, getItem returns the cursor moved to that position.
		return getItemViewType((Cursor)getItem(position));
	}
	
	public int getItemViewType(Cursor cursor) {
		// Reads the type column by the ordinal of Fields.type, so the cursor's columns must follow
		// the enum order.
		return (cursor.getString(SimpleItem.Fields.type.ordinal()).equals("video")) ? VIEW_TYPE_VIDEO : VIEW_TYPE_RADIO;
	}
	
	@Override
	public int getViewTypeCount() {
		// Two types, matching VIEW_TYPE_VIDEO and VIEW_TYPE_RADIO, so a row view is recycled only
		// into a row of the same layout.
		return 2;
	}
}
