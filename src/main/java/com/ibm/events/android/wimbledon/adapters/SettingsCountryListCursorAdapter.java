/*
 * Shows a settings list of countries with an optional favourites header, a row for clearing
 * favourites, and one letter header before each new first letter, by placing those extra rows
 * between the rows of a country cursor. initializeSections builds a sorted map from list position
 * to header label; getCount, getItemViewType and getRealItemPosition then use it to tell header
 * rows apart from country rows and to map list positions back to cursor rows. A DataSetObserver
 * rebuilds the map when the cursor changes, and swapCursor moves that observer to each new cursor.
 * setFavoritesCount must be called before the map is built, because the count is only read during
 * a build and when choosing view types.
 */
package com.ibm.events.android.wimbledon.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.ibm.events.android.core.feed.json.CountryItem;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.ImageHelper;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.ui.dialogs.ClearFavoritesDialog;

import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;

public class SettingsCountryListCursorAdapter extends ResourceCursorAdapter {

    public static final String CODE_CLEAR = "-9999";
    /**
     * Number of leading cursor rows that are favourites; these rows get no letter headers.
     */
    private int favoritesCount = 0;
    private DialogInterface.OnDismissListener dialogListener;
    /**
     * Keys are list positions of header rows and values are their labels; a sorted map lets
     * getRealItemPosition stop at the first key past the position.
     */
    private SortedMap<Integer, Object> sections;
    private OnFavoritesClickedListener favListener;
    private DataSetObserver dataSetObserver;
    /**
     * View type ids; getViewTypeCount returns TYPE_COUNT so the ListView recycles clear, header
     * and country rows separately.
     */
    private static final int TYPE_CLEAR = 2;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_COUNT = 3;
    private String favoritesHeader;
    private FragmentManager fragmentManager;

    public SettingsCountryListCursorAdapter(final Context context, final int layout, final Cursor c,
                                            final int flags, final OnFavoritesClickedListener favoritesListener,
                                            final DialogInterface.OnDismissListener dialogListener,
                                            final FragmentManager fm) {
        super(context, layout, c, flags);
        this.favoritesHeader = context.getString(R.string.settings_fav_countries_heading);
        this.favListener = favoritesListener;
        this.dialogListener = dialogListener;
        this.fragmentManager = fm;
        initialiseIndexer(c);
    }

    private void initialiseIndexer(Cursor cursor) {
        if (cursor != null) {
            sections = initializeSections(cursor);
            // Keeps the header map in step with the cursor's contents without a swapCursor call.
            dataSetObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    sections = initializeSections(getCursor());
                }

                @Override
                public void onInvalidated() {
                    sections.clear();
                }
            };
            cursor.registerDataSetObserver(dataSetObserver);
        }
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the ListView call isEnabled for each row, so header rows can be
        // made unclickable.
        return false;
    }

    @Override
    public void bindView(final View view, final Context context, final Cursor cursor) {
        final CountryItem item = CountryItem.fromCursor(cursor);
        TextView text = (TextView) view.findViewById(R.id.text);
        text.setText(item.getDisplay());
        ImageView flag = (ImageView) view.findViewById(R.id.flag);
        final CheckBox fav = (CheckBox) view.findViewById(R.id.favorite);
        if (flag != null) {
            // The tag holds the code from the last bind, so the flag is downloaded again only when
            // a recycled row now shows a different country.
            if (!item.getCode().equalsIgnoreCase((String) view.getTag())) {
                String flagUrl = CoreSettings.getInstance().getSetting("url_flag");
                // The flag URL comes from the url_flag setting, with %s replaced by the country
                // code.
                ImageHelper.loadImage(flagUrl.replace("%s", item.getCode()), flag);
            }
            flag.setVisibility(View.VISIBLE);
        }
        if (fav != null) {
            fav.setChecked(favListener.isFavoriteCountry(item.getCode()));
            // The click listener is set again on every bind so that a recycled row reports its
            // current country; isChecked already holds the state after the toggle.
            fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox box = (CheckBox) v;
                    favListener.onFavoritesItemClicked(box.isChecked(), item.getCode());
                }
            });
        }
        view.setTag(item.getCode());
    }

    @Override
    public int getCount() {

        int count = super.getCount();
        // Headers are added only when the cursor has rows, so an empty cursor gives an empty list
        // rather than a list of headers alone.
        if (count != 0 && sections != null) {
            count = count + sections.size();
        }

        return count;
    }

    @Override
    public Object getItem(int position) {
        Object obj;
        if (isSection(position)) {
            obj = sections.get(position);
        } else {
            Cursor cursor = getCursor();
            cursor.moveToPosition(getRealItemPosition(position));
            obj = CountryItem.fromCursor(cursor);
        }
        return obj;
    }

    @Override
    public int getItemViewType(int position) {
        int type = TYPE_NORMAL;
        if (getSections().containsKey(position)) {
            type = TYPE_HEADER;
        } else if (position == favoritesCount) {
            type = TYPE_CLEAR;
        }
        return type;
    }

    public int getRealItemPosition(int position) {
        Iterator<Integer> itr = sections.keySet().iterator();
        int rtn = 0;
        // Counts the header keys at or before position. For example, with keys 0, 3 and 5,
        // position 4 passes 0 and 3, stops at 5, and returns cursor row 2.
        while (itr.hasNext() && position >= itr.next()) {
            rtn++;
        }
        return position - rtn;
    }

    public SortedMap<Integer, Object> getSections() {
        return sections;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (type == TYPE_CLEAR) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.settings_fav_item_clear, parent, false);
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClearFavoritesDialog dialog = new ClearFavoritesDialog();
                    dialog.show(fragmentManager, "clear_favourites");
                    dialog.setOnDismissListener(dialogListener);
                }
            });
        } else if (type == TYPE_HEADER) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.settings_fav_list_header, parent, false);
            }
            ((TextView) convertView).setText(getItem(position).toString());
        } else {
            // Country rows use the inherited path, which moves the cursor to the mapped row and
            // calls newView or bindView.
            return super.getView(getRealItemPosition(position), convertView, parent);
        }
        return convertView;
    }

    public TreeMap<Integer, Object> initializeSections(Cursor cursor) {
        TreeMap<Integer, Object> tmpSections = new TreeMap<Integer, Object>();
        int counter = 0;
        // The favourites header always takes list position 0 and moves every later row down by
        // one.
        if (favoritesCount > 0) {
            tmpSections.put(0, favoritesHeader);
            counter++;
        }
        int pos = 0;
        cursor.moveToPosition(-1);
        while(cursor.moveToNext()) {
            if(pos < favoritesCount) {
                pos++;
                continue;
            }
            // Uses the first character of the display column, compared case-sensitively, so "a"
            // and "A" would get separate headers.
            String section = cursor.getString(cursor.getColumnIndex("display")).substring(0, 1);
            if(!tmpSections.containsValue(section)) {
                // pos + counter is the list position of this row, counting the headers already
                // placed. For example, with 2 favourites, the first non-favourite at pos 2 gets
                // its header at 3.
                tmpSections.put(pos + counter, section);
                counter++;
            }
            pos++;
        }
        return tmpSections;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) != TYPE_HEADER;
    }

    public boolean isSection(int position) {
        return getItemViewType(position) == TYPE_HEADER;
    }

    public void setFavoritesCount(int count) {
        // Does not rebuild the header map; the new count only takes effect at the next
        // initializeSections call.
        this.favoritesCount = count;
    }

    @Override
    public Cursor swapCursor(Cursor cursor) {
        if(getCursor() != null && dataSetObserver != null) {
            try {
                // Detaches the observer from the outgoing cursor so that cursor's changes no
                // longer rebuild the header map.
                getCursor().unregisterDataSetObserver(dataSetObserver);
                dataSetObserver = null;
            } catch (IllegalStateException e) {
                // quietly ignore this
            }
        }
        Cursor toReturn = super.swapCursor(cursor);
        if(dataSetObserver == null && cursor != null) {
            // Builds the header map for the new cursor and attaches a fresh observer, but only
            // when the old observer was cleared above.
            initialiseIndexer(cursor);
        }

        return toReturn;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    /**
     * Listens to clicks on fav icon.
     */
    public interface OnFavoritesClickedListener {
        public void onFavoritesItemClicked(boolean checked, String code);
        public boolean isFavoriteCountry(String code);
    }
}
