/*
 * Lists the radio broadcast schedule and marks it with the channel's live flag. Two loaders run.
 * Schedule feed rows go to the base list handling, which builds a RadioScheduleListCursorAdapter
 * through the helper, while radio feed rows are intercepted here only to read the live flag.
 * Either loader may finish first, so the flag is stored in liveStatus and applied both to an
 * adapter that already exists and to one created later.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.listfrag.AbsListFragment;
import com.ibm.events.android.core.listfrag.ListFragmentHelper;
import com.ibm.events.android.core.radio.RadioItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.RadioScheduleItem;
import com.ibm.events.android.wimbledon.adapter.RadioScheduleListCursorAdapter;

public class RadioScheduleListFragment extends AbsListFragment {

    // Last live flag read from the radio feed, applied to the schedule adapter when it is built.
    private Boolean liveStatus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(MyApplication.overrideResourceSelection(R.layout.radio_schedule_list_frag, getActivity()), container, false);
    }

    @Override
    public void initiateCursorLoader(String id) {
        if (!PersistApplication.hasNetworkConnection(getActivity())) {
            MyApplication.showNoInternetWarning(this, null);
        } else {
            // Resets list state before loading. initLoader reuses an existing loader with the same
            // id rather than starting a new fetch.
            firstload = true;
            lfh.setListAdapter(null);
            lfh.setOnScrollListener(null);
            getLoaderManager().initLoader("feed_radio_schedule".hashCode(), null, this);
            getLoaderManager().initLoader("feed_radio".hashCode(), null, this);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        super.onCreateLoader(id, args);
        Loader<Cursor> ld;
        // Loader ids are the hashCode of each feed name, matching initiateCursorLoader; any other
        // id throws.
        if (id == "feed_radio_schedule".hashCode()) {
            ld = new GenericCursorLoader(getActivity(), MyContentProvider.CONTENT_URI, null, null, "feed_radio_schedule");
        } else if (id == "feed_radio".hashCode()) {
            ld = new GenericCursorLoader(getActivity(), MyContentProvider.CONTENT_URI, null, null, "feed_radio");
        } else {
            throw new UnsupportedOperationException("ID was not found " + id);
        }
        return ld;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        try {
            // The radio feed returns early, so its cursor never reaches the list. Any exception in
            // this branch, including a loader that is not a GenericCursorLoader, falls through to
            // super.onLoadFinished with the same cursor.
            if (((GenericCursorLoader) loader).getFeedName().equals("feed_radio")) {
                data.moveToFirst();
                RadioItem livei = (RadioItem)GenericStringsItem.createInstanceFromCursor(RadioItem.class, data);
                if (livei != null) {
                    // The flag is kept so a schedule adapter built later still receives it.
                    liveStatus = livei.isOnAir();
                    if (lfh.getListAdapter() instanceof RadioScheduleListCursorAdapter) {
                        RadioScheduleListCursorAdapter adapter = (RadioScheduleListCursorAdapter) lfh.getListAdapter();
                        adapter.setLiveStatus(livei.isOnAir());
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
        } catch (Exception e) {}
        super.onLoadFinished(loader,data);
    }

    @Override
    protected void initializeHelper() {
        // The adapter is built with the stored live flag when one is known, and rows are read as
        // RadioScheduleItem instances.
        lfh = new ListFragmentHelper(this) {

            @Override
            public GenericStringsItemCursorAdapter createCursorAdapter(Cursor cursor) {
                RadioScheduleListCursorAdapter adapter = new RadioScheduleListCursorAdapter(f.getActivity(), cursor, R.drawable.thumb_loading);
                if (liveStatus != null) {
                    adapter.setLiveStatus(liveStatus);
                }
                return adapter;
            }

            @Override
            public GenericStringsItem getItem(int position) {
                return getItem(position, RadioScheduleItem.class);
            }
        };
        // Texts the helper uses for the empty and loading states.
        lfh.emptystring = getResources().getString(R.string.empty);
        lfh.loadingstring = getResources().getString(R.string.loading);
    }

}
