/*
 * Binds rows of tee-time pairings, each with one to three player slots, a group name, a time and a
 * tee. Each row's views are found once and cached in a ViewHolder stored on the view's tag. Later
 * binds reuse that holder to fill the player thumbnails, names, countries, flags and favorite
 * checkboxes, and slots beyond the row's player count are hidden. Player views carry the player id
 * as their tag, and clicks on them are passed to the listener set through the setter. The
 * constructor also reads the thumbnail base URL setting and scans the cursor once to decide
 * whether tees differ across rows.
 */
package com.ibm.events.android.wimbledon.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ibm.events.android.core.FavoritesController;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.misc.PairingsItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MySettings;
import com.ibm.events.android.wimbledon.R;

import java.io.File;
import java.util.Locale;

public class PairingsCursorAdapter extends GenericStringsItemCursorAdapter {
	
	// interface for item click handler
	public static interface OnPairingsPlayerClickListener {
		/**
		 * The view passed in is the clicked player view, and its tag holds that player's id.
		 */
		public void onPairingsPlayerClicked(View view);
	}
	
	// listener instance
	private OnPairingsPlayerClickListener mListener = null;
	
	// true if the TEE values differ across the list
	private boolean splittee = false;
	
	// base url for player thumbnails
	private String baseurl_playerthumbs;
	
	/**
	 * The listener is read at bind time and captured per view, so setting it later affects only
	 * rows bound afterwards.
	 */
	public void setOnPairingsPlayerClickListener(OnPairingsPlayerClickListener listener) {
		mListener = listener;
	}

	public PairingsCursorAdapter(Context context, Cursor c,
			int defaultimageresource) {
		super(context, c, defaultimageresource);
		baseurl_playerthumbs = PersistApplication.getSettingsString(context, "baseurl_playerthumb", null);
		setImageLoaderResources(MySettings.getLoadingPlaceholderResource(context), MySettings.getErrorPlaceholderResource(context));
		// The scan moves the cursor, so it runs here, before any row is bound.
		splittee = calcIsSplitTee();
	}

	/**
	 * 
	 * @return true if TEE fields differ in the cursor/list, false if all TEE fields are the same
	 */
	private boolean calcIsSplitTee() {
		Cursor c = getCursor();
		// move to beginning; an empty list has no split
		if (!c.moveToFirst()) {
			return false;
		}
		boolean result = false;
		// The mTee ordinal is used as the column index, so cursor columns must follow the order of
		// PairingsItem.Fields. For example, tees "1", "1", "10" give true at the third row.
		String first = c.getString(PairingsItem.Fields.mTee.ordinal());
		while (!c.isAfterLast()) {
			if (!first.equals(c.getString(PairingsItem.Fields.mTee.ordinal()))) {
				// compare the TEE value to the original
				result = true;
				break;
			}
			c.moveToNext();
		}
		return result;
	}
	
	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		
		try {
			
			// create item from cursor row
			PairingsItem item = (PairingsItem) PairingsItem
					.createInstanceFromCursor(PairingsItem.class, cursor);
			
			// get holder
			ViewHolder viewHolder = setupViewHolder(view);
			viewHolder.setClickListeners(item, mListener);
			
			// set values for players, hiding those not thru item.getPlayerCount
			int vis = View.VISIBLE;
			// The layout has exactly three player slots. With two players, slots 0 and 1 are
			// filled and slot 2 is hidden. Once vis becomes GONE, it stays GONE for every slot
			// after that.
			for(int i = 0;i<3;i++) {
				if(i>item.getPlayersCount()-1) {
					// vis should be GONE for all subsequent views
					vis = View.GONE;
				} else {
					// VIEW VALUES
					// player thumb
					mImageLoader.loadImage(viewHolder.getPlayerThumbView(i), MyApplication.getPlayerThumbUrl(context,this,item.getPlayerId(i)));
					// countrycode
					viewHolder.getPlayerCountryView(i).setText(item.getPlayerCountry(i));
					// playername
					viewHolder.getPlayerNameView(i).setText(item.getPlayerName(i));
					// Flag Icon
					setCountryFlag(context, item, i, viewHolder.getPlayerCountryView(i));
					
					
					// favorite controls
					viewHolder.getPlayerFavView(i).setChecked(FavoritesController.isPlayerFavorite(context, item.getPlayerId(i)));
				}
				// Visibility is set for every slot on every bind, because recycled rows may carry
				// an earlier state.
				viewHolder.getPlayerViewGroup(i).setVisibility(vis);
			}
			
			// group
			viewHolder.itemgroup.setText(item.getDisplayName());

			// TIME
			viewHolder.itemtime.setText(item.getField(PairingsItem.Fields.mTime));
			
			// TEE
			viewHolder.itemtee.setText(getTeeDisplayText(item));
			
		} catch(Exception ex) { ex.printStackTrace(); }
	}
	
	/**
	 * Return display formatted version of the Tee value for this item
	 * @param item
	 * @return TEE X
	 */
	private String getTeeDisplayText(PairingsItem item) {
		// For example, an mTee of "10" gives "TEE 10".
		String ret = "TEE";
		ret += " "+item.getField(PairingsItem.Fields.mTee);
		return ret;
	}
	
	/**
	 * Sets the player's flag icon to the left of their country abbr
	 * @param c
	 * @param item
	 * @param playerindex
	 * @param view
	 */
	private void setCountryFlag(Context c, PairingsItem item, int playerindex, TextView view) {
		// get the country code
		String cc = item.getPlayerCountryCode(playerindex);
		// An empty code clears any flag left over from a recycled row.
		if(cc.length()<1) {
			view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		} else {
			try { 
				// The flag is found by resource name, so "GBR" looks up drawable flag_gbr.
				// Locale.US keeps the lowercasing the same on every device locale. If there is no
				// such resource, the id is 0, getDrawable throws, and the catch clears the flag.
				int res = c.getResources().getIdentifier("flag_"+cc.toLowerCase(Locale.US), "drawable", c.getPackageName());
				Drawable d = c.getResources().getDrawable(res);
				// Explicit bounds are needed because setCompoundDrawables draws at the drawable's
				// own bounds, unlike the WithIntrinsicBounds variant.
				d.setBounds(0, 0, (int)c.getResources().getDimension(R.dimen.pairings_flag_width), (int)c.getResources().getDimension(R.dimen.pairings_flag_height));
				view.setCompoundDrawables(d, null, null, null);
			} catch(Exception ex) {
				view.setCompoundDrawables(null, null, null, null);
			}
		}
	}
	
	/**
	 * View holder cache
	 * @param itemView
	 * @return
	 */
	private ViewHolder setupViewHolder(View itemView) {
		ViewHolder viewHolder = null;
		try {
			// check for ViewHolder
			viewHolder = (ViewHolder) itemView.getTag(R.layout.pairings_list_item);
		} catch(Exception ex) {}
		if (viewHolder == null) {
			// setup viewHolder
			viewHolder = new ViewHolder(itemView);
			itemView.setTag(R.layout.pairings_list_item, viewHolder);
		}
		return viewHolder;
	}
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		try {
			// The inflated layout may be substituted. Any substitute must contain the ids that
			// ViewHolder looks up.
			int layout = MyApplication.overrideResourceSelection(R.layout.pairings_list_item, context);
			return LayoutInflater.from(context).inflate(layout, parent, false);
		} catch (Exception ex) {
			// A failed inflate returns null to the caller.
			return null;
		}
	}

	// ViewHolder
	private static class ViewHolder {

    	/**
    	 * Three slots, matching the bindView loop.
    	 */
    	public ViewSet[] views = new ViewSet[3];
    	
    	public TextView itemgroup, itemtime, itemtee;
    	
    	public ViewHolder(View itemView) {
    		
    		views[0] = new ViewSet(itemView.findViewById(R.id.pairings_player1));
    		views[1] = new ViewSet(itemView.findViewById(R.id.pairings_player2));
    		views[2] = new ViewSet(itemView.findViewById(R.id.pairings_player3));
    		
    		itemgroup = (TextView) itemView.findViewById(R.id.itemgroup);
    		itemtime = (TextView) itemView.findViewById(R.id.itemtime);
    		itemtee = (TextView) itemView.findViewById(R.id.itemtee);
    	}
    	
    	/**
    	 * Set IDs and click listener for elements of each individual player
    	 * @param item
    	 */
    	public void setClickListeners(PairingsItem item, OnPairingsPlayerClickListener listener) {
    		// Only slots up to the player count get new tags and listeners. The remaining slots
    		// keep their old ones but are hidden by bindView.
    		for(int i = 0;i < item.getPlayersCount();i++) {
    			
    			// base
    			views[i].base.setTag(item.getPlayerId(i));
    			setClickListener(views[i].base, listener);
    			
    			// playerthumb
    			views[i].playerthumb.setTag(item.getPlayerId(i));
    			setClickListener(views[i].playerthumb, listener);
    			
    			// playercountry
    			views[i].playercountry.setTag(item.getPlayerId(i));
    			setClickListener(views[i].playercountry, listener);
    			
    			// playername
    			views[i].playername.setTag(item.getPlayerId(i));
    			setClickListener(views[i].playername, listener);
    			
    			// playerfav
    			views[i].playerfav.setTag(item.getPlayerId(i));
    			setClickListener(views[i].playerfav, listener);
    		}
    	}
    	
    	private void setClickListener(View cv, final OnPairingsPlayerClickListener listener) {
    		try {
    			cv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// With no listener set, clicks are ignored.
						if(listener!=null)listener.onPairingsPlayerClicked(v);
					}
				});
    		} catch(NullPointerException ex) {}
    	}
    	
    	public TextView getPlayerNameView(int playerindex) { return views[playerindex].playername; }
    	public TextView getPlayerCountryView(int playerindex) { return views[playerindex].playercountry; }
    	public CheckBox getPlayerFavView(int playerindex) { return views[playerindex].playerfav; }
    	public ImageView getPlayerThumbView(int playerindex) { return views[playerindex].playerthumb; }
    	public ViewGroup getPlayerViewGroup(int playerindex) { return views[playerindex].base; }
    	
    	// perplayer controls
    	private static class ViewSet {
    		public ViewGroup base;
	    	public TextView playername;
	    	public TextView playercountry;
	    	public CheckBox playerfav;
	    	public ImageView playerthumb;
	    	public ViewSet(View v) {
	    		// Each slot's root view must be a ViewGroup, or this cast fails.
	    		base = (ViewGroup) v;
	    		playername = (TextView) v.findViewById(R.id.itemname);
	    		playercountry = (TextView) v.findViewById(R.id.itemcountry);
	    		playerfav = (CheckBox) v.findViewById(R.id.item_player_fav);
	    		playerthumb = (ImageView) v.findViewById(R.id.pairings_thumbnail);
	    	}
    	}
    }
	
	private File getImageFile(PairingsItem item, int index, Context context) {
    	File file = null;
    	try {
    		File cachedir = context.getCacheDir();
    		String fname = item.getImageFileName(index);
    		file = new File(cachedir, fname);
    	} catch(Exception ex) {}
    	return file;
    }

}
