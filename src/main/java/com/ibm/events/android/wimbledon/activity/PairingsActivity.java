/*
 * Shows pairings filtered by round, where the round is picked from an action-bar spinner, and
 * opens a player's detail screen when a player row is chosen. The round and the first visible
 * group are written to SharedPreferences when the selection is saved. On creation they are read
 * back only if saved within the last ten minutes; otherwise the round falls back to the last round
 * the spinner flags as current. The spinner is built from round counts kept in a separate
 * preferences file, and picking a new round clears the group and reloads the list fragment's
 * cursor. The list fragment reads the current round and group through a "getNavFilter" fragment
 * message.
 */
package com.ibm.events.android.wimbledon.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.misc.PairingsItem;
import com.ibm.events.android.core.players.GolfPlayerItem;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.ActionBarNavController;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;
import com.ibm.events.android.wimbledon.fragment.PairingsListFragment;

import java.util.Date;

public class PairingsActivity extends SlideMenuTopActivity implements ActionBarNavController {

    /**
     * ID of the first visible group in the list, restored on return; empty means no group, and it
     * is cleared when the round changes.
     */
    protected String defaultgroup = "";
    private static final String ID_DEFAULTROUND = "id_defaultround";
    private static final String ID_DEFAULTGROUP = "id_defaultgroup";
    /**
     * Owns the spinner adapter, which onCreate, initDefaultItem and initializeNavigation all rely
     * on.
     */
    private PairingsActionBarNavHelper mNavThing = new PairingsActionBarNavHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The spinner adapter is set up before initDefaultItem because getDefaultCategory reads
        // it; without it the caught exception would leave the default round empty.
        mNavThing.initSpinAdapter();
        ((MyApplication) getApplication()).cleanCache(this);
        initDefaultItem();
        mNavThing.initActionBarNav(false);
    }

    @Override
    public void detailFragmentLoad(GenericStringsItem item, Fragment f) {

    }
    @Override
    public void detailActivityLoad(GenericStringsItem item) {

        // Null items are ignored; any other item is cast to GolfPlayerItem, so a different item
        // type would throw a ClassCastException here.
        if (!item.isNullItem()) {
            GolfPlayerItem playeritem = (GolfPlayerItem) item;
            String playerid = playeritem.getField(GolfPlayerItem.Fields.mPlayerID);

            Intent i = new Intent(this, PlayersDetailActivity.class);
            i.putExtra(Intent.EXTRA_INTENT, playeritem);
            // If a PlayersDetailActivity is already in the task, the activities above it are
            // closed instead of stacking another copy on top.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            trackPageView("Players", "Players:" + playerid);

        }

    }

    @Override
    public Class<?> getDetailFragmentClass() {
        return String.class;
    }

    @Override
    public Class<?> getListFragmentClass() {

        return PairingsListFragment.class;
    }

    @Override
    public String getTitleText() {
        // Phones get no title text; larger layouts show the action title.
        if (getResources().getBoolean(R.bool.isphone)) {
            return null;
        }
        return MyNamingUtility.getActionTitle(this);
    }

    @Override
    protected void initDefaultItem() {

        defaultitem = new PairingsItem();
        // Preferences are named after the runtime class, so each subclass keeps its own saved
        // round and group; the save time is stored under the key java.util.Date.
        SharedPreferences sp = getSharedPreferences(getClass().getCanonicalName(), MODE_MULTI_PROCESS);

        String defaultr = sp.getString(ID_DEFAULTROUND, "");
        String defaultg = sp.getString(ID_DEFAULTGROUP, "");
        long savetime = sp.getLong(Date.class.getName(), 0);

        // Saved selection expires after ten minutes
        if ((new Date()).getTime() > savetime + 10 * 60 * 1000) {
            // Example: saved at time t and reopened at t + 601000 ms is past savetime + 600000, so
            // the round resets to the spinner's current round and the group to empty; with nothing
            // saved, savetime is 0 and this branch always runs.
            defaultr = mNavThing.getDefaultCategory();
            defaultg = "";
        }

        defaultfilter = defaultr;
        defaultgroup = defaultg;
    }

    @Override
    protected void saveSelectedItem() {
        try {

            // Remembers the group at the top of the visible list; if the list fragment is missing
            // or of another type, the group is stored as empty.
            defaultgroup = ((PairingsListFragment) getListFragment()).getFirstVisibleID("");

        } catch (Exception ignore) {
            defaultgroup = "";

        }

        try {
            // Store selected item
            SharedPreferences sp = getSharedPreferences(getClass().getCanonicalName(), MODE_MULTI_PROCESS);
            SharedPreferences.Editor e = sp.edit();
            e.putString(ID_DEFAULTROUND, defaultfilter);
            e.putString(ID_DEFAULTGROUP, defaultgroup);
            e.putLong(Date.class.getName(), (new Date()).getTime());
            // commit writes before returning; any failure is ignored and the previously saved
            // values stay.
            e.commit();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onUnhandledFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
        if (getListFragmentClass().isInstance(f)) {
            // Answers in place: the round goes in response and the message field is overwritten
            // with the group ID, so one reply carries both values.
            if (fm.message.equals("getNavFilter")) {
                fm.response = defaultfilter;
                fm.message = defaultgroup;
            }
        }
    }

    @Override
    protected int getActivityLayoutResource() {
        return R.layout.pairings_act;
    }

    @Override
    public String getStubName() {
        return "stub_pairings";
    }

    @Override
    public void initializeNavigation() {
        mNavThing.initActionBarNav(false);
    }

    @Override
    public void onDetailFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {

    }

    public class PairingsActionBarNavHelper extends MySplitFragActivity.ActionBarNavHelper {
        public PairingsActionBarNavHelper(){
            super();
            this.setCustomTabView(R.layout.tab_item);
        }
        @Override
        public boolean filterList(int itemPosition, long itemId) {

            // Selections made before the adapter is ready change nothing but are still reported as
            // handled.
            if (mSpinAdapter.ready) {
                String newfilter = mSpinAdapter.getValue(itemPosition);
                // Empty values and reselecting the current round return early, so redundant
                // spinner events don't reload the list.
                if (newfilter.equals("")||newfilter.equals(defaultfilter)){
                    return true;
                }
                if (!defaultfilter.equals(newfilter)){
                    // A different round has its own groups, so the group saved for the old round
                    // is not carried over.
                    defaultgroup = "";
                }
                defaultfilter = newfilter;

                try {
                    PairingsListFragment frag = (PairingsListFragment) getListFragment();
                    // Cancels any pending load, has the fragment re-read round and group from the
                    // activity, then starts a fresh cursor load; failures, such as a list fragment
                    // of another type, are swallowed and the old list stays.
                    frag.clearPendingLoader(null);
                    frag.getFilterFromActivity();
                    frag.initiateCursorLoader("");
                    MyNamingUtility.trackPageView(PairingsActivity.this, "Tee Times:Round " + newfilter);
                } catch (Exception ignore) {
                }
            }

            return true;
        }

        @Override
        protected MySplitFragActivity.MySpinAdapter makeSpinAdapter() {
            SharedPreferences sp = getSharedPreferences("currentRoundSP", Context.MODE_MULTI_PROCESS);

            // Round counts are stored as strings in the currentRoundSP preferences file and
            // default to "1"; a non-numeric value throws NumberFormatException out of this method.
            int feedcurrentround = Integer.parseInt(sp.getString("currentRoundSP", "1"));
            int feedavailableround = Integer.parseInt(sp.getString("availableRoundsSP", "1"));
            MyExtendedSpinAdapter ret = new MyExtendedSpinAdapter(PairingsActivity.this);
            CharSequence[] filternames = getResources().getTextArray(R.array.pairingsfilter);
            CharSequence[] filtervalues = getResources().getTextArray(R.array.pairingsfilter_values);

            // Rows are capped by both the available round count and the array length, so enabled
            // is true for every added row, while rows before the current round are flagged
            // selected. Example: available 3 and current 2 give three rows, the first two flagged.
            for (int i = 0; i < filternames.length && i < feedavailableround; i++) {
                ret.add(filternames[i].toString(), filtervalues[i].toString(), i < feedavailableround, i < feedcurrentround);
            }
            return ret;
        }

        public class MyExtendedSpinAdapter extends MySplitFragActivity.MySpinAdapter {

            public MyExtendedSpinAdapter(Context context) {
                super(context);
            }

            public void add(String label, String value, boolean enabled, boolean selected) {
                add(new GenericStringsItem(label) {
                    @Override
                    public int getFieldCount() {
                        return 4;
                    }
                    {
                        setField(1,value);
                        setField(2,Boolean.toString(enabled));
                        setField(3,Boolean.toString(selected));
                    }
                });
            }

        }

        @Override
        public String getDefaultCategory() {
            try{
                // Scans from the last row back and returns the 1-based position of the last
                // flagged row as a string. With the example above row 2 is the last flagged, so
                // "2" comes back; with no flagged row or no adapter the result is empty.
                for(int i=mSpinAdapter.getCount();i>0;i--){
                    if (mSpinAdapter.getItem(i-1).getFieldBool(3)) {
                        return Integer.toString(i);
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }
            return "";
        }

    }


}
