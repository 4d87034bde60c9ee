/*
 * Loads draw rows for one round of one event. The feed name given to the base loader is always
 * "feed_draws_detail". The caller's feed name is kept, and its second underscore-separated part is
 * used as the event id, so it must contain an underscore. When no round above 0 was passed, the
 * current round is read from the item whose roundName is "1".
 */
package com.ibm.events.android.wimbledon.loader;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericProviderContract;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.scores.DrawsDetailItem;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.base.CompoundFeedProviderContract;

public class DrawsDetailCursorLoader extends GenericCursorLoader {


	/**
	 * Values below 1 mean no round was chosen, so a default is looked up.
	 */
	private int roundselection = -1;
	private String fakefeedname;
	public DrawsDetailCursorLoader(Context context, Uri contenturi, int currentselection, String sortOrder, String feedName) {
		super(context, contenturi, null, sortOrder, "feed_draws_detail");
		fakefeedname = feedName;
		roundselection = currentselection;
	}

	@Override
	public Cursor loadInBackground() {
		if (roundselection < 1 ) {
			setDefaultRoundSelection();
		}
		String col = DrawsDetailItem.class.getSimpleName()+"_"+DrawsDetailItem.Fields.roundName.name();
		// With round 2 and feed name "draws_XY" the selection is "DrawsDetailItem_roundName = '2'
		// AND DrawsDetailItem_eventID = 'XY'".
		mSelection = col+" = '"+roundselection+"' AND ";
		col = DrawsDetailItem.class.getSimpleName()+"_"+DrawsDetailItem.Fields.eventID.name();
		mSelection += col + " = '"+fakefeedname.split("_")[1]+"'";
		Cursor cursor = getContext().getContentResolver().query(mUri, null, mSelection, null, mSortOrder);
		if (cursor != null) {
			// Ensure the cursor window is filled
			cursor.getCount();
			registerContentObserver(cursor);
		}
		return cursor;
	}

	/**
	 * The contract is initialised with this event's id and with matchID as the id field. Any
	 * failure leaves roundselection unchanged, and that value is used in the query.
	 */
	public void setDefaultRoundSelection() {

		try {
			final Class<? extends GenericStringsItem> classobject = DrawsDetailItem.class;
			final String name = "feed_draws_detail";
			GenericProviderContract con = CompoundFeedProviderContract.newInstance(getContext().getContentResolver(), MyContentProvider.CONTENT_URI, name , classobject, DrawsDetailItem.Fields.values());
			ContentValues cv = new ContentValues(2); 
			cv.put(DrawsDetailItem.class.getSimpleName()+"_"+DrawsDetailItem.Fields.eventID.name(), fakefeedname.split("_")[1]);
			final int[] idfields = new int[]{DrawsDetailItem.Fields.matchID.ordinal()} ;
			((CompoundFeedProviderContract)con).initialize(
					cv, 
					idfields);

			GenericStringsItem item = con.getItemByFieldValue(DrawsDetailItem.Fields.roundName.name(), "1", classobject);
			roundselection = Integer.parseInt(item.getField(DrawsDetailItem.Fields.currentRound));
		} catch (Exception e) {
		}
	}
}
