/*
 * Turns a list of VisitItem objects into rows of a visit-plan list, picking the layout by each
 * item's detail type: the "add" type gets an editable row and every other type gets a picture row.
 * Picture rows get a background colour, a thumbnail, a title and a corner icon, plus a checkbox
 * whose state is kept in the default SharedPreferences under a fixed prefix followed by the item
 * id. Clicking the add row reveals an EditText; pressing Done or Enter builds a custom VisitItem
 * with an id read from preferences, and that stored id is lowered after each use. Add, delete,
 * row-click and check events all go to the OnActionListener, and the adapter never edits the list
 * itself. Each row is tilted by a small angle taken from a seed computed from its title.
 */
package com.ibm.events.android.wimbledon.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ibm.events.android.tennis.shared.feed.json.VisitItem;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.util.ImageHelper;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;

import java.util.ArrayList;

public class PlanVisitListArrayAdapter extends ArrayAdapter<VisitItem> {
    private final String TAG = PlanVisitListArrayAdapter.class.getSimpleName();
    /**
     * This is the same list handed to the superclass, and getCount and getItem read it directly,
     * so the caller sees and owns every change to it.
     */
    private ArrayList<VisitItem> items;
    private LayoutInflater layoutInflater;
    private SharedPreferences prefs;

    /**
     * The seed modulo the palette size picks a colour: a seed of 163 gives 163 % 4 = 3, the fourth
     * colour.
     */
    private final int[] itemBackgroundColors = {
            R.color.plan_visit_item_background_1,
            R.color.plan_visit_item_background_2,
            R.color.plan_visit_item_background_3,
            R.color.plan_visit_item_background_4
    };

    private OnActionListener listener;

    public interface OnActionListener {

        /**
         * notifies the listener that an Activity list item has been added.
         * @param item VisitItem
         */
        void onAddActivityDone(VisitItem item);

        /**
         * notifies the listener that a Visit list item has been deleted
         * @param item VisitItem
         */
        void onDelete(VisitItem item);

        /**
         * notifies the listener that a Visit list item has been clicked
         * @param item VisitItem
         */
        void onCornerClick(final VisitItem item);

        /**
         * notifies the listener that the 'checked' state of an item has changed
         * @param item VisitItem
         */
        void onCheckChange(VisitItem item);

    }

    public PlanVisitListArrayAdapter(Context context, int textViewResourceId, ArrayList<VisitItem> items, OnActionListener listener) {
        super(context, textViewResourceId, items);
        this.items = items;
        this.listener = listener;
        layoutInflater = LayoutInflater.from(context);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public VisitItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        final VisitItem item = getItem(position);
        View view = convertView;

        // The tag holds the detail type set below. A recycled view is reused only when its tag
        // matches this item's type, so an edit row never binds a normal item and a normal row
        // never binds an add item.
        if (view == null || !view.getTag().equals(getItem(position).getDetailType())) {
            // need to create item view because it has been recycled or it is null
            if (getItem(position).getDetailType().equals(VisitItem.getTYPE_ADD())) {
                // is edittext "add activity" list item
                view = layoutInflater.inflate(R.layout.plan_list_item_edit, parent, false);
            } else {
                view = layoutInflater.inflate(R.layout.plan_list_item, parent, false);
            }
            view.setTag(getItem(position).getDetailType());
        }

        // generate an easily reproducible int based on these item's text (for some pseudo randomness),
        // falling back to the position when the title can't be read
        int charSum = 0;
        // If the title is null, calling length() throws, the exception is swallowed, and the seed
        // stays the position. For example, the title "Ab" gives 65 + 98 = 163.
        int seed = position;
        try {
            for (int i = 0; i < item.getTitle().length(); i++) {
                charSum += item.getTitle().charAt(i);
            }
            seed = charSum;
        } catch (Exception ignore) { }

        if (getItem(position).getDetailType().equals(VisitItem.getTYPE_ADD())) {

            // show the edittext and set up its callbacks only when the item is clicked
            final EditText et = view.findViewById(R.id.textEdit);
            final TextView tv = view.findViewById(R.id.text);
            // The view may be recycled from an add row that was opened and typed into, so it is
            // reset to its collapsed, empty state.
            et.setText(null);
            et.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);

            // The editor listener is attached only when the row is clicked, and the EditText is
            // revealed at the same moment.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    et.setVisibility(View.VISIBLE);
                    tv.setVisibility(View.GONE);

                    et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            // IME actions arrive with a null event, so the null check lets Done
                            // through while a hardware Enter key is matched through its key code.
                            if (actionId == EditorInfo.IME_ACTION_DONE
                                    || (event != null
                                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                                et.clearFocus();
                                InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                                // The flag value 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                                imm.hideSoftInputFromWindow(et.getWindowToken(), 2);


                                // v is the EditText this listener is attached to.
                                EditText edit = (EditText)v;
                                // Empty input adds nothing, but the action is still consumed
                                // below.
                                if (edit.getText().length() > 0) {
                                    // get a unique id for this new custom item
                                    int id = prefs.getInt(context.getString(R.string.pref_plan_visit_custom_items_maxId), -1000);

                                    // add new custom item
                                    if (listener != null) {
                                        listener.onAddActivityDone(new VisitItem(VisitItem.getTYPE_CUSTOM(), Integer.toString(id), edit.getText().toString()));
                                    }

                                    // store the id for the next custom item
                                    prefs.edit().putInt(context.getString(R.string.pref_plan_visit_custom_items_maxId), --id).apply();

                                }

                                // Returning true consumes the action, so the default Done or Enter
                                // handling does not run.
                                return true;
                            }

                            return false;
                        }
                    });
                    // The keyboard is requested only when the EditText actually takes focus.
                    if (et.requestFocus()) {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
                    }

                    // An analytics failure is logged and never stops the row from opening.
                    try {
                        AnalyticsWrapper.trackAction(context.getString(R.string.act_plan), context.getString(R.string.plan_visit_add_activity));
                    } catch (Exception e) {
                        Utils.log(TAG, e);
                    }
                }
            });
        } else {
            // update image and add callbacks

            ImageView iv = view.findViewById(R.id.plan_visit_item_background);
            iv.setBackgroundColor(context.getResources().getColor(itemBackgroundColors[seed % itemBackgroundColors.length]));

            if (item.getThumbUrl() != null && item.getThumbUrl().length() > 0) {
                // The image's tag remembers the URL it last loaded, so rebinding the same item
                // does not reload the image. When there is no thumbnail the tag is cleared, so the
                // next item that has a URL loads its image.
                if (!item.getThumbUrl().equals(iv.getTag())) {
                    ImageHelper.loadImage(item.getThumbUrl(), iv);
                    iv.setTag(item.getThumbUrl());
                }
            } else {
                iv.setImageDrawable(null);
                iv.setTag(null);
            }

            // update text
            TextView textView = view.findViewById(R.id.text);
            if (item.getTitle() != null) {
                textView.setText(item.getTitle());
            } else {
                textView.setText(null);
            }

            // Only custom items get the long-press delete toggle.
            if (item.getDetailType().equals(VisitItem.getTYPE_CUSTOM())) {

                final TextView delete = view.findViewById(R.id.delete);
                textView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (delete.getVisibility() == View.VISIBLE) {
                            delete.setVisibility(View.GONE);
                        } else {
                            delete.setVisibility(View.VISIBLE);
                        }
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onDelete(item);
                        }
                    }
                });
            }

            // update corner icon
            final ImageView ivRight = view.findViewById(R.id.plan_visit_item_corner);
            final ImageView ivArrow = view.findViewById(R.id.plan_visit_item_corner_arrow);
            final ImageView ivInfo = view.findViewById(R.id.plan_visit_item_corner_info);
            // Types other than url, watson, text and map leave the corner views as they were.
            if (item.getDetailType().equals(VisitItem.getTYPE_URL())
                    || item.getDetailType().equals(VisitItem.getTYPE_WATSON())) {
                // arrow details -> links
                ivRight.setImageResource(R.drawable.plan_list_item_corner);
                ivArrow.setVisibility(View.VISIBLE);
                ivInfo.setVisibility(View.GONE);
            } else if (item.getDetailType().equals(VisitItem.getTYPE_TEXT())) {
                // info  details -> text
                ivRight.setImageResource(R.drawable.plan_list_item_corner);
                ivArrow.setVisibility(View.GONE);
                ivInfo.setVisibility(View.VISIBLE);
            } else if (item.getDetailType().equals(VisitItem.getTYPE_MAP())){
                // map corner, no arrow or info icon
                ivRight.setImageResource(R.drawable.plan_visit_corner_map);
                ivArrow.setVisibility(View.GONE);
                ivInfo.setVisibility(View.GONE);
            }

            // Clicking anywhere on a picture row reports the item as a corner click.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCornerClick(item);
                    }
                }
            });

            // checked status
            final boolean isChecked = prefs.getBoolean(context.getString(R.string.pref_plan_visit_item_checked) + item.getId(), false);
            CheckBox checkBox = view.findViewById(R.id.plan_visit_item_check);
            // The old listener is removed before setChecked, so restoring a recycled checkbox does
            // not fire the previous item's listener and overwrite its stored state.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(isChecked);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The new state is written under the same key that was read when the row was
                    // bound.
                    prefs.edit().putBoolean(context.getString(R.string.pref_plan_visit_item_checked) + item.getId(), isChecked).apply();

                    try {
                        if (isChecked) {
                            AnalyticsWrapper.trackAction(context.getString(R.string.act_plan), context.getString(R.string.metrics_plan_visit_check), item.getTitle());
                        } else {
                            AnalyticsWrapper.trackAction(context.getString(R.string.act_plan), context.getString(R.string.metrics_plan_visit_uncheck), item.getTitle());
                        }
                    } catch (Exception e) {
                        Utils.log(TAG, e);
                    }

                    listener.onCheckChange(item);
                }
            });

        }

        // randomize rotations
        view.setRotation((seed % 10) - 5);

        return view;
    }

}
