/*
 * Shows a cursor of players as a list with a header row before each alphabet section that holds at
 * least one player, indexing rows by the first letter of last_name. List positions count the
 * headers, so a row's cursor position is its list position minus the number of headers up to and
 * including its own section. initialiseIndexer builds two maps: used section to header list
 * position, and used section to the number of headers before it. getCount, getItemViewType,
 * getItem and getView all rely on these maps, and swapCursor rebuilds them. The favourite checkbox
 * reports additions and removals to the listener, logs analytics, and refreshes favourite-player
 * push alerts.
 */
package com.ibm.events.android.wimbledon.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ResourceCursorAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.ibm.events.android.core.favorites.AlertsHelper;
import com.ibm.events.android.core.feed.json.PlayerItem;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.util.CaseInsensitiveAlphabetIndexer;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.ImageHelper;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.push.AppPushNotificationHelper;
import com.ibm.events.android.wimbledon.ui.fragments.PlayerListFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

@SuppressWarnings("deprecation")
public class PlayersListSectionedCursorAdapter extends ResourceCursorAdapter implements SectionIndexer {

    private final String TAG = PlayersListSectionedCursorAdapter.class.getSimpleName();

    private final static int TYPE_NORMAL = 0;
    private final static int TYPE_HEADER = 1;
    private final static int TYPE_COUNT = 2;
    /**
     * These are the section numbers that actually have players, in ascending order; the k-th entry
     * has k headers before it.
     */
    private int[] usedSectionNumbers;
    private CaseInsensitiveAlphabetIndexer indexer;
    private Map<Integer, Integer> sectionToPosition, sectionToOffset;
    private FragmentManager fragmentManager;
    private OnFavoritesClickedListener favListener;

    public interface OnFavoritesClickedListener {

        /**
         * Notifies the listener that the player has been added to favorites.
         *
         * @param id String
         */
        public void onFavoritesAddClick(String id);

        /**
         * Notifies the listener that the player has been removed from the favorites.
         *
         * @param id String
         */
        public void onFavoritesRemoveClick(String id);

    }

    public PlayersListSectionedCursorAdapter(Context context, int layout, Cursor c, int flags, OnFavoritesClickedListener favListener, FragmentManager fragmentManager) {
        super(context, layout, c, flags);
        this.fragmentManager = fragmentManager;
        this.favListener = favListener;
        initialiseIndexer(c);
    }

    /**
     * Example: rows 0 and 1 fall in section A (1) and row 2 in section B (2). That gives
     * sectionToPosition {1:0, 2:2} and offsets {1:0, 2:1}, which become {1:0, 2:3}. The list then
     * reads: header A at 0, rows at 1 and 2, header B at 3, and the row at 4.
     */
    @SuppressLint("UseSparseArrays")
    private void initialiseIndexer(Cursor cursor) {

        if (cursor != null) {
            indexer = new CaseInsensitiveAlphabetIndexer(cursor, cursor.getColumnIndexOrThrow("last_name"), " ABCDEFGHIJKLMNOPQRSTUVWXYZ");

            sectionToPosition = new TreeMap<>();
            sectionToOffset = new HashMap<>();
            // Walking the rows from last to first means the final put for each section holds its
            // lowest cursor position.
            for (int i = super.getCount() - 1; i >= 0; i--) {
                int section = indexer.getSectionForPosition(i);
                sectionToPosition.put(section, i);
            }


            // The TreeMap iterates its keys in ascending order, so each section's offset equals
            // its rank among the used sections.
            usedSectionNumbers = new int[sectionToPosition.keySet().size()];
            int sectionOffset = 0;
            for (int k : sectionToPosition.keySet()) {
                sectionToOffset.put(k, sectionOffset);
                usedSectionNumbers[sectionOffset++] = k;
            }

            for (int k : sectionToPosition.keySet()) {
                // Only values are replaced here, with no keys added or removed, so iterating the
                // key set stays valid. Each value becomes the header's list position.
                sectionToPosition.put(k, sectionToPosition.get(k) + sectionToOffset.get(k));
            }
        }

    }

    @Override
    public void bindView(View view, final Context context, final Cursor cursor) {
        final PlayerItem item = PlayerItem.fromCursor(cursor);

        TextView name = view.findViewById(R.id.player_name);
        if (item.seed == true) {
            name.setText(String.format(view.getResources().getString(R.string.players_list_player_name_seed), item.lastName, item.firstName, item.seedValue));
        } else {
            name.setText(String.format(view.getResources().getString(R.string.players_list_player_name), item.lastName, item.firstName));
        }

        // update player flag
        ImageView imageView = view.findViewById(R.id.player_flag);
        // The tag holds the id of the player last bound to this view (set at the end), so the flag
        // is reloaded only when the view now shows a different player.
        if (!item.id.equalsIgnoreCase((String) view.getTag())) {
            // Every "%s" in the url_flag setting is replaced with the player's country.
            ImageHelper.loadImage(CoreSettings.getInstance().getSetting("url_flag").replace("%s", item.country), imageView);
        }

        // Check and update favourites
        final CheckBox favourites = view.findViewById(R.id.player_favorite);
        // The checkbox reflects FavoritesManager each time the view is bound.
        favourites.setChecked(FavoritesManager.getInstance().isFavorite(item.id));
        favourites.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // By the time onClick runs, the click has already toggled the box, so checked
                // means the player is being added.
                if (((CheckBox) v).isChecked()) {

                    try {
                        // The analytics call takes different arguments depending on whether the
                        // listener is a PlayerListFragment.
                        if (favListener instanceof PlayerListFragment) {
                            AnalyticsWrapper.trackAction(context.getString(R.string.act_players),
                                    context.getString(R.string.metrics_add),
                                    item.id
                            );
                        } else {
                            AnalyticsWrapper.trackAction(context.getString(R.string.act_players),
                                    context.getString(R.string.metrics_favorites),
                                    context.getString(R.string.metrics_add),
                                    item.id
                            );
                        }
                    } catch (Exception e) {
                        Utils.log(TAG, e);
                    }

                    favListener.onFavoritesAddClick(item.id);
                } else {

                    favListener.onFavoritesRemoveClick(item.id);

                    try {
                        if (favListener instanceof PlayerListFragment) {
                            AnalyticsWrapper.trackAction(context.getString(R.string.act_players),
                                    context.getString(R.string.metrics_remove),
                                    item.id
                            );
                        } else {
                            AnalyticsWrapper.trackAction(context.getString(R.string.act_players),
                                    context.getString(R.string.metrics_favorites),
                                    context.getString(R.string.metrics_remove),
                                    item.id
                            );
                        }
                    } catch (Exception e) {
                        Utils.log(TAG, e);
                    }
                }

                // After either change, favourite-player alerts are updated according to whether
                // favourites alerts are enabled.
                AppPushNotificationHelper.getInstance().updateFavoritePlayerAlerts(
                        AlertsHelper.isFavoritesEnabled(context));
            }
        });

        view.setTag(item.id);
    }

    @Override
    public int getCount() {
        // One extra position is added per used section for its header; an empty cursor adds none.
        if (super.getCount() != 0 && usedSectionNumbers != null) {
            return super.getCount() + usedSectionNumbers.length;
        } else {
            return super.getCount();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A position is a header when it equals the start of its own section. Example: position 3
        // falls in section 2, whose start is 2 + 1 = 3, so it is a header.
        if (position > -1 && position == getPositionForSection(getSectionForPosition(position))) {
            return TYPE_HEADER;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public PlayerItem getItem(int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            // The offset counts the headers before this section, and the extra 1 is this section's
            // own header. Example: position 4 gives 4 - 1 - 1 = 2.
            int offset = sectionToOffset.get(getSectionForPosition(position));
            int adjPos = position - offset - 1;
            if (adjPos < 0) {
                adjPos = 0;
            }

            Cursor c = getCursor();
            c.moveToPosition(adjPos);
            return PlayerItem.fromCursor(c);
        }
        // Headers have no player item and return null.
        return null;

    }

    @Override
    public int getPositionForSection(int section) {
        // A section with no players maps to the header of the next used section, or to getCount
        // when there is none. Example: with used sections [1, 2], section 5 returns getCount.
        if (!sectionToOffset.containsKey(section)) {
            int i = 0;
            int m = usedSectionNumbers.length;
            while (i < m && section > usedSectionNumbers[i]) {
                i++;
            }
            if (i == m) {
                return getCount();
            }

            return indexer.getPositionForSection(usedSectionNumbers[i]) + sectionToOffset.get(usedSectionNumbers[i]);
        }

        // The indexer gives the section's first cursor position, and adding the offset turns it
        // into the header's list position.
        return indexer.getPositionForSection(section) + sectionToOffset.get(section);

    }

    @Override
    public int getSectionForPosition(int position) {
        int i = 0;
        int m = usedSectionNumbers.length;
        // The loop advances past every header at or before the position, and the decrement then
        // steps back to the last of them. Example: position 2 passes header A at 0 but not header
        // B at 3, so i becomes 1, then 0, which is section 1.
        while (i < m && position >= sectionToPosition.get(usedSectionNumbers[i])) {
            i++;
        }
        --i;
        if (i < usedSectionNumbers.length) {
            return usedSectionNumbers[i];
        }

        // Default return
        return -1;

    }

    @Override
    public Object[] getSections() {
        return indexer.getSections();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_list_header, parent, false);
            }
            // The section number indexes the indexer's section array, whose entries come from the
            // " ABCDEFGHIJKLMNOPQRSTUVWXYZ" string.
            String title = (String) getSections()[getSectionForPosition(position)];
            TextView textTitle = convertView.findViewById(R.id.alpha);
            textTitle.setText(title);
            return convertView;
        } else {
            int offset = sectionToOffset.get(getSectionForPosition(position));
            int cursorPos = position - offset - 1;

            if (cursorPos < 0) {
                cursorPos = 0;
            }
            // The superclass moves the cursor to cursorPos and calls bindView.
            return super.getView(cursorPos, convertView, parent);
        }
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows cannot be clicked or selected.
        return getItemViewType(position) != TYPE_HEADER;
    }

    @Override
    public Cursor swapCursor(Cursor cursor) {
        Cursor old = super.swapCursor(cursor);
        // The maps are rebuilt for the new cursor; a null cursor leaves the previous maps in
        // place.
        initialiseIndexer(cursor);
        return old;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // This returns false because header rows are disabled.
        return false;
    }

    @Override
    public int getViewTypeCount() {
        // With two view types, the list recycles header views and player views separately, so a
        // header's convertView is always a header layout.
        return TYPE_COUNT;
    }
}
