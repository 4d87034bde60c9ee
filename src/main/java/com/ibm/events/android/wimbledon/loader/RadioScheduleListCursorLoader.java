/*
 * Builds its cursor from the radio schedule setting string rather than querying the provider's
 * tables. The string is read in the constructors only when the context is a PersistThing;
 * otherwise it stays null and is passed to RadioScheduleListCursor.createNew. getCount fills the
 * cursor window before the observer is registered.
 */
package com.ibm.events.android.wimbledon.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistThing;
import com.ibm.events.android.wimbledon.RadioScheduleListCursor;

public class RadioScheduleListCursorLoader extends GenericCursorLoader {

	private String schedulestring;
	public RadioScheduleListCursorLoader(Context context, Uri contenturi, String selection,
			String sortOrder, String fakefeedname, boolean enablepost) {
		super(context, contenturi, selection, sortOrder, fakefeedname, enablepost);
		if (context instanceof PersistThing) {
			schedulestring = PersistApplication.getSettingsString(context, "msg_radio_schedule", "");
		}
	}
	public RadioScheduleListCursorLoader(Context context, Uri contenturi, String selection,
			String sortOrder, String fakefeedname) {
		super(context, contenturi, selection, sortOrder, fakefeedname);
		if (context instanceof PersistThing) {
			schedulestring = PersistApplication.getSettingsString(context, "msg_radio_schedule", "");
		}
	}
	@Override
	public Cursor loadInBackground() {
		Cursor cursor = RadioScheduleListCursor.createNew(schedulestring);
		if (cursor != null) {
			// Ensure the cursor window is filled
			cursor.getCount();
			registerContentObserver(cursor);
		}
		return cursor;
	}

}
