/*
 * Builds an in-memory MatrixCursor of slide-out menu entries, with one column per
 * SlideMenuButtonItem.Fields constant in enum order. getItems assembles a fixed sequence of
 * entries, each given a running index as its _id. createCursor adds the non-null entries as rows,
 * and getPositionForClass searches the same sequence by class name. Both static methods rebuild
 * the list on every call, so the entry order and the presence of the cards entry follow the
 * current settings.
 */
package com.ibm.events.android.wimbledon.base;

import android.content.Context;
import android.database.MatrixCursor;

import com.ibm.events.android.core.AppSettings;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.activity.BlogActivity;
import com.ibm.events.android.wimbledon.activity.CMatchActivity;
import com.ibm.events.android.wimbledon.activity.CardActivity;
import com.ibm.events.android.wimbledon.activity.DrawsActivity;
import com.ibm.events.android.wimbledon.activity.GuideActivity;
import com.ibm.events.android.wimbledon.activity.LiveActivity;
import com.ibm.events.android.wimbledon.activity.NewsActivity;
import com.ibm.events.android.wimbledon.activity.PhotoGalleryActivity;
import com.ibm.events.android.wimbledon.activity.PlayersActivity;
import com.ibm.events.android.wimbledon.activity.PreferencesActivityNew;
import com.ibm.events.android.wimbledon.activity.ScheduleActivity;
import com.ibm.events.android.wimbledon.activity.ScoresActivity;
import com.ibm.events.android.wimbledon.activity.SocialHillActivity;
import com.ibm.events.android.wimbledon.activity.VideoActivity;
import com.ibm.events.android.wimbledon.fragment.FeedbackFragment;
import com.xtify.rn.RichNotifInboxActivity;

import java.util.Arrays;

public class SlideMenuListCursor extends MatrixCursor {

	SlideMenuListCursor() {
		super(SlideMenuListCursor.getItemFieldNames());
	}

	protected SlideMenuListCursor(String[] columnNames) {
		super(columnNames);
	}
	
	/**
	 * MatrixCursor matches row values to columns by position, so item fields must follow the same
	 * enum order.
	 */
	private static String[] getItemFieldNames() {
		String a[] = new String[SlideMenuButtonItem.Fields.values().length];
		for (int i = 0; i < a.length; i++) {
			a[i] = SlideMenuButtonItem.Fields.values()[i].toString();
		}
		return a;
	}
	
	public void addItem(SlideMenuButtonItem item) {
		try {
			// addRow throws when the value count differs from the column count; such an item is
			// skipped without a row.
			addRow(item.getFields());
		}
		catch (Exception e) {
			
		}
	}
	
	public static SlideMenuListCursor createCursor(boolean radio, Context c) {
		SlideMenuListCursor cursor = new SlideMenuListCursor();
		// Unused trailing slots of the 50-slot array are null and skipped here.
		for (SlideMenuButtonItem item : getItems(radio, c)) {
			if (item != null) {
				cursor.addItem(item);
			}
		}
		return cursor;
	}
	
	public static int getPositionForClass(Class activityclass, boolean radio, Context c) {
		try {
			String classname = activityclass.getCanonicalName();
			for (SlideMenuButtonItem item : getItems(radio, c)) {
				// The comparison with the canonical name ignores case; the result is the stored
				// _id, and 0 when no entry matches or an error occurs, so an unknown class maps to
				// the first entry.
				if (item != null && item.getField(SlideMenuButtonItem.Fields.activityclass).equalsIgnoreCase(classname)) {
					return item.getFieldInt(SlideMenuButtonItem.Fields._id, 0);
				}
			}
		}
		catch (Exception e) {
			
		}
		return 0;
	}
	
	private static SlideMenuButtonItem[] getItems(boolean radio, Context c) {
		// Fixed capacity of 50 slots; the list fills at most 17 (cards, 13 more standard screens,
		// shop, social and inbox).
		SlideMenuButtonItem[] items = new SlideMenuButtonItem[50];
		Arrays.fill(items, null);
		// Starting at -1 with pre-increment makes each index argument equal its slot, because the
		// array index is evaluated before the call; with cards allowed, Cards is 0 and Scores 1,
		// otherwise Scores is 0.
		int i = -1;
		
		if (isCardsAllowed(c)) {
			items[++i] = SlideMenuButtonItem.createStandardItem(c, CardActivity.class, R.layout.slideout_menu_list_item, -1, i);
		}
		items[++i] = SlideMenuButtonItem.createStandardItem(c, ScoresActivity.class, R.layout.slideout_menu_list_item, -1, i);
		items[++i] = SlideMenuButtonItem.createStandardItem(c, CMatchActivity.class, R.layout.slideout_menu_list_item, -1, i);
		items[++i] = SlideMenuButtonItem.createStandardItem(c, DrawsActivity.class, R.layout.slideout_menu_list_item, -1, i);
		items[++i] = SlideMenuButtonItem.createStandardItem(c, ScheduleActivity.class, R.layout.slideout_menu_list_item, -1, i);
		items[++i] = SlideMenuButtonItem.createStandardItem(c, NewsActivity.class, R.layout.slideout_menu_list_item, -1, i);
		items[++i] = SlideMenuButtonItem.createStandardItem(c, BlogActivity.class, R.layout.slideout_menu_list_item, -1, i);
		items[++i] = SlideMenuButtonItem.createStandardItem(c, LiveActivity.class, R.layout.slideout_menu_list_item, -1, i);
		items[++i] = SlideMenuButtonItem.createStandardItem(c, PlayersActivity.class, R.layout.slideout_menu_list_item, -1, i);
		items[++i] = SlideMenuButtonItem.createStandardItem(c, VideoActivity.class, R.layout.slideout_menu_list_item, -1, i);
		items[++i] = SlideMenuButtonItem.createStandardItem(c, PhotoGalleryActivity.class, R.layout.slideout_menu_list_item, -1, i);
		// This class is a Fragment, so buildIntent throws FragmentNotActivityException for this
		// entry.
		items[++i] = SlideMenuButtonItem.createStandardItem(c, FeedbackFragment.class, R.layout.slideout_menu_list_item, -1, i);
		items[++i] = SlideMenuButtonItem.createStandardItem(c, GuideActivity.class, R.layout.slideout_menu_list_item, -1, i);
		items[++i] = SlideMenuButtonItem.createStandardItem(c, PreferencesActivityNew.class, R.layout.slideout_menu_list_item, -1, i);

		// The shop entry is a URL item with its label from setting "msg_shop" (default "Shop") and
		// drawable 0, so it shows no icon.
		items[++i] = SlideMenuButtonItem.createUrlItem(MyApplication.getSettingsString(c, "msg_shop", "Shop"),
					"url_shop", "stub_shop", R.layout.slideout_menu_list_item, 0, i);
		
		items[++i] = SlideMenuButtonItem.createStandardItem(c, SocialHillActivity.class, R.layout.slideout_menu_list_item, -1, i);
		items[++i] = SlideMenuButtonItem.createStandardItem(c, RichNotifInboxActivity.class, R.layout.slideout_menu_list_item, -1, i);
		
		return items;
		
	}
	
	/**
	 * Cards show when the "int_cards_enable" threshold (default 0) is at or below the app's
	 * version number; for example, threshold 3.0 with version 2.5 hides them.
	 */
	public static boolean isCardsAllowed(Context a) {
		double target = PersistApplication.getSettingsDouble(a, "int_cards_enable", 0);
		return (target <= AppSettings.getVersionName(a,a.getClass()));
	}

}
