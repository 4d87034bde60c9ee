/*
 * Draws the rows of the live list (radio streams, live video and an "ask" entry) and keeps radio
 * playback state in a shared preferences file named after this class. The static setters store the
 * id of the stream now playing and an integer play state. getRadioState compares a row's id with
 * the stored id, so only the playing row reports the stored state and every other row reports 2.
 * getView turns that number into BUFFERING, LISTENING or LIVE NOW text and a matching button.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.GenericStringsItemAdapter;
import com.ibm.events.android.core.radio.RadioItem;
import com.ibm.events.android.core.video.VideoLiveItem;

public class LiveListArrayAdapter extends GenericStringsItemAdapter {

	public LiveListArrayAdapter(Context context, int viewResourceId) {
		super(context, viewResourceId);
	}

	/**
	 * Landscape means width greater than height; it decides whether the live-now badge sits below
	 * or to the left of the status text.
	 */
	public boolean isLandscape()
	{
		Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); 
		return (display.getWidth()>display.getHeight());
	}
	
	public int getRadioState(String id)
	{
		return getRadioState(id,getContext());
	}
	
	/**
	 * A one-field item whose field 0 becomes the row title of the "ask" entry.
	 */
	public static class AskLiveItem extends GenericStringsItem
	{
		public AskLiveItem(String id) {
			super(id);
		}
		
		@Override
		public int getFieldCount() {
			return 1;
		}
	}
	
	/**
	 * Preference keys for the stored play state and the id of the stream now playing.
	 */
	public static final String PLAY_STATE="playstate";
	public static final String NOW_PLAYING="nowplaying";
	
	public static String getCurrentPlayingId(Context c)
	{
		// MODE_MULTI_PROCESS makes the read reload the file, so state written from another process
		// sharing it is seen.
		int cont=Context.MODE_MULTI_PROCESS;
		SharedPreferences sp= c.getSharedPreferences(LiveListArrayAdapter.class.getName(),cont);
		return sp.getString(NOW_PLAYING, "");
	}
	
	public static int getCurrentPlayState(Context c)
	{
		int cont=Context.MODE_MULTI_PROCESS;
		SharedPreferences sp = c.getSharedPreferences(LiveListArrayAdapter.class.getName(),cont);
		// Returns 0 when no state has been written yet.
		int ret = sp.getInt(PLAY_STATE, 0);
		return ret;
	}
	
	/**
	 * For example, with "r1" stored as playing and play state 3, row r1 gets 3 (LISTENING) and row
	 * r2 gets 2, which getView shows as LIVE NOW.
	 */
	public static int getRadioState(String id, Context c)
	{
		int out=0;
		if (getCurrentPlayingId(c).equals(id))
		{
			out=getCurrentPlayState(c);
		}
		else
		{
			out=2;
		}
		return out;
	}
	
	/**
	 * Returns 0 if reading the id throws.
	 */
	public static int getRadioState(RadioItem item, Context c)
	{
		int out=0;
		try {
			out=getRadioState(item.getField(RadioItem.Fields.id),c);
		} catch (Exception e) {
		}
		return out;
	}
	
	public static void setRadioState(String id, int value, Context c)
	{
		try {
			int cont=Context.MODE_MULTI_PROCESS;
			SharedPreferences sp = c.getSharedPreferences(LiveListArrayAdapter.class.getName(),cont);
			SharedPreferences.Editor ed=sp.edit();
			// A null id keeps the stored playing id and updates only the state; both values are
			// committed in one edit.
			if (id!=null)
			{
				ed.putString(NOW_PLAYING,id);
			}
			ed.putInt(PLAY_STATE, value).commit();
		} catch (Exception e) {
		}
	}
	
	public static void setRadioState(RadioItem item, int value, Context c)
	{
		try {
			String id=null;
			if (item!=null)
			{
				id=item.getField(RadioItem.Fields.id);
			}
			setRadioState(id,value,c);
		} catch (Exception e) {
		}
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v=null;
		try {
			GenericStringsItem item=getItem(position);
			// A new row is inflated for every call and convertView is not reused.
			v = LayoutInflater.from(getContext()).inflate(
  			      MyApplication.overrideResourceSelection(R.layout.live_list_item,getContext()), parent, false);
		  	TextView t=(TextView)v.findViewById(R.id.liveitemtitle);
		  	TextView s=(TextView)v.findViewById(R.id.liveonairtext);
		  	ImageView icon=(ImageView)v.findViewById(R.id.liveitemicon);
		  	ImageView button=(ImageView)v.findViewById(R.id.liveitembutton);
		  	
		  	if (item instanceof RadioItem)
		  	{
		  		t.setText(item.getField(RadioItem.Fields.name));
		  		icon.setImageResource(R.drawable.live_button_radio);
		  		if (((RadioItem)item).isOnAir())
		  		{
		  			
		  			if (isLandscape())
		  			{
		  				s.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.live_button_livenow);
		  			}
		  			else
		  			{
		  				s.setCompoundDrawablesWithIntrinsicBounds(R.drawable.live_button_livenow, 0, 0, 0);
		  			}
		  			
		  			
		  			// State 1 shows a rotating loader, 3 shows a stop button, and every other
		  			// value (0, 2 or anything else) shows LIVE NOW with a play button.
		  			switch (getRadioState(item.getField(RadioItem.Fields.id))) {
		  			    
		  			case 1:
		  					s.setText("BUFFERING");
		  					button.setImageResource(R.drawable.loading_circle_purple);
		  					Animation loadingrotator=AnimationUtils.loadAnimation(getContext(), R.anim.rot);
		  					button.startAnimation(loadingrotator);
		  					break;
		  			
		  			case 3:
		  					s.setText("LISTENING");
		  					button.clearAnimation();
		  					button.setImageResource(R.drawable.live_button_stop);
		  					break;
		  			default:
		  					s.setText("LIVE NOW");
		  					button.clearAnimation();
		  		  			button.setImageResource(R.drawable.live_button_play);
		  					break;
		  			}
		  			
		  		}
		  		else
		  		{
		  			s.setText("(OFF AIR)");
		  			s.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
	  				button.setImageResource(R.drawable.live_button_play_greyed);
		  		}
		  	}
		  	else
		  	{
		  		if (item instanceof VideoLiveItem)
		  		{
		  			t.setText(item.getField(VideoLiveItem.Fields.shorttitle));
		  			icon.setImageResource(R.drawable.live_button_video);
		  			// Video counts as live only when its live field equals "true", ignoring case;
		  			// anything else, including null, shows off air.
		  			if ("true".equalsIgnoreCase(item.getField(VideoLiveItem.Fields.live)))
		  			{
		  				s.setText("LIVE NOW");
		  				if (isLandscape())
		  				{
		  					s.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.live_button_livenow);
		  				}
		  				else
		  				{
		  					s.setCompoundDrawablesWithIntrinsicBounds(R.drawable.live_button_livenow,0,0,0);
		  				}

		  				button.setImageResource(R.drawable.live_button_play);
		  			}
		  			else
		  			{
		  				s.setText("(OFF AIR)");
		  				s.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		  				button.setImageResource(R.drawable.live_button_play_greyed);
		  			}
		  		}
		  		else
		  		{
		  			if (item instanceof AskLiveItem)
		  			{
		  				t.setText(item.getField(0));
				  		// Ask rows get a purple title and no status text or badge.
				  		t.setTextColor(v.getContext().getResources().getColor(R.color.purplelight));
		  				icon.setImageResource(R.drawable.live_button_ask);
		  				s.setText("");
	  					s.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
	  					
	  					//no button is shown for this item
			  			button.setImageResource(R.drawable.live_button_play_greyed);
			  			button.setImageResource(R.drawable.blank);
		  			}
		  		}
		  	}
			  	
		} catch (Exception e) {
			// Failures are logged. If inflation itself failed, there is no row to return, so the
			// error is rethrown; otherwise the partly filled row is returned.
			Log.e("LiveListArrayAdapter", "getView failed at position " + position, e);
			if (v==null)
			{
				throw new RuntimeException(e);
			}
		}
		return v;
	}
	
	/**
	 * Returns the id only for video and radio rows, and null for ask rows and any other type.
	 */
	public String getLiveItemId(int position)
	{
		GenericStringsItem item=getItem(position);
		if (item instanceof VideoLiveItem)
		{
			return ((VideoLiveItem)item).getField(VideoLiveItem.Fields.id);
		}
		else
		{
			if (item instanceof RadioItem)
			{
				return ((RadioItem)item).getField(RadioItem.Fields.id);
			}
		}
		return null;
	}
	
	/**
	 * Returns null when looking up the position or the item throws.
	 */
	public GenericStringsItem findItemById(String id)
	{
		GenericStringsItem item=null;
		try {
			item=getItem(getPositionForID(id));
		} catch (Exception e) {
		}
		return item;
	}
	
}
