/*
 * Lists countries for the favourites settings screen, with section header rows mixed in at fixed
 * list positions. The headers are a favourites heading and one first-letter heading per letter,
 * stored in a sorted map keyed by list position. The first favoritesCount countries are
 * favourites, and the row at list position favoritesCount draws as a clear-favourites button
 * unless a header sits there. Position lookups map list positions to item indexes by subtracting
 * the headers before them. setFavoritesCount must be called before setData, because the headers
 * are computed once inside setData, and setData must have built the headers before the list asks
 * for any view type.
 */
package com.ibm.events.android.wimbledon.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.ibm.events.android.core.feed.json.CountryItem;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.ImageHelper;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.ui.dialogs.ClearFavoritesDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

@Deprecated
public class SettingsCountryListAdapter extends ArrayAdapter<Object> {

    public static final String CODE_CLEAR = "-9999";
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_CLEAR = 2;
    private static final int TYPE_COUNT = 3;

    private List<CountryItem> items = new ArrayList<>();
    /**
     * Keys are list positions and values are header strings, kept in ascending key order.
     */
    private SortedMap<Integer, Object> sections;
    private final String favoritesHeader;
    private final OnFavoritesClickedListener favListener;
    private final DialogInterface.OnDismissListener dialogListener;
    private final FragmentManager fragmentManager;
    private int favoritesCount = 0;
    private final int resource;


    public SettingsCountryListAdapter(@NonNull Context context, int resource, OnFavoritesClickedListener favListener, DialogInterface.OnDismissListener dialogListener, FragmentManager fragmentManager) {
        super(context, resource);
        this.resource = resource;
        favoritesHeader = context.getString(R.string.settings_fav_countries_heading);
        this.favListener = favListener;
        this.dialogListener = dialogListener;
        this.fragmentManager = fragmentManager;
    }

    private void initialiseIndexer(List<CountryItem> countries) {
        if (countries != null) {
            sections = initializeSections(countries);
        }
    }

    @Override
    public int getCount() {
        if (sections != null) {
            // Header rows are counted on top of the countries.
            return items.size() + sections.size() ;
        }
        else {
            return items.size();
        }

    }

    @Override
    public Object getItem(int position) {
        Object result;
        if (!isSection(position)) {
            result = items.get(getRealItemPosition(position));
        }
        else {
            result = sections.get(position);
        }
        return result;
    }

    @Override
    public int getItemViewType(int position) {
        int result;
        SortedMap<Integer, Object> sections = getSections();
        // A header at a position takes precedence over the clear button.
        if (sections.containsKey(position)) {
            result = TYPE_HEADER;
        }
        else if (position == favoritesCount) {
            result = TYPE_CLEAR;
        }
        else {
            result = TYPE_NORMAL;
        }
        return result;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows are not clickable; the clear button and country rows are.
        return getItemViewType(position) != TYPE_HEADER;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    /**
     * Maps a list position, which counts the section headers, to the index in the items list.
     * @param position list position
     */
    public int getRealItemPosition(int position) {
        // Counts the headers at or before the position, stopping at the first larger key because
        // keys are sorted; with headers at {0, 3}, position 4 gives index 2 and item 2, and
        // position 2 gives item 1.
        SortedMap<Integer, Object> sections = this.sections;
        int realItemPosition = -1;
        Set<Integer> integers = sections.keySet();
        int index = 0;
        for (Integer integer : integers) {
            if (position >= integer) {
                ++index;
            } else {
                break;
            }
        }
        realItemPosition = position - index;
        return realItemPosition;
    }




    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (type == TYPE_CLEAR) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_fav_item_action_button, parent, false);
            }
            // The listener is reattached on every bind, and each click opens a new dialog whose
            // dismissal is reported to dialogListener.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClearFavoritesDialog clearFavoritesDialog = new ClearFavoritesDialog();
                    clearFavoritesDialog.show(fragmentManager, "clear_favourites");
                    clearFavoritesDialog.setOnDismissListener(dialogListener);
                }
            });
        }
        else if (type == TYPE_HEADER) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_fav_list_header, parent, false);
            }
            final TextView favHeadingText = (TextView) convertView;
            favHeadingText.setText(getItem(position).toString());
        }
        else {

            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
            }
            final CountryItem item = items.get(getRealItemPosition(position));
            TextView text = (TextView) convertView.findViewById(R.id.text);
            text.setText(item.getDisplay());
            ImageView flagImage = (ImageView) convertView.findViewById(R.id.flag);
            if (flagImage != null) {
                String flagBase = CoreSettings.getInstance().getSetting("url_flag");
                if (flagBase != null) {
                    // The view tag holds the code last bound to this view, so the flag image is
                    // reloaded only when the country changes; the "%s" in the base URL is replaced
                    // by the code.
                    if (item.getCode() != null && !item.getCode().equalsIgnoreCase((String) convertView.getTag())) {
                        ImageHelper.loadImage(flagBase.replace("%s", item.getCode()), flagImage);
                    }
                }
                flagImage.setVisibility(View.VISIBLE);
            }
            CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.favorite);
            // Rows with an empty code skip checkbox binding.
            if (checkBox != null && !TextUtils.isEmpty(item.getCode())) {
                checkBox.setChecked(favListener.isFavoriteCountry(item.getCode()));
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CheckBox check = (CheckBox) v;
                        // By the time onClick runs the CheckBox has already toggled, so isChecked
                        // is the new state.
                        favListener.onFavoritesItemClicked(check.isChecked(), item.getCode());
                    }
                });
            }
            // Recorded so the next bind of this view can tell whether the flag must be reloaded.
            convertView.setTag(item.getCode());
        }
        return convertView;
    }

    public SortedMap<Integer, Object> getSections() {
        return sections;
    }

    public boolean isSection(int position) {
        return getItemViewType(position) == TYPE_HEADER;
    }

    public void setFavoritesCount(int favoritesCount) {
        this.favoritesCount = favoritesCount;
    }

    /**
     * A null list keeps the current items and headers unchanged.
     */
    public void setData(List<CountryItem> items) {
        if (items != null) {
            this.items = items;
        }
        this.initialiseIndexer(items);
    }

    /**
     * Build a TreeMap, using the list position as the key, and the section header as the value.
     */
    public TreeMap<Integer, Object> initializeSections(List<CountryItem> syncData) {
        TreeMap<Integer, Object> sectionsMap = new TreeMap<Integer, Object>();
        // add a header for favourites when there are any
        int index = 0;
        if (favoritesCount > 0) {
            sectionsMap.put(index++, favoritesHeader);
        }

        int i = 0;
        for (CountryItem data : syncData) {
            if (i>= favoritesCount && data != null && data.getDisplay() != null) {
                String character = data.getDisplay().substring(0, 1);
                if (!sectionsMap.containsValue(character)) {
                    sectionsMap.put(index + i, character);
                    index++;
                }
            }
            i++;
        }
        return sectionsMap;
    }

    public interface OnFavoritesClickedListener {

        /**
         * isFavoriteCountry is queried on every bind to set the checkbox, so it must reflect
         * changes made through onFavoritesItemClicked.
         */
        public void onFavoritesItemClicked(boolean isChecked, String code);

        public boolean isFavoriteCountry(String code);
    }

}
