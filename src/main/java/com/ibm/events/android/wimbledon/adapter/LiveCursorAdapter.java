/*
 * Binds live video and radio channel rows. The cursor's type column picks the layout and binding:
 * "video" means a video row, and anything else a radio row. Each row gets a title, an abstract or
 * a fallback broadcast time from a fixed map, and a status indicator. The indicator pairs a text
 * from the live_channel_status array with a level on the text's left drawable, and level 2 starts
 * an animation. Radio status comes from the streamsstatus map, which updateStreamsStatus replaces
 * before asking for a rebind.
 */
package com.ibm.events.android.wimbledon.adapter;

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
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MySettings;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.utils.Utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Adapter for the live video and radio channel list
 */
public class LiveCursorAdapter extends GenericStringsItemCursorAdapter{
	private int vieww, viewh;
	private static final int VIEW_TYPE_VIDEO = 0;
	private static final int VIEW_TYPE_RADIO = 1;
	/**
	 * Keyed by trimmed, lower-case channel title.
	 */
	private Map<String,String> mRadioDates = new HashMap<String, String>();

	/**
	 * Stream status items keyed by channel id; read only by getStreamStatus.
	 */
	private HashMap<String,SimpleItem> streamsstatus = new HashMap<String,SimpleItem>();
	/**
	 * fast lookup strings of live states
	 */
	private String[] channelstatusmessage;
	
	public LiveCursorAdapter(Context context, Cursor c, int defaultimageresource) {
		super(context, c, defaultimageresource);
		//cache strings
		channelstatusmessage = context.getResources().getStringArray(R.array.live_channel_status);
		//turn on image loading support
		this.setImageLoaderResources(MySettings.getLoadingPlaceholderResource(context), MySettings.getErrorPlaceholderResource(context));
		//cache widths of default images, so we can scale them on use
		Resources res = context.getResources();
		vieww = (int) res.getDimension(R.dimen.baselist_item_width);
		viewh = (int) res.getDimension(R.dimen.baselist_item_height);
		buildRadioMap();
	}

	/**
	 * Stores the given map itself, not a copy, and notifyDataSetChanged makes the list rebind
	 * every row with the new statuses.
	 */
	public void updateStreamsStatus(HashMap<String,SimpleItem> streamsstatus2) {
		streamsstatus = streamsstatus2;
		notifyDataSetChanged();
	}

	/**
	 * Broadcast times shown for radio channels without an abstract, keyed by lower-case title
	 */
	private void buildRadioMap() {
		mRadioDates.put("live @ wimbledon", "12 noon - 7pm BST");
		mRadioDates.put("live radio", "9am BST - Close of Play");
		mRadioDates.put("centre court radio", "1pm BST - Close of Play");
		mRadioDates.put("no.1 court radio", "1pm BST - Close of Play");
	}
	
	@SuppressLint("NewApi")
	public void bindView(View v, Context context, Cursor cursor) {
		try{
			SimpleItem item = (SimpleItem)SimpleItem.createInstanceFromCursor(cursor);	
			boolean onair = item.getExtra("onair", false);
			// A null type throws here, and the catch below then skips the whole row.
			if(item.getField(SimpleItem.Fields.type).equals("video")){                     
				bindViewVideo(v,item,onair);			
			}else{
				bindViewRadio(v,item,onair);
			}
			//TITLE
			TextView tv = (TextView)v.findViewById(R.id.listitem_titletext);
			String mTitle = item.getField(SimpleItem.Fields.title);
			Utils.log(LiveCursorAdapter.class.getSimpleName(),mTitle);
			
			tv.setText(mTitle);
			//DESCRIPTION OR DATE
			String s;
			s = item.getField(SimpleItem.Fields.abstr);
			//Do radio date map replacement
			if(s.trim().isEmpty()){
				s=mRadioDates.get(mTitle.toLowerCase(Locale.getDefault()).trim());
			}
			tv = (TextView)v.findViewById(R.id.listitem_abstracttext);
			if(s != null && s.length()>0){
				tv.setText(s);
				tv.setVisibility(View.VISIBLE);
			}else{
				tv.setVisibility(View.GONE);
			}
			
		}catch(Exception e){
			
		}
	}
	
	/**
	 * Returns -1 when there is no entry for the id (the null dereference is caught), when the
	 * entry's own id differs, or when it lacks a "streamstatus" extra.
	 */
	private int getStreamStatus(String id){
		int status = -1;
		try{
			SimpleItem item = streamsstatus.get(id);
			if(item.getField(SimpleItem.Fields.id).equals(id)){
				status = item.getExtra("streamstatus", -1);
			}
		}catch(Exception e){
			
		}
		return status;
	}
	
	private void bindViewRadio(View v, SimpleItem item, boolean onair){
		try{
			int level = 0;
			// Off-air radio stays at level 0. On air, statuses 0, 3 and 4 and any other value,
			// including -1, map to 1. Statuses 1 and 6 map to 2, the animated level, and status 2
			// maps to 3.
			if(onair){
				//map the stream status to the indicator level
				switch(getStreamStatus(item.getField(SimpleItem.Fields.id))){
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
			// The background level cycles through 0–5 with the row position; row 7 gets level 1,
			// for example. A view without a background throws here and skips the indicator.
			v.getBackground().setLevel(getCursor().getPosition() % 6);
			bindViewOnAir(v,item,onair,level);
		}catch(Exception e){
			
		}
	}
	
	private void bindViewVideo(View v, SimpleItem item, boolean onair){
		try{
			ImageView thumbnail = (ImageView)v.findViewById(R.id.listitem_thumb);
			mImageLoader.loadImage(thumbnail, item.getThumb(v.getContext(), vieww, viewh));
			
			//Show play icon
			v.findViewById(R.id.listitem_playvideoimg).setVisibility(View.VISIBLE);
			
			if(onair){
				// Video rows use only state 1 on air and 0 off air, never the animated state.
				bindViewOnAir(v,item,onair, 1);
			}else{
				bindViewOnAir(v,item,onair, 0);
			}
		}catch(Exception e){
			
		}
	}
	
	@SuppressLint("NewApi")
	private void bindViewOnAir(View v, SimpleItem item, boolean onair, int state){
		Utils.log(LiveCursorAdapter.class.getSimpleName(), "bindViewOnAir() fired");
		try{
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			}
			TextView tv = (TextView)v.findViewById(R.id.listitem_counttext);
			tv.setVisibility(View.VISIBLE);	
			tv.setText(channelstatusmessage[state]);
			
	    	Drawable d = getTextViewLeftDrawable(tv);
	    	
	    	//turn off or on animation as is required
	    	d.setLevel(state);

	    	if(state==2){
	    		//start the animation found in the current level, possibly inside a layer
	    		Drawable current = ((LevelListDrawable)d).getCurrent();
	    		if(current instanceof LayerDrawable){	    			
	    			LayerDrawable ld = ((LayerDrawable)current);
	    			for(int i = 0; i<ld.getNumberOfLayers();i++){
	    				current = ld.getDrawable(i);
	    				if(current instanceof AnimationDrawable){
	    					break;
	    				}
	    			}
	    		}
	    		if (current instanceof AnimationDrawable) {
	    			((AnimationDrawable)current).start();
	    		}
	    	}
	    	
	    }catch(Exception e){
	    
	    }
	}

	/**
	 * Sets live_indicator only when no left drawable exists, so a recycled view keeps its drawable
	 * and its level state.
	 */
	private Drawable getTextViewLeftDrawable(TextView tv){
		//get currently set drawable
		Drawable d = tv.getCompoundDrawables()[0];
		//no left drawable set yet
        if(d==null){
            tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.live_indicator, 0, 0, 0);
        }
    	//Now get again
    	return tv.getCompoundDrawables()[0];
	} 
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View v = null;
		int layout = R.layout.live_listitem_video;
		// Type 1 is VIEW_TYPE_RADIO; every other row inflates the video layout.
		if(getItemViewType(cursor) == 1){
			layout = R.layout.live_listitem_radio;
		}
		try{
			v = LayoutInflater.from(context).inflate(MyApplication.overrideResourceSelection(layout, context), parent, false);
		}catch(Exception e){
			
		}

		return v;
	}
	
	@Override
	public int getItemViewType(int position) {
	    // CursorAdapter.getItem returns the cursor moved to that position, so the type is read
	    // from that row.
	    return getItemViewType((Cursor) getItem(position));
	}

	public int getItemViewType(Cursor cursor) {
	    // Reads the type column by the ordinal of SimpleItem.Fields.type, so the cursor's column
	    // order must match that enum.
	    return cursor.getString(SimpleItem.Fields.type.ordinal()).equals("video") ? VIEW_TYPE_VIDEO : VIEW_TYPE_RADIO;
	}

	@Override
	public int getViewTypeCount() {
	    // Two view types let the list recycle video and radio rows separately, so newView's layout
	    // choice stays valid when rows are reused.
	    return 2;
	}
}
