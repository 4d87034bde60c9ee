/*
 * Builds the app's menu entries as ActivityItem arrays: a fixed main navigation list and a
 * sub-navigation list whose entries depend on the Android version, CoreSettings values and the
 * visiting preference. Both lists are rebuilt on every call, so they follow the current settings
 * and nothing is cached between calls. getActivityForClass searches these lists for a class, and
 * modifyNavForApp refreshes titles on items a caller already holds.
 */
package com.ibm.events.android.wimbledon.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.ibm.events.android.core.ui.ActivityItem;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.ui.activities.AskWatsonActivity;
import com.ibm.events.android.wimbledon.ui.activities.CreateStoryActivity;
import com.ibm.events.android.wimbledon.ui.activities.GuideActivity;
import com.ibm.events.android.wimbledon.ui.activities.LiveVideoActivity;
import com.ibm.events.android.wimbledon.ui.activities.MainActivity;
import com.ibm.events.android.wimbledon.ui.activities.PlanVisitActivity;
import com.ibm.events.android.wimbledon.ui.activities.PlayerActivity;
import com.ibm.events.android.wimbledon.ui.activities.ResultsActivity;
import com.ibm.events.android.wimbledon.ui.activities.ScoresActivity;
import com.ibm.events.android.wimbledon.ui.activities.SettingsActivity;

import java.util.ArrayList;

/**
 * The App Activity Register. This maintains a mapping of Activity classes to properties related
 * to each activity such as their titles and icons.
 *
 */

public class AppActivityRegister {



    /**
     * Get an single activity item given its class type
     *
     * @param c the activity class
     */
    public static ActivityItem getActivityForClass(Context context, Class c) {
        // The main list is searched first, so a class in both lists resolves to its main-menu
        // item, and the sub list is built only when no main item matches. Example: for
        // SettingsActivity.class none of the five main items match, so the first sub item, with
        // the favorites strings, is returned.
        ActivityItem[] navActivities = getNavigationActivities(context);
        for (ActivityItem item: navActivities) {
            if (item.getActivity().equals(c)) {
                return item;
            }
        }
        ActivityItem[] subNavActivities = getSubNavigationActivities(context);
        for (ActivityItem item: subNavActivities) {
            // Unlike the main loop, this checks for a missing activity class, because the sub list
            // also holds items built from a URL rather than a class.
            if (item.getActivity() != null && item.getActivity().equals(c)) {
                return item;
            }
        }
        // Returns null when the class is in neither list, including when a setting hides it at
        // call time, such as CreateStoryActivity below Lollipop.
        return null;
    }


    /**
     * Activities
     *********************************/

    // Main Menu activities
    public static ActivityItem[] getNavigationActivities(Context context) {
        // Items keep insertion order, so the main menu reads Scores, Results, Players, Live, Home.
        ArrayList<ActivityItem> activities = new ArrayList<>();

        activities.add(ActivityItem.createStandardItem(
                ScoresActivity.class, R.string.stub_scores, R.string.act_scores,
                R.string.act_nav_scores, 0, R.drawable.ic_nav_scores,
                true));
        activities.add(ActivityItem.createStandardItem(
                ResultsActivity.class, R.string.stub_results, R.string.act_results,
                R.string.act_nav_results, 0, R.drawable.ic_nav_results,
                true));
        activities.add(ActivityItem.createStandardItem(
                PlayerActivity.class, R.string.stub_players, R.string.act_players,
                R.string.act_nav_players, 0, R.drawable.ic_nav_players,
                true));
        activities.add(ActivityItem.createStandardItem(
                LiveVideoActivity.class, R.string.stub_live_at_w, R.string.act_live_at_w,
                R.string.act_nav_live_at_w, 0, R.drawable.ic_nav_live_at_w,
                true));
        activities.add(ActivityItem.createStandardItem(
                MainActivity.class, R.string.stub_home, R.string.act_home,
                R.string.act_nav_home, 0, R.drawable.ic_nav_my_w,
                true));

        return activities.toArray(new ActivityItem[activities.size()]);
    }

    // Sub menu item activities
    public static ActivityItem[] getSubNavigationActivities(Context context) {
        ArrayList<ActivityItem> activities = new ArrayList<>();

        activities.add(ActivityItem.createStandardItem(
                SettingsActivity.class, R.string.stub_favorites, R.string.act_favorites,
                R.string.act_nav_favorites, 0, R.drawable.ic_nav_favs,
                true));

        activities.add(ActivityItem.createStandardItem(
                PlanVisitActivity.class, R.string.stub_plan, R.string.act_plan,
                R.string.act_nav_plan, 0, R.drawable.ic_nav_plan,
                true));

        // Story is added on Lollipop or later unless story_enable is exactly "false". A missing
        // setting (null) still enables it, because "false".equals(null) is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && !"false".equals(CoreSettings.getInstance().getSetting("story_enable"))) {
            activities.add(ActivityItem.createStandardItem(
                CreateStoryActivity.class, R.string.stub_story, R.string.act_story, R.string.act_nav_story,
                    0, R.drawable.ic_nav_story, true));
        }

        // Whether the guide is added depends on a user preference in the default shared
        // preferences, and it counts as off when unset.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // If visiting mode enabled, add guide
        if (prefs.getBoolean(context.getString(R.string.pref_visiting), false)) {

            // For the guide, add the internal item if we have this screen, else launch the external view
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activities.add(ActivityItem.createStandardItem(
                        GuideActivity.class, R.string.stub_guide, R.string.act_guide,
                        R.string.act_nav_guide, 0, R.drawable.ic_nav_guide, true));
            } else {
                // Below Lollipop the guide opens the url_guide_external address instead of
                // GuideActivity.
                activities.add(ActivityItem.createExternalUrlItem(
                        CoreSettings.getInstance().getSetting("url_guide_external"), R.string.stub_guide, R.string.act_guide,
                        R.string.act_nav_guide, 0, R.drawable.ic_nav_guide,
                        true));
            }
        }

        // Ask Watson is opt-in: it is added only when conciergeBot is "true", and it defaults to
        // "false" when absent.
        if ("true".equals(CoreSettings.getInstance().getSetting("conciergeBot", "false"))) {
            activities.add(ActivityItem.createStandardItem(
                    AskWatsonActivity.class, R.string.stub_ask_watson, R.string.act_ask_watson,
                    R.string.act_nav_ask_watson, 0,
                    R.drawable.ic_nav_watson, true));
        }

        // Shop is opt-out because enable_shop defaults to "true". The tablet URL is used only when
        // is_tablet and is_landscape are both true, so a tablet in portrait gets url_shop_view.
        if ("true".equals(CoreSettings.getInstance().getSetting("enable_shop", "true"))) {
            activities.add(ActivityItem.createExternalUrlItem(
                    context.getResources().getBoolean(R.bool.is_tablet)
                            && context.getResources().getBoolean(R.bool.is_landscape)
                            ? CoreSettings.getInstance().getSetting("url_shop_tablet") : CoreSettings.getInstance().getSetting("url_shop_view"), R.string.stub_shop,
                    R.string.act_shop, R.string.act_nav_shop, 0,
                    R.drawable.ic_nav_shop, true));
        }

        return activities.toArray(new ActivityItem[activities.size()]);
    }

    /**
     * Modifies an existing nav by refreshing any dynamic nav
     * components.
     *
     * @param navActivities the activities list to modify
     * @return the modified nav Activities list
     */
    public static ActivityItem[] modifyNavForApp(Context context, ActivityItem[] navActivities) {
        // Get items that require modification
        for (ActivityItem item: navActivities) {
            // Items are changed in place and the same array is returned, so any holder of the
            // array sees the new title. Only PlanVisitActivity items are touched, and items
            // without an activity class are skipped.
            if (item.getActivity() != null) {
                if (item.getActivity().equals(PlanVisitActivity.class)) {
                    item.setNavTitle(PlanVisitActivity.getNavTitle(context));
                }
            }
        }
        return navActivities;
    }
}
