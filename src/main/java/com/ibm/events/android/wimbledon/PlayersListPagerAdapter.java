/*
 * Pager adapter that gives one PlayersListFragment page to each navigation filter, backed by a
 * one-column cursor whose rows are the filter names. getItem passes a page's filter name as the
 * "getNavFilter" argument, which PlayersListFragment prefers over the activity's reply. The same
 * name is used as the page title.
 */
package com.ibm.events.android.wimbledon;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorPagerAdapter;

public class PlayersListPagerAdapter extends GenericStringsItemCursorPagerAdapter {

    public PlayersListPagerAdapter(FragmentManager fm, Cursor cs) {
        super(fm, PlayersListFragment.class, new String[]{}, cs);
    }

    public PlayersListPagerAdapter(FragmentManager fm, String[] filters) {
        super(fm,
              PlayersListFragment.class,
              new String[]{},
              createCursorFromFilters(filters));
    }

    private static Cursor createCursorFromFilters(String[] ss) {
        final String s = "";
        // Builds a cursor with one column whose name is ""; it gets one row per filter, in the
        // given order.
        MatrixCursor mc = new MatrixCursor(new String[]{s});
        for (String ls : ss)
            mc.addRow(new String[]{ls});
        return mc;
    }

    @Override
    public Class getItemClass() {
        // Rows are read as FilterStringItem, so field 0 holds the filter name.
        return FilterStringItem.class;
    }


    @Override
    public Fragment getItem(int i) {
        // super.getItem(i) will fetch this fragment instance
        Fragment ret = null;
        try {
            // Any failure while creating or configuring the page is printed and yields null.
            ret = super.getItem(i);
            Bundle b = new Bundle();
            b.putString("getNavFilter", getItem(FilterStringItem.class, i).getField(0));
            ret.setArguments(b);

        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return (ret);
    }

    static private class FilterStringItem extends GenericStringsItem {
        public FilterStringItem() {
            super();
        }

        public int getFieldCount() {
            return 1;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getItem(FilterStringItem.class, position).getField(0);
    }
}
