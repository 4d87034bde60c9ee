/*
 * Holds one slide-out menu entry as a GenericStringsItem whose string fields are indexed by the
 * Fields enum. It turns those fields into either an Intent to launch or a row view. buildIntent
 * tries the options in this order: a stub URL from settings, then a check that throws for Fragment
 * classes, then a URL with or without a target class, and finally a plain explicit intent. The
 * static factories fill the fields for an activity entry or a URL entry. SlideMenuListCursor
 * stores those fields as cursor columns in enum order.
 */
package com.ibm.events.android.wimbledon.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.MySettings;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.activity.CMatchActivity;
import com.ibm.events.android.wimbledon.activity.CMatchDetailActivity;
import com.ibm.events.android.wimbledon.activity.ScheduleActivity;
import com.ibm.events.android.wimbledon.activity.StubActivity;

import java.util.ArrayList;
import java.util.Vector;

public class SlideMenuButtonItem extends GenericStringsItem {
	
	public static final String STUB_NAME = "stubname";
	
	/**
	 * The constant order is the field index order: getFieldCount reports the count, and
	 * SlideMenuListCursor uses the names as column names. Inserting or reordering constants
	 * therefore shifts where every value is stored.
	 */
	public enum Fields {
		label,
		subtitle,
		layout,
		drawable,
		activityclass,
		url,
		webtitle,
		enabled,
		disabledmessage,
		stubname,
		ignorestub,
		islive,
		extrainfo,
		intentflags,
		_id
	}

	static public final Parcelable.Creator<SlideMenuButtonItem> CREATOR
    	= new Parcelable.Creator<SlideMenuButtonItem>() {
        public SlideMenuButtonItem createFromParcel(Parcel in) {
            return new SlideMenuButtonItem(in);
        }
        
        public SlideMenuButtonItem[] newArray(int size) {
            return new SlideMenuButtonItem[size];
        }
	};
	
	public SlideMenuButtonItem() {
		super();
	}
	
	public SlideMenuButtonItem(String title) {
		super(title);
	}
	
	public SlideMenuButtonItem(Parcel in) {
		super(in);
	}
	
	public SlideMenuButtonItem(Vector<String> list) {
		super(list);
	}
	
	public SlideMenuButtonItem(ArrayList al) {
		super(al);
	}
	
	@Override
	public int getFieldCount() {
		return Fields.values().length;
	}
	
	/**
	 * Carries the item, so the caller can show the fragment instead of starting an activity.
	 */
	public static class FragmentNotActivityException extends Exception {
		private static final long serialVersionUID = 1L;
		public SlideMenuButtonItem item;
		public FragmentNotActivityException(SlideMenuButtonItem item) {
			this.item = item;
		}
	}
	
	/**
	 * The stubname field names a settings key, not a URL; this returns null when that field is
	 * empty, when ignorestub parses as true, or when the setting's value is empty, and otherwise
	 * returns that value.
	 */
	private String getStub(PersistActivity a) {
		String ret = getField(Fields.stubname);
		if (ret.length() >= 1) {
			try {
				if (Boolean.parseBoolean(getField(Fields.ignorestub))) {
					return null;
				}
			}
			catch (Exception e) {}
			ret = PersistApplication.getSettingsString(a, ret, "");
			if (ret.length() < 1) {
				return null;
			}
			return ret;
		}
		return null;
	}
	
	protected Class<?> getActivityClass() {
		Class<?> activityclass = null;
		try {
			// An empty name, as URL items store, or an unknown name leaves the result null.
			activityclass = Class.forName(getField(Fields.activityclass));
		}
		catch (Exception e) {
			
		}
		return activityclass;
	}
	
	/**
	 * Extras are nested in a Bundle under EXTRA_INTENT. With no target class, StubActivity is used
	 * and this item's class name, if any, goes under the key "Class".
	 */
	private Intent buildUrlIntent(PersistActivity a, String url, String title, Class<?> activityclass) {
		Intent i;
		Bundle b;
		b = new Bundle();
		b.putString("url", url);
		if (title != null) {
			b.putString("title", title);
		}
		b.putString("showprogress", "true");
		b.putString("initialscale", "0");
		b.putString(STUB_NAME, getField(Fields.stubname));
		b.putBoolean("exclusive", true);
		if (activityclass == null) {
			activityclass = StubActivity.class;
			Class<?> itemclass = getActivityClass();
			if (itemclass != null) {
				b.putString(Class.class.getSimpleName(), itemclass.getCanonicalName());
			}
		}
		i = new Intent(a, activityclass);
		i.putExtra(Intent.EXTRA_INTENT, b);
		return i;
	}
	
	public Intent buildIntent(PersistActivity a) throws FragmentNotActivityException {
		Intent i = null;
		try {
			String stub = getStub(a);
			String title = getField(Fields.webtitle);
			// An empty webtitle falls back to the label.
			if (title.length() < 1) {
				title = getField(Fields.label);
			}
			// A configured stub wins over both url and activityclass, and passing a null class
			// routes it to StubActivity.
			if (stub != null) {
				i = buildUrlIntent(a, stub, title, null);
				return i;
			}
			String url = getField(Fields.url);
			Class<?> activityclass = getActivityClass();
			// Fragment classes cannot be started by an Intent; this exception is rethrown below
			// while every other exception is swallowed.
			if (activityclass != null && Fragment.class.isAssignableFrom(activityclass)) {
				throw new FragmentNotActivityException(this);
			}
			// The url field is a settings key resolved with default ""; the result opens through
			// ACTION_VIEW, and the page view is tracked against StubActivity.
			if (url != null && activityclass == null) {
				String u = PersistApplication.getSettingsString(a, url, "");
				i = new Intent(Intent.ACTION_VIEW, Uri.parse(u));
				Bundle b = new Bundle();
				b.putString("title", title);
				b.putString(STUB_NAME, getField(Fields.stubname));
				b.putBoolean("exclusive", true);
				i.putExtras(b);
				MyNamingUtility.trackPageViewManual(a, StubActivity.class, u);
			}
			else if (url != null) {
				String u = PersistApplication.getSettingsString(a, url, "");
				i = buildUrlIntent(a, u, title, activityclass);
			}
			else {
				i = new Intent(a, activityclass);
			}
			
			// Flags are read as an int defaulting to 0; a non-zero value replaces all flags on the
			// intent.
			int flags = getFieldInt(Fields.intentflags, 0);
			if (flags != 0) {
				i.setFlags(flags);
			}
		}
		catch (FragmentNotActivityException e) {
			throw e;
		}
		catch (Exception e) {
		}
		return i;
	}
	
	private MenuListView getLayout(Context c, ViewGroup parent) {
		MenuListView layout = null;
		try {
			LayoutInflater li = LayoutInflater.from(c);
			// The layout field holds a resource id as a decimal string; if inflation or the cast
			// fails, null is returned and getView then returns null too.
			layout = (MenuListView) li.inflate(getFieldInt(Fields.layout.ordinal()), parent, false);
		}
		catch (Exception e) {
			
		}
		return layout;
	}
	
	public MenuListView getView(Context c, ViewGroup parent) {
		try {
			MenuListView layout = getLayout(c, parent);
			// Rows for these three screens have the offline toggle disabled.
			if (getActivityClass() == ScheduleActivity.class
					|| getActivityClass() == CMatchActivity.class
					|| getActivityClass() == CMatchDetailActivity.class) {
				layout.disableToggleOfflineState();
			}
			
			TextView text;
			text = (TextView) layout.findViewById(R.id.slideoutmenu_text);
			text.setText(getField(Fields.label));
			// The drawable field is a resource id placed as the left compound drawable; 0 means no
			// icon.
			text.setCompoundDrawablesWithIntrinsicBounds(getFieldInt(Fields.drawable, 0), 0, 0, 0);
			// The offline style applies only when the row toggles its offline state and
			// MySettings.NETWORK_AVAILABLE is false.
			if (layout.shouldToggleOfflineState() && !MySettings.NETWORK_AVAILABLE) {
				text.setTextAppearance(c, R.style.slideoutmenu_listitem_title_offline);
			}
			else {
				text.setTextAppearance(c, R.style.slideoutmenu_listitem_title);
			}
			
			text = (TextView) layout.findViewById(R.id.slideoutmenu_subtitle);
			String st = getField(Fields.subtitle);
			// GONE rather than INVISIBLE, so a row without a subtitle takes no extra height.
			if (st != null && st.length() > 0) {
				text.setText(st);
				text.setVisibility(View.VISIBLE);
			}
			else {
				text.setVisibility(View.GONE);
			}
			if (layout.shouldToggleOfflineState() && !MySettings.NETWORK_AVAILABLE) {
				text.setTextAppearance(c, R.style.slideoutmenu_listitem_subtitle_offline);
			}
			else {
				text.setTextAppearance(c, R.style.slideoutmenu_listitem_subtitle);
			}
			
			return layout;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static SlideMenuButtonItem createStandardItem(Context c, Class<?> activityclass, int layout, int drawable, int index) {
		return createStandardItem(c, null, activityclass, null, layout, drawable, index);
	}
	
	/**
	 * A null label, a null stubname or a drawable of -1 is looked up through MyNamingUtility; for
	 * example (c, null, ScoresActivity.class, null, layout, -1, 1) takes all three from it and
	 * stores _id "1", which getPositionForClass later returns.
	 */
	public static SlideMenuButtonItem createStandardItem(Context c, String label, Class<?> activityclass, String stubname, int layout, int drawable, int index) {
		
		if (label == null) {
			label = MyNamingUtility.getNavTitle(activityclass, c);
		}
		if (stubname == null) {
			stubname = MyNamingUtility.getStubName(activityclass);
		}
		if (drawable == -1) {
			drawable = MyNamingUtility.getNavDrawable(activityclass);
		}
		String subtitle = MyNamingUtility.getNavSubTitle(activityclass, c);
		
		SlideMenuButtonItem ret = new SlideMenuButtonItem(label);
		ret.setField(Fields.activityclass, activityclass.getCanonicalName());
		ret.setField(Fields.stubname, stubname);
		ret.setField(Fields.subtitle, subtitle);
		ret.setField(Fields.layout, Integer.toString(layout));
		ret.setField(Fields.drawable, Integer.toString(drawable));
		ret.setField(Fields._id, Integer.toString(index));
		return ret;
	}
	
	/**
	 * activityclass is set to "" so getActivityClass yields null and buildIntent takes the
	 * ACTION_VIEW path, resolving url there as a settings key.
	 */
	public static SlideMenuButtonItem createUrlItem(String label, String url, String stubname, int layout, int drawable, int index) {
		SlideMenuButtonItem ret = new SlideMenuButtonItem(label);
		ret.setField(Fields.url, url);
		ret.setField(Fields.activityclass, "");
		ret.setField(Fields.stubname, stubname);
		ret.setField(Fields.layout, Integer.toString(layout));
		ret.setField(Fields.drawable, Integer.toString(drawable));
		ret.setField(Fields._id, Integer.toString(index));
		return ret;
	}
	
}
