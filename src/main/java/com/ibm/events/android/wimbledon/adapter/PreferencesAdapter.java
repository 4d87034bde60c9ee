/*
 * Builds a fixed, in-memory menu of preference rows and draws it with section headers. buildCursor
 * fills a SimpleItemCursor in three groups: favourites, reading types (only when cards are
 * allowed) and alerts. Each group is marked by its type field. bindView compares each row's type
 * with the previous row's type to decide whether to show a header. It then sets the row's switch
 * state from ReadingPrefsController or MyPushDelegateHelper. Rows of one type must stay next to
 * each other, or a header would repeat.
 */
package com.ibm.events.android.wimbledon.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.SimpleItem.Fields;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyPushDelegateHelper;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.ReadingPrefsController;
import com.ibm.events.android.wimbledon.base.SimpleItemCursor;
import com.ibm.events.android.wimbledon.base.SlideMenuListCursor;

/**
 * Adapter class for preference tab list in menu
 */
public class PreferencesAdapter extends GenericStringsItemCursorAdapter {
	// FIXME Move this out of here
	public static final String FAVORITE_PLAYER = "player";
	public static final String FAVORITE_EVENT = "event";
	public static final String FAVORITE_COUNTRY = "country";
	
	/**
	 * The name() of each constant becomes the id of a reading row and is the key passed to
	 * ReadingPrefsController.
	 */
	public enum ReadTypes {match, article, video, audio, oop, gallery }
	
	/**
	 * The type values are also the header text that bindView shows above each group.
	 */
	public static final String TYPE_READ = "READING";
	public static final String TYPE_FAV = "FAVOURITING";
	public static final String TYPE_ALERT = "ALERTS";
	
	public PreferencesAdapter(Context context) {
		// The rows are fixed when the adapter is built; the context only decides whether the
		// reading group is included.
		super(context, buildCursor(context), 0);
	}
	
	private static Cursor buildCursor(Context context) {
		
		SimpleItemCursor c = new SimpleItemCursor() {

			@Override
			protected String makeCursorId(SimpleItem item) {
				// Each row's id is the cursor's getCount() at the moment the id is made.
				return Integer.toString(getCount());
			}
			
		};



		SimpleItem item = new SimpleItem();
		// One SimpleItem is filled and added repeatedly; the type stays set until the next group
		// changes it, so within a group only id and title change.
		item.setField(Fields.type, TYPE_FAV);
		
		item.setField(Fields.id, FAVORITE_PLAYER);
		item.setField(Fields.title, "Favourite Players");
		c.addItem(item);
		
		item.setField(Fields.id, FAVORITE_EVENT);
		item.setField(Fields.title, "Favourite Events");
		c.addItem(item);
		
		

			item.setField(Fields.id, FAVORITE_COUNTRY);
			item.setField(Fields.title, "Favourite Countries");
			c.addItem(item);
		
		// Without cards, the alerts group follows the favourites group directly, so the ALERTS
		// header comes right after the favourite rows.
		if (SlideMenuListCursor.isCardsAllowed(context)) {
			
			item.setField(Fields.type, TYPE_READ);
			
			item.setField(Fields.id, ReadTypes.match.name());
			item.setField(Fields.title, "Match Results");
			c.addItem(item);
			
			item.setField(Fields.id, ReadTypes.article.name());
			item.setField(Fields.title, "News");
			c.addItem(item);
			
			item.setField(Fields.id, ReadTypes.video.name());
			item.setField(Fields.title, "Video Clips");
			c.addItem(item);
			
			item.setField(Fields.id, ReadTypes.audio.name());
			item.setField(Fields.title, "Podcasts");
			c.addItem(item);
			
			item.setField(Fields.id, ReadTypes.oop.name());
			item.setField(Fields.title, "Player Info");
			c.addItem(item);
			
			item.setField(Fields.id, ReadTypes.gallery.name());
			item.setField(Fields.title, "Galleries");
			c.addItem(item);
			
		}
		
		item.setField(Fields.type, TYPE_ALERT);
		
		// These ids are the keys that getAlertsPref matches to pick which alert setting the switch
		// shows.
		item.setField(Fields.id, "preferences_player_alerts");
		item.setField(Fields.title, "Player Alerts");
		c.addItem(item);
		
		item.setField(Fields.id, "preferences_general_alerts");
		item.setField(Fields.title, "General Alerts");
		c.addItem(item);
		
		return c;
		
	}

	/**
	* @see android.widget.CursorAdapter#bindView(android.view.View, android.content.Context, android.database.Cursor)
	*/
	@Override
	public void bindView(View view, Context context, Cursor c) {
		try {	
			SimpleItem item = SimpleItem.createInstanceFromCursor(c);

			// Section header
			String value = item.getField(Fields.type);
			SimpleItem previousItem;
			// The first row has no predecessor, so its type is compared against a fresh SimpleItem
			// instead.
			if(c.getPosition() < 1) {
				// Cursor is at first element we need dummy
				previousItem = new SimpleItem();
			} else {
				// Steps the cursor back one row to read the previous row's type; the current row
				// was already read into item.
				if(c.moveToPrevious()) {
					// Get previous item
					previousItem = SimpleItem.createInstanceFromCursor(c);
				} else {
					// No previous item stop right here
					return;
				}
			}
			
			TextView header = (TextView) view.findViewById(R.id.header);
			// For example, with types FAV, FAV, READ, the second row hides its header and the
			// third shows "READING".
			if(value.equals(previousItem.getField(Fields.type))) { // Same type header no need to show
				header.setVisibility(View.GONE);
			} else { // Different type than last header set
				header.setText(value);
				header.setVisibility(View.VISIBLE);
			}
			
			// List item
			TextView text = (TextView) view.findViewById(R.id.text);
			text.setText(item.getField(Fields.title));
			
			// Favourite rows have no switch drawable and no checked state.
			if (value.equals(TYPE_FAV)) // no toggle buttons for favourites
				text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			else if (value.equals(TYPE_READ)) {
				// Reading rows get the switch drawable, checked from the stored reading preference
				// for their id, with true as the default; the text view must be Checkable for the
				// cast.
				text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.switch_green, 0);
				((Checkable)text).setChecked(ReadingPrefsController.isSet(context, item.getField(Fields.id), true));
			}
			else {
				// Every other row is an alert row, and its switch reflects the push setting chosen
				// by getAlertsPref.
				text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.switch_green, 0);
				((Checkable)text).setChecked(getAlertsPref(context, item.getField(Fields.id)));
			}
		} catch (Exception e) {}
	}
	
	/**
	 * Maps an alert row id to a push setting; any id other than the general or location keys,
	 * including "preferences_player_alerts", reads the player alerts setting.
	 */
	private boolean getAlertsPref(Context context, String pref)
	{
		if (pref.equals("preferences_general_alerts"))
			return MyPushDelegateHelper.isGeneralAlertsEnabled(context);
		if (pref.equals("preferences_location_alerts"))
			return MyPushDelegateHelper.isLocationTrackingEnabled(context);
		
		return MyPushDelegateHelper.isPlayerAlertsEnabled(context);
	}
	
	/**
	* @see android.widget.CursorAdapter#newView(android.content.Context, android.database.Cursor, android.view.ViewGroup)
	*/
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View v = null;
		try {
								  	
			// A failed inflation leaves v null, and that null is returned.
			v = LayoutInflater.from(context).inflate(MyApplication.overrideResourceSelection(R.layout.preferences_list_item_new,context), parent, false);
			
		} catch (Exception e) {}
		return v;
	}
	
	/**
	 * Not read anywhere in this class.
	 */
	public boolean showdateheader = false; // header not wanted

}
