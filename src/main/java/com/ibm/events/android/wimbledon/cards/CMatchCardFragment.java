/*
 * Renders a match card by handing its item to ScoresCursorAdapter's scoreboard builder, and opens
 * match detail when tapped. The host activity must be a CardActivity, because its players adapter
 * is shared with the scores adapter.
 */
package com.ibm.events.android.wimbledon.cards;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.view.View;

import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.activity.CMatchDetailActivity;
import com.ibm.events.android.wimbledon.activity.CardActivity;
import com.ibm.events.android.wimbledon.adapter.ScoresCursorAdapter;

public class CMatchCardFragment extends CardFragment
{

	@Override
	protected void doTypeSpecificRender()
	{
		Activity a = getActivity();
		try
		{
			// The match scoreboard takes the place of the shared title, so the title view is
			// hidden; layouts without one are ignored.
			getView().findViewById(R.id.card_item_title).setVisibility(View.GONE);
		}
		catch (Exception e)
		{
		}

		String[] cols = new String[] { "_id" };
		// The adapter requires a cursor, but here it only draws one scoreboard from the item, so
		// an empty cursor with just an "_id" column is enough.
		Cursor emptyCursor = new MatrixCursor(cols);

		ScoresCursorAdapter scadapter = new ScoresCursorAdapter(a, emptyCursor, R.drawable.thumb_loading);
		scadapter.playersadapter = ((CardActivity) a).playersadapter;
		scadapter.setFragmentCallback(this);
		// The scoreboard is filled in directly on this card's own root view.
		scadapter.getScoreboardView(this.getView(), item, a, true);
	}

	@Override
	protected void onCardButtonClick(final View v)
	{
		try
		{
			// Null items open nothing.
			if (!item.isNullItem())
			{
			// Only PersistActivity hosts carry shouldTrackResume; for other hosts the cast fails
			// and the click still goes ahead.
			try {
				((PersistActivity) getActivity()).shouldTrackResume = false;
			} 
			catch (Exception e){}
			Bundle b = new Bundle();
			// The item travels inside a Bundle keyed by the class's full name, and that Bundle is
			// stored under EXTRA_INTENT on the Intent.
			b.putParcelable(SimpleItem.class.getName(), item);
			b.putString("source_metric", "Card View:Result");

			Intent i = new Intent(getActivity(), CMatchDetailActivity.class);
			i.putExtra(Intent.EXTRA_INTENT, b);
			startActivity(i);
				((PersistApplication) getActivity().getApplication()).getMeasurementObject().doTrackPageView(
	
							"Card:Results:Match Stats", item.getField(SimpleItem.Fields.id));
			}
		}
		catch (Exception e)
		{
		}
	}
}
