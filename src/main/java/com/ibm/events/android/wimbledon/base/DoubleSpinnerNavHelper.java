/*
 * Drives two-dropdown navigation, one for days and one for events, on a MultiSpinnerView. A day
 * cursor passed to setCursor fills the day spinner. The chosen day's "events" extra, a
 * comma-separated list of codes, filters a configured list of event codes and names into the event
 * spinner. Subclasses store the selected day and receive notifyDataChanges when the day or event
 * choice changes. Selections saved to SharedPreferences are restored only within ten minutes. An
 * initNavHelper overload must run before setCursor or onItemSelected, since both use the spinner
 * view it assigns.
 */
package com.ibm.events.android.wimbledon.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.BaseColumns;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.ViewGroup;

import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class DoubleSpinnerNavHelper implements MultiSpinnerView.OnNavItemSelectedListener {
	public static final String EVENTCODE_ALL="ALL";
	public static final String TAG_DAYSELECTOR="DAY";
	public static final String TAG_EVENTSELECTOR="EVENT";
	/**
	 * Held weakly, so this reference alone does not keep the activity from being collected.
	 */
	WeakReference<Activity> activityref;
	/**
	 * Code of the chosen event; reset to EVENTCODE_ALL whenever the day changes or the day
	 * selection is reset.
	 */
	public String selectedevent=null;
	/**
	 * Its cursor holds the event rows for the current day and feeds the event spinner.
	 */
	private EventsAdapter codesholder;
	private MultiSpinnerView msv;
	/**
	 * Rows of days; column 0 holds the item id that newCursorIsDifferent compares.
	 */
	private Cursor daycursor;
	
	public void initNavHelper(ActionBar ab, Activity a) {
		activityref = new WeakReference<Activity>(a);
		msv=MultiSpinnerView.addToActionBar(ab, a);
		msv.setOnNavItemSelectedListener(this);
		if (codesholder==null) {
			codesholder = EventsAdapter.create(a, "", 0);
		}
		// For example, day label "Qualifying Day 3 (Mon)" loses its prefix, recurses on "Day 3
		// (Mon)", is cut at the first non-digit after "Day " to "Day 3", and returns "Qual Day 3".
		// A label of only "Day " and digits comes back unchanged.
		msv.displayformatter = new MultiSpinnerView.SpinnerDisplayFormatter() {
			@Override
			public String formatDisplayText(String label, String dropdown_tag) {
				if (dropdown_tag.equals(TAG_EVENTSELECTOR))
					return label.replace("Qualifying", "Qual"); // shorten "Qualifying" to "Qual"
				if (label.toLowerCase(Locale.US).startsWith("qualifying ")) {
					String nextbit = label.substring(11);
					return "Qual "+formatDisplayText(nextbit, dropdown_tag);
				}
				if (label.toLowerCase(Locale.US).startsWith("day ")) {
					for (int i=4; i<label.length(); i++) {
						if (!Character.isDigit(label.charAt(i))) { // cut off everything after the day number
							return label.substring(0,i);
						}
					}
				}
				return label;
			}
		};
	}

	/**
	 * Same as the action bar overload, but uses a given spinner. Event labels shorten "Qualifying"
	 * to "Q", and day labels also have any remaining "Qualifying" replaced before the day number
	 * is trimmed.
	 */
	public void initNavHelper(MultiSpinnerView spinner, Activity a) {
		activityref = new WeakReference<Activity>(a);
		msv=spinner;
		msv.setOnNavItemSelectedListener(this);
		if (codesholder==null) {
			codesholder = EventsAdapter.create(a, "", 0);
		}
		msv.displayformatter = new MultiSpinnerView.SpinnerDisplayFormatter() {
			@Override
			public String formatDisplayText(String label, String dropdown_tag) {
				if (dropdown_tag.equals(TAG_EVENTSELECTOR)) return label.replace("Qualifying", "Q");
				if (label.toLowerCase(Locale.US).startsWith("qualifying ")) {
					String nextbit = label.substring(11);
					return "Qual "+formatDisplayText(nextbit, dropdown_tag);
				}
				label=label.replace("Qualifying", "Qual");
				if (label.toLowerCase(Locale.US).startsWith("day ")) {
					for (int i=4; i<label.length(); i++) {
						if (!Character.isDigit(label.charAt(i))) { // cut off everything after the day number
							return label.substring(0,i);
						}
					}
				}
				return label;
			}
		};
	}
	
	public abstract SimpleItem getSelectedDay();
	public abstract void setSelectedDay(SimpleItem day);
	
	/**
	 * getSelectedDay must return an item here, because its writeToSharedPrefs is called. Each
	 * value gets its own save time, which loadSelections checks. commit writes synchronously.
	 */
	public void saveSelections(SharedPreferences sp) {
		SharedPreferences.Editor ed = sp.edit();
		ed.putString(TAG_EVENTSELECTOR, selectedevent);
		ed.putLong(Date.class.getName() + "_"+TAG_EVENTSELECTOR, new Date().getTime()); // time of saving, checked in loadSelections
		getSelectedDay().writeToSharedPrefs(ed, TAG_DAYSELECTOR);
		ed.putLong(Date.class.getName() + "_"+TAG_DAYSELECTOR, new Date().getTime());
		ed.commit();
	}
	
	/**
	 * Falls back to cx for the activity reference only when none is set and cx is an Activity.
	 */
	public void loadSelections(SharedPreferences sp, Context cx) {
		if (activityref==null && cx instanceof Activity) {
			activityref=new WeakReference<Activity>((Activity) cx);
		}
		// saved selections are only restored within ten minutes (600000 milliseconds) of being saved
		long nowtime = new Date().getTime();
		// A missing timestamp reads as 0, so the default wins. Saved at time T, a value is
		// restored at T+599999 ms but not at T+600000.
		if (nowtime < (sp.getLong(Date.class.getName() + "_"+TAG_EVENTSELECTOR,0) + 600000))
			selectedevent=sp.getString(TAG_EVENTSELECTOR, EVENTCODE_ALL);
		else selectedevent=EVENTCODE_ALL;
		if (nowtime < (sp.getLong(Date.class.getName() + "_"+TAG_DAYSELECTOR,0) + 600000))
			setSelectedDay((SimpleItem) SimpleItem.createInstanceFromSharedPrefs(SimpleItem.class, sp, TAG_DAYSELECTOR));
		else setSelectedDay(new SimpleItem());
		// Refilters the event list to the restored day's codes, or creates the adapter if no init
		// ran first.
		if (codesholder==null) {
			codesholder = EventsAdapter.create(cx, getSelectedDay().getExtra("events", ""), 0);
		} else {
			codesholder.setCursor(getSelectedDay().getExtra("events",""));
		}
	}
	
	/**
	 * Returns null when the position can't be reached or any step throws, including when no day
	 * cursor has been set yet.
	 */
	public SimpleItem getDayItem(int position) {
		try {
			if ( daycursor.moveToPosition(position)) return (SimpleItem) SimpleItem.createInstanceFromCursor(SimpleItem.class, daycursor);
		} catch (Exception e){}
		return null;
	}

	/**
	 * Scans the id column for the selected day's id and leaves the cursor on the match. It returns
	 * defaultindex when there is no match, no cursor, or any step throws.
	 */
	public int getSelectedDayIndex(int defaultindex) {
		try {
			String id = getSelectedDay().getField(SimpleItem.Fields.id);
			daycursor.moveToFirst();
			while (!daycursor.isAfterLast()) {
				if ( daycursor.getString(SimpleItem.Fields.id.ordinal()).equals(id) ) {
					return daycursor.getPosition();
				}
				daycursor.moveToNext();
			}
		} catch (Exception e) {
		}
		return defaultindex; // selected day not found
	}

	/**
	 * Push day selection to analytics, etc
	 */
	public void trackDaySelection(String daystring) {
	}

	/**
	 * Push event selection to analytics, etc
	 */
	public void trackEventSelection(String eventcode) {
	}

	/**
	 * Day changes reset the event to EVENTCODE_ALL, notify, and rebuild the event spinner from
	 * that day's codes. Event changes read the new code back from the spinner.
	 */
	@Override
	public void onItemSelected(String navname, int position, long id) {
		if (navname.equals(TAG_DAYSELECTOR)) {
			SimpleItem sday = getDayItem(position);
			// Choosing the day that is already selected (same id) does nothing.
			if (getSelectedDay()==null || (!sday.getField(SimpleItem.Fields.id).equals(getSelectedDay().getField(SimpleItem.Fields.id)))) {
				selectedevent=EVENTCODE_ALL;
				setSelectedDay(sday);
				notifyDataChanges(getSelectedDay(), selectedevent);
				trackDaySelection(getSelectedDay().getField(SimpleItem.Fields.title));
				String events = sday.getExtra("events", "");
				// Now update the events list with the filtered list for this day
				Cursor c = codesholder.setCursor(events);
				try {
					// If the event spinner does not exist yet, it is created at position 1, beside
					// the day spinner.
					msv.updateSpinner(TAG_EVENTSELECTOR, c, selectedevent);
				} catch (MultiSpinnerView.SpinnerNotFoundException e) {
					msv.addSpinner(TAG_EVENTSELECTOR, 1, c, selectedevent);
				}
			}
		} else {
			try {
				String code = msv.getSpinnerSelection(TAG_EVENTSELECTOR);
				// Notifies only when the code actually changed.
				if (selectedevent==null || !code.equals(selectedevent)) {
					selectedevent=code;
					notifyDataChanges(getSelectedDay(), selectedevent);
					trackEventSelection(selectedevent);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public abstract void notifyDataChanges(SimpleItem theday, String eventcode);

	@Override
	public void onNothingSelected(String navname) {
	}
	
	/**
	 * When the rows match the current day ids, the new cursor is kept but spinners and listeners
	 * are left alone. Otherwise the day spinner is refreshed, and the selection falls back to the
	 * first day when no valid day is stored.
	 */
	public void setCursor(Context cx, Cursor cr) {
		if (!newCursorIsDifferent(cr)) {
			// if the new cursor is representing the same thing, don't do anything; just assign and return!
			daycursor=cr;
			return;
		}
		daycursor=cr;
		String itemid = null;
		try {
			itemid = getSelectedDay().getField(SimpleItem.Fields.id);
			// charAt(0) throws for both a null and an empty id, so either one leads into the reset
			// branch.
			itemid.charAt(0); //just try an operation requiring non-null itemid
		} catch (Exception e) {
			// cr is reused as a flag: null tells the block below to refresh the event spinner too.
			cr=null; // marks that the selection has been reset
			//load the first DAY, since there appears to be no valid previously-selected one
			SimpleItem firstday = getDayItem(0);
			// An empty SimpleItem stands in when the cursor has no first row.
			setSelectedDay(firstday!=null ? firstday : new SimpleItem());
			itemid = getSelectedDay().getField(SimpleItem.Fields.id);
			codesholder.setCursor(getSelectedDay().getExtra("events", ""));
			selectedevent = EVENTCODE_ALL;
		}
		try {
			msv.updateSpinner(TAG_DAYSELECTOR, daycursor, itemid );
			if (cr==null) { // the event list was reset along with the day selection
				msv.updateSpinner(TAG_EVENTSELECTOR, codesholder.getCursor(), selectedevent );
			}
		} catch (MultiSpinnerView.SpinnerNotFoundException e) {
			msv.addSpinner(TAG_DAYSELECTOR, 0, daycursor, itemid );
			msv.addSpinner(TAG_EVENTSELECTOR, 1, codesholder.getCursor(), selectedevent );
		}
		notifyDataChanges(getSelectedDay(), selectedevent);
	}

	public Cursor getCursor() {
		return daycursor;
	}

	/**
	 * Note: ItemID field is zeroeth (same as the processor)
	 * @param newcursor
	 * @return true if the new cursor holds different item ids from the current one
	 */
	private boolean newCursorIsDifferent(Cursor newcursor) {
		// A missing cursor on either side always counts as different.
		if (daycursor==null) return true;
		if (newcursor==null) return true;
		if (newcursor.getCount() != daycursor.getCount()) return true;
		// Both cursors have the same count here, so they step together comparing column 0. Their
		// positions are left moved afterwards.
		daycursor.moveToFirst();
		newcursor.moveToFirst();
		while (!newcursor.isAfterLast()) {
			if (!newcursor.getString(0).equals(daycursor.getString(0))) return true;
			daycursor.moveToNext();
			newcursor.moveToNext();
		}
		return false; // looks like they've got the same data in both cases
	}

	private static class EventsAdapter extends GenericStringsItemCursorAdapter {
		private String[] eventcodes;
		private String[] eventnames;

		private EventsAdapter(Context context, Cursor c, int defaultimageresource) {
			super(context, c, defaultimageresource);
		}
		
		@SuppressWarnings("deprecation")
		public Cursor swapCursor(String events) {
			return super.swapCursor(createCursor(events, eventcodes, eventnames));
		}
		
		public Cursor setCursor(String events) {
			Cursor c = createCursor(events, eventcodes, eventnames);
			super.swapCursor(c);
			return c;
		}
		
		/**
		 * The setting is a comma-separated list of "code=name" pairs. For example, "ALL=All
		 * Matches,MS=Men's Singles" gives codes [ALL, MS] and names [All Matches, Men's Singles].
		 * The eventcodes argument is the day's code list used for the first cursor, not these
		 * settings.
		 */
		public static EventsAdapter create(Context cx, String eventcodes, int defaljframep) {
			String[] eventstrings = PersistApplication.getSettingsString(cx, "id_eventcodes", DoubleSpinnerNavHelper.EVENTCODE_ALL+"=All Matches").split(",");
			String[] eventcodearray=new String[eventstrings.length];
			String[] eventnamesarray=new String[eventstrings.length];
			for (int i=0; i<eventstrings.length; i++) {
				String[] e = eventstrings[i].split("=");
				eventcodearray[i]=e[0];
				eventnamesarray[i]=e[1];
			}
			EventsAdapter ret = new EventsAdapter(cx, createCursor(eventcodes, eventcodearray, eventnamesarray), defaljframep);
			ret.eventcodes=eventcodearray;
			ret.eventnames=eventnamesarray;
			return ret;
		}
		
		public static Cursor createCursor(SimpleItem dayitem, String[] eventcodes, String[] eventnames) {
			return createCursor(dayitem.getExtra("events", ""), eventcodes, eventnames);
		}

		public static Cursor createCursor(String matchcodes, String[] eventcodes, String[] eventnames) {
			String[] c = matchcodes.split(",");
			ArrayList<String> codelist = new ArrayList<String>(Arrays.asList(c));
			return createCursor(codelist, eventcodes, eventnames);
		}

		/**
		 * Configured codes come first, in configured order, when the code is EVENTCODE_ALL or
		 * appears in codelist. Codes from codelist that are not configured follow, using the code
		 * as the name, and empty strings are skipped. With configured [ALL, MS, LS] and codelist
		 * [LS, XX], the rows are ALL, LS, XX.
		 */
		public static Cursor createCursor(List<String> codelist, String[] eventcodes, String[] eventnames) {
			// Used here only to size the header array: one column per SimpleItem.Fields name plus
			// a final _id column.
			String[] fields = makeEventRow("","","");
			for (int i=0; i<SimpleItem.Fields.values().length; i++) {
				fields[i]=SimpleItem.Fields.values()[i].name();
			}
			fields[SimpleItem.Fields.values().length]=BaseColumns._ID; //last field holds the row ID
			MatrixCursor ret = new MatrixCursor(fields);
			HashSet<String> added = new HashSet<String>();
			for (int i=0; i<eventcodes.length; i++) {
				String code = eventcodes[i];
				if (code.equals(EVENTCODE_ALL) || codelist.contains(code)) {
					ret.addRow(makeEventRow(code, eventnames[i], "event"));
					added.add(code);
				}
			}
			// add any extra (previously unknown) event codes to the end of the list
			if (codelist.size()>=added.size()) {
				Iterator<String> cit = codelist.iterator();
				while (cit.hasNext()) {
					String next = cit.next();
					if (!added.contains(next) && next.length()>0) ret.addRow(makeEventRow(next, next, "event"));
				}
			}
			return ret;
		}

		private static String[] makeEventRow(String tag, String title, String type) {
			String[] ret = new String[SimpleItem.Fields.values().length+1];
			ret[0]=tag; // EVENT CODE
			ret[1]=title; // EVENT NAME
			ret[SimpleItem.Fields.type.ordinal()]=type;
			// The id comes from the code's hash, so a code keeps the same row id across the
			// cursors built for different days.
			ret[ret.length-1]=Integer.toString(tag.hashCode()); // ... and ID
			return ret;
		}

		// not used by this adapter
		@Override
		public void bindView(View arg0, Context arg1, Cursor arg2) {
		}

		@Override
		public View newView(Context arg0, Cursor arg1, ViewGroup arg2) {
			return null;
		}
	}
}
