/*
 * Shows a visit-planning checklist in a grid for one of two modes, "mode_before" or "mode_during".
 * The items come from a view model shared with the hosting activity and, in during mode, from
 * user-added custom items stored as JSON in the default shared preferences. setMode styles the
 * header and the count badge and then rebuilds the list. onResume, check changes, additions and
 * deletions also rebuild it through constructVisitItems, which refills the list the adapter holds
 * and updates a checked-of-total footer. Until setMode runs, mode is null and the list stays
 * empty. Corner clicks open a web page, a text dialog, a map screen or the Watson screen,
 * depending on the item's detail type.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.tennis.shared.feed.json.VisitItem;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.ui.GenericActivity;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapters.PlanVisitListArrayAdapter;
import com.ibm.events.android.wimbledon.base.AppApplication;
import com.ibm.events.android.wimbledon.base.AppListFragment;
import com.ibm.events.android.wimbledon.ui.activities.AskWatsonActivity;
import com.ibm.events.android.wimbledon.ui.activities.PlanVisitActivity;
import com.ibm.events.android.wimbledon.ui.activities.PlanVisitMapActivity;
import com.ibm.events.android.wimbledon.viewmodel.PlanVisitViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

public class PlanVisitChildListFragment extends AppListFragment implements PlanVisitListArrayAdapter.OnActionListener {

    private static final String TAG = PlanVisitChildListFragment.class.getSimpleName();

    /**
     * The same list instance is handed to the adapter, so it is refilled in place and never
     * replaced.
     */
    private ArrayList<VisitItem> items = new ArrayList<>();
    /**
     * Mirrors the JSON kept under the custom items preference; additions and deletions change it
     * and write it back.
     */
    private ArrayList<VisitItem> customItems = new ArrayList<>();
    private PlanVisitViewModel viewModel;
    private ArrayAdapter mArrayAdapter;
    private SharedPreferences prefs;
    private TextView itemCount;
    private Gson gson = new Gson();
    /**
     * Null until setMode runs on an added fragment; while it is null, a rebuild leaves the lists
     * empty and the footer untouched.
     */
    private String mode = null;

    @Inject
    public InjectingViewModelFactory abstractViewModelFactory;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Inject the dagger-provided view model factory.
        AppApplication.class.cast(context.getApplicationContext()).getAppComponent().inject(this);
    }

    /**
     * Activity overload of onAttach; it repeats the injection so the factory is set before
     * onCreate uses it.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Inject the dagger-provided view model factory.
        AppApplication.class.cast(activity.getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on onAttach having injected abstractViewModelFactory; if it was not injected,
        // this throws.
        AbstractSavedStateViewModelFactory sharedFactory = abstractViewModelFactory.create(this);

        // Create a PlanVisitViewModel instance shared with the hosting activity.
        viewModel = new ViewModelProvider(requireActivity(), sharedFactory).get(PlanVisitViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on resume picks up preference changes made while the fragment was away.
        constructVisitItems();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // prefs is first assigned here, and constructVisitItems reads it, so a rebuild needs the
        // view to have been created.
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        return inflater.inflate(R.layout.plan_child_list_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((ImageView)view.findViewById(R.id.plan_visit_item_toggle)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a click arriving after the fragment has been detached, when
                // getActivity would be null.
                if(isAdded()) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    public void setMode(String mode) {

        // Ignored while the fragment is not added; itemCount is only assigned here, so the footer
        // in constructVisitItems depends on setMode having run. A mode other than the two known
        // values leaves the header unstyled but still rebuilds the list.
        if(isAdded()) {
            this.mode = mode;

            TextView header = (TextView)getView().findViewById(R.id.plan_visit_header);
            itemCount = (TextView) getView().findViewById(R.id.plan_visit_item_count);

            if (mode.equals("mode_before")) {
                header.setTextColor(getResources().getColor(R.color.plan_visit_header_text_before));
                header.setText(getString(R.string.plan_visit_header_before));
                itemCount.setBackgroundResource(R.drawable.plan_visit_item_count_background_before);
            } else if (mode.equals("mode_during")) {
                header.setTextColor(getResources().getColor(R.color.plan_visit_header_text_during));
                header.setText(getString(R.string.plan_visit_header_during));
                itemCount.setBackgroundResource(R.drawable.plan_visit_item_count_background_during);
            }

            constructVisitItems();
        }
    }

    private void constructVisitItems() {

        // Both lists are cleared so that a rebuild never duplicates entries; custom items are
        // reloaded from the preferences each time.
        items.clear();
        customItems.clear();
        int itemsCheckedCount = 0;
        int totalItems = 0;

        if(mode != null) {

            // Passed to the view model in during mode to choose the during items.
            boolean listedCrowds = prefs.getBoolean(getString(R.string.pref_visiting), false);

            if (mode.equals("mode_during")) {
                // Insert dummy VisitItem to act as button.
                items.add(0, new VisitItem(VisitItem.getTYPE_ADD(), Integer.toString(-1), null));
                // The custom list is stored as JSON and parsed with a TypeToken for ArrayList of
                // VisitItem; a missing or empty string adds nothing. Order in during mode: the add
                // button at index 0, then the custom items, then the view model items.
                String customItemList = prefs.getString(getString(R.string.pref_plan_visit_custom_items), null);
                if (customItemList != null && customItemList.length() > 0) {
                    Type type = new TypeToken<ArrayList<VisitItem>>() {
                    }.getType();
                    ArrayList<VisitItem> fromJson = gson.fromJson(customItemList, type);
                    customItems.addAll(fromJson);
                }
                items.addAll(customItems);
            }

            if (mode.equals("mode_before")) {
                items.addAll(viewModel.getVisitItemsBefore());
            } else {
                items.addAll(viewModel.getVisitItemsDuring(listedCrowds));
            }

            // Count the number of checked and total items for the footer; the dummy button is not counted in the total.
            totalItems = mode.equals("mode_during") ? items.size() - 1 : items.size();
            // Example: in during mode with 2 custom items and 5 view model items, items holds 8
            // entries and totalItems is 7.
            itemsCheckedCount = 0;
            // Each item's checked state is a boolean preference keyed by the checked prefix plus
            // the item id; the add button's id "-1" is looked up too.
            for (VisitItem visitItem : items) {
                if (prefs.getBoolean(getString(R.string.pref_plan_visit_item_checked) + visitItem.getId(), false)) {
                    itemsCheckedCount++;
                }
            }
        }

        // The adapter is built once over the items list, and later rebuilds only notify it. The
        // first call needs getView to be non-null.
        if(mArrayAdapter == null) {
            mArrayAdapter = new PlanVisitListArrayAdapter(getActivity(), 0, items, this);
            GridView list = (GridView)getView().findViewById(R.id.visit_list);
            list.setAdapter(mArrayAdapter);
        } else {
            mArrayAdapter.notifyDataSetChanged();
        }

        // Footer
        if(totalItems > 0) {
            // Example: 3 checked of 7 fills the count format as (3, 7). When totalItems is 0, the
            // previous text and visibility stay as they were.
            itemCount.setText(String.format(getString(R.string.plan_visit_item_count), itemsCheckedCount, totalItems));
            itemCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onCheckChange(VisitItem item) {

        // A full rebuild recounts the checked items, so the footer follows the change.
        constructVisitItems();
    }

    @Override
    public void onCornerClick(VisitItem item) {

        // Dispatches on detail type; a type matching none of the four branches does nothing, and
        // only the URL and text branches report analytics.
        if (item.getDetailType().equals(VisitItem.getTYPE_URL())) {
            try{
                AnalyticsWrapper.changeActivityState(getString(R.string.act_plan), item.getTitle());
            } catch (Exception e){
                Utils.log(TAG, e);
            }
            ((GenericActivity) getActivity()).startExternalWebpage(getActivity(), item.getDetailURL());
        } else if (item.getDetailType().equals(VisitItem.getTYPE_TEXT())) {
            try{
                AnalyticsWrapper.changeActivityState(getString(R.string.act_plan), item.getTitle());
            } catch (Exception e){
                Utils.log(TAG, e);
            }
            // The dialog gets the item's detail text as its title and its detail body as its text.
            PlanVisitActivity.PlanVisitItemInfoDialog dialog = new PlanVisitActivity.PlanVisitItemInfoDialog();
            Bundle args = new Bundle();
            args.putString("arg_title", item.getDetailText());
            args.putString("arg_text", item.getDetailBody());
            dialog.setArguments(args);
            dialog.show(getFragmentManager(), "plan_visit_item_info_dialog");
        } else if (item.getDetailType().equals(VisitItem.getTYPE_MAP())) {
            // The map screen receives the item id and title as extras.
            Intent mapIntent = new Intent(getActivity(), PlanVisitMapActivity.class);
            mapIntent.putExtra("extra_item_id", item.getId());
            mapIntent.putExtra("extra_item_title", item.getTitle());
            startActivity(mapIntent);
        } else if (item.getDetailType().equals(VisitItem.getTYPE_WATSON())) {
            // Opens the Watson screen with no extras.
            Intent intent = new Intent(getActivity(), AskWatsonActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onAddActivityDone(VisitItem item) {
        // The new item goes to the front of the custom list, which places it right after the add
        // button once the list is rebuilt; the whole list is saved before the rebuild.
        customItems.add(0, item);
        String jsonList = gson.toJson(customItems);
        prefs.edit().putString(getString(R.string.pref_plan_visit_custom_items), jsonList).apply();
        constructVisitItems();
    }

    @Override
    public void onDelete(VisitItem deleteItem) {
        // Matches by id and stops at the first match; if no custom item has that id, nothing is
        // saved or rebuilt.
        int pos = -1;
        for (int i = 0; i < customItems.size(); i++) {
            if(customItems.get(i).getId().equals(deleteItem.getId())) {
                pos = i;
                break;
            }
        }
        if(pos > -1) {
            // This local Gson shadows the field but serializes the list in the same way.
            Gson gson = new Gson();
            customItems.remove(pos);
            String jsonList = gson.toJson(customItems);
            prefs.edit().putString(getString(R.string.pref_plan_visit_custom_items), jsonList).apply();
            constructVisitItems();
        }
    }
}
