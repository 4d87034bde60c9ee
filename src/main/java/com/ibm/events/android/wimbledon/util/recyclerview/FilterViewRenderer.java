/*
 * Renders a filter spinner row. Binding stores the item's filter entries and hands them, with the
 * holder's spinner, to a FilterHelper subclass that builds an adapter showing each entry's text.
 * On a selection the helper looks up that position's value. It ignores the value if it is null or
 * matches the current filter ignoring case; otherwise it records the value, tracks analytics after
 * the first accepted choice and tells the listener. The renderer and the inner helper share the
 * entry list and the current filter.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.adapter.FilterAdapter;
import com.ibm.events.android.core.adapter.FilterArrayAdapter;
import com.ibm.events.android.core.adapter.FilterHelper;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.model.latest.SpinnerItem;
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.FilterViewHolder;

import java.util.ArrayList;

public class FilterViewRenderer extends ViewRenderer<SpinnerItem, FilterViewHolder> {

    private final String TAG = FilterViewRenderer.class.getSimpleName();

    /**
     * Created once per renderer and initialised again on every bind.
     */
    private TimelineFilterHelper mFilter = new TimelineFilterHelper();
    /**
     * Entries indexed by spinner position; every bind replaces the list.
     */
    private ArrayList<FilterItem> filterList = new ArrayList<>();
    /**
     * The value last reported to the listener, or null before any selection has been accepted.
     */
    private String mCurFilter = null;

    /**
     * The layout id inflated for holders, kept separate from the layoutId passed to the base
     * class.
     */
    public int layout;
    /**
     * Stays false until the first accepted selection has been handled.
     */
    private boolean userinteraction = false;

    private FilterListener listener;

    public FilterViewRenderer(int layoutId, Context context, int filterLayout, FilterListener filteredListener) {
        super(layoutId, context);
        layout = filterLayout;
        listener = filteredListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    @Override
    public void bindView(@NonNull final SpinnerItem item, @NonNull final FilterViewHolder holder) {
        // Must be assigned before any selection callback runs, because filterList reads entries
        // from this list by position.
        filterList = item.getFilterItems();
        mFilter.initFilterHelper(getContext(), item.getFilterItems(), holder.getSpinner());
    }

    @NonNull
    @Override
    public FilterViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new FilterViewHolder(
                LayoutInflater.from(getContext()).inflate(layout, parent, false)
        );
    }

    public class TimelineFilterHelper extends FilterHelper {

        @Override
        public FilterAdapter makeSpinAdapter(Context context, Cursor cursor) {
            // The cursor-based adapter is not used; this variant returns null.
            return null;
        }

        @Override
        public FilterArrayAdapter makeSpinAdapter(Context context, ArrayList filterList) {
            return new FilterArrayAdapter(context, R.layout.card_list_filter_selected_item, filterList) {
                @Override
                public String getDisplayText(Object t) {
                    // Spinner rows show each entry's text, while filtering compares its value.
                    return ((FilterItem) t).text;
                }
            };
        }

        @Override
        public boolean filterList(final int position) {
            // Any exception, such as a position outside the list or a listener cleared by
            // onDestroy, is logged and not rethrown.
            try {
                FilterItem theItem = filterList.get(position);
                String curFilterText = theItem.value;
                // For example, selecting "all" while the current filter is "All" returns at once
                // without notifying the listener.
                if (curFilterText == null || curFilterText.equalsIgnoreCase(mCurFilter)) {
                    return false;
                }
                mCurFilter = curFilterText;

                // don't do analytics on first load
                if (userinteraction) {
                    AnalyticsWrapper.trackAction(getContext().getString(R.string.metrics_news), mCurFilter);
                }
                // This is set after the check above, so tracking starts with the second accepted
                // selection.
                userinteraction = true;

                listener.onFilterSelected(mCurFilter);
            } catch (Exception e) {
                Utils.log(TAG, e);
            }

            // Returns false on every path.
            return false;
        }

        @Override
        public void loadBlankList() {

        }
    }

    /**
     * One spinner entry: text is displayed, and value is compared and passed to the listener. This
     * file never reads the icons.
     */
    public static class FilterItem {
        public String text;
        public String value;
        public Drawable icon;
        public Drawable iconSelected;

        public FilterItem(String text, String value, Drawable icon, Drawable iconSelected) {
            this.text = text;
            this.value = value;
            this.icon = icon;
            this.iconSelected = iconSelected;
        }
    }

    public interface FilterListener {
        /**
         * Receives the value of each newly accepted filter.
         */
        void onFilterSelected(String value);
    }
}
