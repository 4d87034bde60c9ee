/*
 * Shows the settings list of players, with a favourites header, a clear-favourites row and one
 * upper-case letter header for each new surname initial, by placing those extra rows between the
 * rows of a player cursor. initializeSections builds a sorted map from list position to header
 * label, and getCount, getItemViewType and getRealItemPosition use it to map between list
 * positions and cursor rows. The map is first built in swapCursor, not in the constructor. From
 * then on a DataSetObserver on the cursor rebuilds it when the data changes. Ticking a player's
 * checkbox records an analytics action, passes the change to the listener and then refreshes push
 * alerts for favourite players.
 */
package com.ibm.events.android.wimbledon.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.ibm.events.android.core.favorites.AlertsHelper;
import com.ibm.events.android.core.feed.json.PlayerItem;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.ImageHelper;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.push.AppPushNotificationHelper;
import com.ibm.events.android.wimbledon.ui.dialogs.ClearFavoritesDialog;

import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;

public class SettingsFavPlayerListCursorAdapter extends ResourceCursorAdapter {

    private final String TAG = SettingsFavPlayerListCursorAdapter.class.getSimpleName();
    public static final String CODE_CLEAR = "-9999";
    /**
     * Number of leading cursor rows that are favourite players; these rows are skipped when letter
     * headers are assigned.
     */
    private int favoritesCount = 0;
    private DialogInterface.OnDismissListener dialogListener;
    /**
     * Stays null until swapCursor is first given a non-null cursor, because the constructor does
     * not build it; getItemViewType, isSection and getRealItemPosition read it without a null
     * check.
     */
    private SortedMap<Integer, Object> sections;
    private OnFavoritesClickedListener favListener;
    private DataSetObserver dataSetObserver;
    /**
     * View type ids; getViewTypeCount returns TYPE_COUNT so the ListView keeps a separate
     * recycling pool for each kind.
     */
    private static final int TYPE_CLEAR = 2;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_COUNT = 3;
    private String favoritesHeader;
    private FragmentManager fragmentManager;

    public SettingsFavPlayerListCursorAdapter(final Context context, final int layout, final Cursor c,
                                              final int flags, final OnFavoritesClickedListener favoritesListener,
                                              final DialogInterface.OnDismissListener dialogListener,
                                              FragmentManager fm) {
        super(context, layout, c, flags);
        this.favoritesHeader = context.getString(R.string.settings_fav_player_heading);
        this.favListener = favoritesListener;
        this.dialogListener = dialogListener;
        this.fragmentManager = fm;
    }

    private void initialiseIndexer(Cursor cursor) {
        if(cursor != null) {
            sections = initializeSections(cursor);
            // Rebuilds the map when the cursor's contents change and empties it when the cursor is
            // invalidated.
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
        // Returning false makes the ListView call isEnabled for each row, which keeps header rows
        // unclickable.
        return false;
    }

    @Override
    public void bindView(final View view, final Context context, final Cursor cursor) {
        final PlayerItem item = PlayerItem.fromCursor(cursor);
        TextView text = (TextView) view.findViewById(R.id.text);
        // Seeded players use a format that also takes seedValue; both formats get the last name
        // before the first name.
        if (item.seed) {
            text.setText(String.format(view.getResources().getString(
                    R.string.players_list_player_name_seed), item.lastName, item.firstName, item.seedValue));
        } else {
            text.setText(String.format(view.getResources().getString(
                    R.string.players_list_player_name), item.lastName, item.firstName));
        }
        ImageView flag = (ImageView) view.findViewById(R.id.flag);
        if(flag != null && !TextUtils.isEmpty(item.country)) {
            // The tag holds the player id from the last bind, so the flag is reloaded only when a
            // recycled row now shows a different player.
            if(!item.id.equalsIgnoreCase((String) view.getTag())) {
                String flagUrl = CoreSettings.getInstance().getSetting("url_flag");
                ImageHelper.loadImage(flagUrl.replace("%s", item.country), flag);
            }
            flag.setVisibility(View.VISIBLE);
        } else if(flag != null) {
            flag.setImageDrawable(null);
            flag.setVisibility(View.GONE);
        }

        // Not null-checked, so the row layout must contain R.id.favorite.
        final CheckBox favCB = (CheckBox) view.findViewById(R.id.favorite);

        // The checked state comes from the FavoritesManager singleton, not from the listener.
        favCB.setChecked(FavoritesManager.getInstance().isFavorite(item.id));
        favCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox box = (CheckBox) v;
                // isChecked already holds the new state after the tap, so true means the player is
                // being added.
                if (box.isChecked()) {
                    // Analytics failures are caught and logged so they cannot stop the favourite
                    // change that follows.
                    try {
                        AnalyticsWrapper.trackAction(context.getString(R.string.metrics_favorites),
                                context.getString(R.string.act_players), context.getString(R.string.metrics_add),
                                item.id);
                    } catch(Exception e) {
                        Utils.log(TAG, e);
                    }
                    favListener.onFavoritesAddClick(item.id);
                } else {
                    // For removal, the listener is called before the analytics action, the reverse
                    // of the add path.
                    favListener.onFavoritesRemoveClick(item.id);
                    try {
                        AnalyticsWrapper.trackAction(context.getString(R.string.metrics_favorites),
                                context.getString(R.string.act_players), context.getString(R.string.metrics_remove),
                                item.id);
                    } catch(Exception e) {
                        Utils.log(TAG, e);
                    }
                }
                // Runs after either path so that push alerts for favourite players follow the
                // updated favourites, passing whether favourite alerts are enabled.
                AppPushNotificationHelper.getInstance().updateFavoritePlayerAlerts(
                        AlertsHelper.isFavoritesEnabled(context));
            }
        });
        view.setTag(item.id);
    }

    @Override
    public int getCount() {

        int count = super.getCount();
        // Header rows are counted only when the cursor has rows and the map exists, so an empty or
        // not yet swapped cursor gives the plain cursor count.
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
            // Moves the shared cursor to the mapped row before reading it, so the cursor position
            // changes as a side effect.
            cursor.moveToPosition(getRealItemPosition(position));
            obj = PlayerItem.fromCursor(cursor);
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
        // Subtracts the number of header keys at or before position. For example, with keys 0 and
        // 3, position 5 passes both and maps to cursor row 3.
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
                    // The dismiss listener is attached after show, so the caller is told when the
                    // dialog closes.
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
            // Player rows go through the inherited getView with the mapped cursor row, which binds
            // through bindView.
            return super.getView(getRealItemPosition(position), convertView, parent);
        }
        return convertView;
    }

    public TreeMap<Integer, Object> initializeSections(Cursor cursor) {
        TreeMap<Integer, Object> tmpSections = new TreeMap<Integer, Object>();
        int counter = 0;
        if (favoritesCount > 0) {
            tmpSections.put(0, favoritesHeader);
            counter++;
        }
        int pos = 0;
        // Rewinds before the scan; the cursor is left past its last row, so later readers must
        // position it themselves.
        cursor.moveToPosition(-1);
        while(cursor.moveToNext()) {
            if(pos < favoritesCount) {
                pos++;
                continue;
            }
            // Takes the first letter of last_name, upper-cased so that "de" and "Davis" share the
            // header "D". An empty last name would make substring throw.
            String section = cursor.getString(cursor.getColumnIndex("last_name")).substring(0, 1);
            if(!tmpSections.containsValue(section.toUpperCase())) {
                // pos + counter is the list position this row will have once the earlier headers
                // are counted. For example, with 1 favourite, a row at pos 1 gets its header at 2.
                tmpSections.put(pos + counter, section.toUpperCase());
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
        // Only stored; the header map is not rebuilt until the next swapCursor or cursor change.
        this.favoritesCount = count;
    }

    @Override
    public Cursor swapCursor(Cursor cursor) {
        if(getCursor() != null) {
            try {
                // Removes the observer from the outgoing cursor; an IllegalStateException here
                // leaves dataSetObserver set, so no new indexer is built below.
                getCursor().unregisterDataSetObserver(dataSetObserver);
                dataSetObserver = null;
            } catch (IllegalStateException ise) {
                // quietly ignore this
            }
        }
        Cursor toReturn = super.swapCursor(cursor);
        // A new map and observer are set up only when the old observer was cleared and the new
        // cursor is non-null.
        if(dataSetObserver == null && cursor != null) {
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
        public void onFavoritesAddClick(String id);
        public void onFavoritesRemoveClick(String id);
    }
}
