/*
 * Shows a visit-planning screen. If a stored preference does not say the user is visiting, it asks
 * through a dialog; otherwise it shows before-visit and during-visit sections with checklist
 * progress counts. Item lists come from an injected view model. Each item's checked flag and any
 * custom items are read from default shared preferences on a background thread, then written into
 * count labels on the main thread. Tapping a section or the header image runs expand/collapse
 * animations, and when the expanding one ends, this activity starts the child or map activity and
 * finishes itself. The static getNavTitle helper reads the same preferences, and a second nested
 * dialog displays a title and text passed to it as arguments.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.tennis.shared.feed.json.VisitItem;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.ui.NoToolbarIconActivity;
import com.ibm.events.android.core.ui.NoToolbarTitleActivity;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.RequiresNetworkConnection;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppActivity;
import com.ibm.events.android.wimbledon.base.AppApplication;
import com.ibm.events.android.wimbledon.base.CustomToolbarTitleActivity;
import com.ibm.events.android.wimbledon.base.TopLevelActivity;
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface;
import com.ibm.events.android.wimbledon.util.ExpandCollapseAnimation;
import com.ibm.events.android.wimbledon.viewmodel.PlanVisitViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class PlanVisitActivity extends AppActivity implements
        CustomToolbarTitleActivity, NoToolbarIconActivity, NoToolbarTitleActivity,
        IBMSponsorInterface, RequiresNetworkConnection, TopLevelActivity {
    /**
     * Log tag used when analytics calls throw and the exception is logged instead.
     */
    private final String TAG = PlanVisitActivity.class.getSimpleName();
    /**
     * Public so the generated members injector can assign it directly; it is set by the injection
     * call at the top of onCreate, before the factory is used.
     */
    @Inject public InjectingViewModelFactory abstractViewModelFactory;
    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity; the background
     * counting task reads it off the main thread.
     */
    private PlanVisitViewModel viewModel;
    private SharedPreferences prefs;
    /**
     * Measured height of the content container, filled in by the first global layout pass; it
     * stays 0 until then, so an expand animation started before layout would target 0.
     */
    private int contentHeight;
    /**
     * Parses the JSON list of custom visit items stored in preferences.
     */
    private Gson gson = new Gson();

    /**
     * Asks whether the user is visiting: the positive button opens the intro activity, and the
     * negative button finishes the host activity; both then dismiss with state loss allowed.
     */
    public static class PlanVisitDialog extends DialogFragment {
        public static final String DIALOG_TAG = "plan_visit_dialog";

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The style has to be set in onCreate, before the dialog is built, for the no-title
            // theme to take effect.
            setStyle(STYLE_NO_TITLE, R.style.AppDialogTheme);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            return inflater.inflate(R.layout.plan_visit_dialog, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            view.findViewById(R.id.dialog_plan_visit_pos_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    Intent intent = new Intent(v.getContext(), IntroActivity.class);
                    v.getContext().startActivity(intent);
                    // The state-loss variant avoids an exception if the host's state was already
                    // saved once the new activity started.
                    dismissAllowingStateLoss();
                }
            });
            view.findViewById(R.id.dialog_plan_visit_neg_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // With no visiting answer the host has no content to show, so it is closed as
                    // well.
                    getActivity().finish();
                    dismissAllowingStateLoss();
                }
            });
        }
    }

    /**
     * Get the navigation title given the current pre/during visit state
     * @return nav title
     */
    @StringRes
    public static int getNavTitle(final Context context) {
        // Example: visiting flag true and a stored date already passed gives the event title; an
        // unset date (0) or a false flag gives the plan title.
        return isVisitingNow(context) ? R.string.act_nav_plan_event : R.string.act_nav_plan;
    }

    /**
     * Determine whether the user is visiting and the stored visit date has been reached
     * @param context context used to read the preferences
     * @return whether user is currently visiting
     */
    private static boolean isVisitingNow(final Context context) {
        // The date preference defaults to 0 when absent, and the check requires it to be positive,
        // so a set flag with no date counts as not visiting yet.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        final Long visitTime = prefs.getLong(context.getString(R.string.pref_date_visiting), 0);
        final Calendar now = Calendar.getInstance();
        // Example: flag true, stored time 1,000 ms and now later than that returns true; flag true
        // with now still before the stored time returns false.
        return prefs.getBoolean(context.getString(R.string.pref_visiting), false) &&
                visitTime != null && visitTime > 0 && now.getTimeInMillis() >= visitTime;
    }

    /**
     * Injection runs first so abstractViewModelFactory is non-null when the factory is created
     * below; the lint suppression covers the anonymous AsyncTask holding a reference to this
     * activity.
     */
    @Override
    @SuppressLint("StaticFieldLeak")
    public void onCreate(final Bundle savedInstanceState) {
        ((AppApplication) getApplication()).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        // The factory is created with this activity as owner, and the provider then returns the
        // same PlanVisitViewModel for this activity on later requests.
        AbstractSavedStateViewModelFactory factory = abstractViewModelFactory.create(this);
        viewModel = new ViewModelProvider(this, factory).get(PlanVisitViewModel.class);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing preference reads as false, so both "never answered" and a stored false show
        // the dialog instead of the sections.
        if (!prefs.getBoolean(getString(R.string.pref_visiting), false)) {
            // User hasn't indicated whether they're visiting or not so show dialog to find out
            final DialogFragment dialog = new PlanVisitDialog();
            dialog.show(getSupportFragmentManager(), PlanVisitDialog.DIALOG_TAG);
        } else {
            // User has indicated they're visiting so set up the UI
            final View contentContainer = findViewById(R.id.plan_visit_content_container);
            final ViewTreeObserver viewTreeObserver = contentContainer.getViewTreeObserver();
            // The height can only be read after layout; getHeight returns 0 before, so a one-shot
            // global layout listener captures it.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Example: a container laid out at 1200 px sets both section background
                        // images to 1200 px, and later expand animations target 1200.
                        contentHeight = contentContainer.getHeight();

                        // Set the height of the section background images to the content height
                        final ImageView imageBefore = (ImageView) findViewById(R.id.plan_visit_section_background_before);
                        final FrameLayout.LayoutParams paramsBefore = (FrameLayout.LayoutParams) imageBefore.getLayoutParams();
                        paramsBefore.height = contentHeight;
                        imageBefore.setLayoutParams(paramsBefore);

                        final ImageView imageDuring = (ImageView) findViewById(R.id.plan_visit_section_background_during);
                        final FrameLayout.LayoutParams paramsDuring = (FrameLayout.LayoutParams) imageDuring.getLayoutParams();
                        paramsDuring.height = contentHeight;
                        imageDuring.setLayoutParams(paramsDuring);

                        // removeOnGlobalLayoutListener exists only from API 16, so older devices
                        // use the older name; removing the listener keeps it one-shot, so the
                        // layout-param changes above do not fire it again.
                        if (Build.VERSION.SDK_INT < 16) {
                            contentContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            contentContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });
            }

            // Revealed only in this branch; the dialog branch leaves it as the layout defines it.
            contentContainer.setVisibility(View.VISIBLE);

            final View storyContainer = findViewById(R.id.plan_visit_story_container);
            // The story entry needs API 21 or later, and it is hidden only when the setting is
            // exactly the string "false"; any other value, null included, leaves it enabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    && !"false".equals(CoreSettings.getInstance().getSetting("story_enable"))) {
                storyContainer.setVisibility(View.VISIBLE);
                findViewById(R.id.plan_visit_story)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(v.getContext(), CreateStoryActivity.class);
                                v.getContext().startActivity(intent);
                            }
                        });
            } else {
                storyContainer.setVisibility(View.GONE);
            }

            // Looked up whatever the story container's visibility is, since every section tap
            // hides the button and its divider.
            final View storyButton = findViewById(R.id.plan_visit_story);
            final View storyDivider = findViewById(R.id.plan_visit_story_divider);

            final View imageHeader = findViewById(R.id.plan_visit_header_image_container);
            final View beforeSection = findViewById(R.id.plan_visit_section_before);
            final View duringSection = findViewById(R.id.plan_visit_section_during);
            // Can be null when the current layout has no group section; the tap handlers branch on
            // that.
            final View groupSection = findViewById(R.id.plan_visit_section_group);

            final TextView beforeCount = (TextView) findViewById(R.id.plan_visit_item_count_before);
            final TextView duringCount = (TextView) findViewById(R.id.plan_visit_item_count_during);
            // Counting reads preferences and may parse JSON, so it runs off the main thread. The
            // counter fields are written in doInBackground and read in onPostExecute on the main
            // thread. THREAD_POOL_EXECUTOR lets it run in parallel rather than on the default
            // serial executor.
            new AsyncTask<Void, Void, Void>() {
                public int totalItemsBefore = 0;
                public int doneItemsBefore = 0;
                public int totalItemsDuring = 0;
                public int doneItemsDuring = 0;

                @Override
                public Void doInBackground(final Void... voids) {
                    // Passed to the view model to choose which during-visit items apply.
                    final boolean isVisitingNow = prefs.getBoolean(getString(R.string.pref_visiting), false);

                    final List<VisitItem> itemsBefore = viewModel.getVisitItemsBefore();
                    final List<VisitItem> itemsDuring = viewModel.getVisitItemsDuring(isVisitingNow);
                    totalItemsBefore = itemsBefore.size();
                    for (final VisitItem visitItem : itemsBefore) {
                        // The checked key is the prefix string followed by the item id, e.g. id 7
                        // gives prefix + "7"; a missing key counts as unchecked.
                        final boolean isItemChecked = prefs.getBoolean(
                                getString(R.string.pref_plan_visit_item_checked) + visitItem.getId(), false);
                        if (isItemChecked) {
                            doneItemsBefore++;
                        }
                    }

                    // Add any custom items
                    final String customItemsJson = prefs.getString(
                            getString(R.string.pref_plan_visit_custom_items), null);
                    // A null or empty string skips parsing; parsed custom items are added only to
                    // the during-visit list.
                    if (customItemsJson != null && customItemsJson.length() > 0) {
                        // The anonymous TypeToken subclass keeps the ArrayList<VisitItem> generic
                        // type so Gson can build typed elements.
                        final Type listType = new TypeToken<ArrayList<VisitItem>>() {}.getType();
                        itemsDuring.addAll(gson.<ArrayList<VisitItem>>fromJson(customItemsJson, listType));
                    }

                    for (final VisitItem visitItem : itemsDuring) {
                        final boolean isItemChecked = prefs.getBoolean(
                                getString(R.string.pref_plan_visit_item_checked) + visitItem.getId(), false);
                        if (isItemChecked) {
                            doneItemsDuring++;
                        }
                    }
                    // Taken after custom items were appended, so they count toward the during
                    // total.
                    totalItemsDuring = itemsDuring.size();
                    return null;
                }

                @Override
                public void onPostExecute(final Void result) {
                    super.onPostExecute(result);
                    // Example: 3 of 10 items checked formats the label with 3 and 10; with a total
                    // of 0, the label is neither filled nor made visible.
                    if (totalItemsBefore > 0) {
                        beforeCount.setText(String.format(getString(R.string.plan_visit_item_count),
                                doneItemsBefore, totalItemsBefore));
                        beforeCount.setVisibility(View.VISIBLE);
                    }
                    if (totalItemsDuring > 0) {
                        duringCount.setText(String.format(getString(R.string.plan_visit_item_count),
                                doneItemsDuring, totalItemsDuring));
                        duringCount.setVisibility(View.VISIBLE);
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            // The header collapses to 0. If a group section exists it expands to contentHeight;
            // otherwise the during section collapses and this section expands. Whichever animation
            // expands opens the child activity in "mode_before" when it ends.
            beforeSection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final Animation headerImageAnimation = new ExpandCollapseAnimation(
                            imageHeader,
                            0,
                            false);
                    // Every animation in one tap uses the platform's long animation time, so they
                    // finish together.
                    headerImageAnimation.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
                    imageHeader.startAnimation(headerImageAnimation);

                    if (groupSection != null) {
                        final Animation groupAnimation = new ExpandCollapseAnimation(
                                groupSection,
                                contentHeight,
                                true);
                        groupAnimation.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
                        groupSection.startAnimation(groupAnimation);
                        // Attaching the listener right after startAnimation still catches the end,
                        // because the animation runs on later frames.
                        groupAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(final Animation animation) {}

                            @Override
                            public void onAnimationRepeat(final Animation animation) {}

                            @Override
                            public void onAnimationEnd(final Animation animation) {
                                // Open child activity
                                final Intent intent = new Intent(PlanVisitActivity.this, PlanVisitChildActivity.class);
                                intent.putExtra("extra_mode", "mode_before");
                                startActivity(intent);
                                // Uses a fade instead of the default activity transition.
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                                // Finish activity
                                finish();
                            }
                        });
                    } else {
                        final Animation duringAnimation = new ExpandCollapseAnimation(
                                duringSection,
                                0,
                                false);
                        duringAnimation.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
                        duringSection.startAnimation(duringAnimation);

                        final Animation beforeSectionAnimation = new ExpandCollapseAnimation(
                                beforeSection,
                                contentHeight,
                                true);
                        beforeSectionAnimation.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
                        beforeSection.startAnimation(beforeSectionAnimation);

                        beforeSectionAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(final Animation animation) {}

                            @Override
                            public void onAnimationRepeat(final Animation animation) {}

                            @Override
                            public void onAnimationEnd(final Animation animation) {
                                // Open child activity
                                final Intent intent = new Intent(PlanVisitActivity.this, PlanVisitChildActivity.class);
                                intent.putExtra("extra_mode", "mode_before");
                                startActivity(intent);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                                // Finish activity
                                finish();
                            }
                        });
                    }

                    final ImageView collapseButton = (ImageView) findViewById(R.id.plan_visit_item_toggle_before);
                    // Switches the section's toggle icon to the collapse state while the
                    // transition runs.
                    collapseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_collapse));

                    storyButton.setVisibility(View.INVISIBLE);
                    storyDivider.setVisibility(View.INVISIBLE);

                    // Analytics failures are logged and swallowed so the tap still completes.
                    try {
                        AnalyticsWrapper.trackAction(getString(R.string.act_plan), getString(R.string.plan_visit_header_before));
                    } catch (Exception e) {
                        Utils.log(TAG, e);
                    }
                }
            });

            // Mirrors the before-section handler, but this section expands while the before
            // section collapses; the child opens in "mode_during".
            duringSection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final Animation headerImageAnimation = new ExpandCollapseAnimation(
                            imageHeader,
                            0,
                            false);
                    headerImageAnimation.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
                    imageHeader.startAnimation(headerImageAnimation);

                    if (groupSection != null) {
                        final Animation groupAnimation = new ExpandCollapseAnimation(
                                groupSection,
                                contentHeight,
                                true);
                        groupAnimation.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
                        groupSection.startAnimation(groupAnimation);
                        groupAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(final Animation animation) {}

                            @Override
                            public void onAnimationRepeat(final Animation animation) {}

                            @Override
                            public void onAnimationEnd(final Animation animation) {
                                // Open child activity
                                final Intent intent = new Intent(PlanVisitActivity.this, PlanVisitChildActivity.class);
                                intent.putExtra("extra_mode", "mode_during");
                                startActivity(intent);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                                // Finish activity
                                finish();
                            }
                        });
                    } else {
                        final Animation beforeSectionAnimation = new ExpandCollapseAnimation(
                                beforeSection,
                                0,
                                false);
                        beforeSectionAnimation.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
                        beforeSection.startAnimation(beforeSectionAnimation);

                        final Animation duringAnimation = new ExpandCollapseAnimation(
                                duringSection,
                                contentHeight,
                                true);
                        duringAnimation.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
                        duringSection.startAnimation(duringAnimation);

                        duringAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(final Animation animation) {}

                            @Override
                            public void onAnimationRepeat(final Animation animation) {}

                            @Override
                            public void onAnimationEnd(final Animation animation) {
                                // Open child activity
                                final Intent intent = new Intent(PlanVisitActivity.this, PlanVisitChildActivity.class);
                                intent.putExtra("extra_mode", "mode_during");
                                startActivity(intent);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                                // Finish activity
                                finish();
                            }
                        });
                    }

                    // Toggle icon for the during section.
                    final ImageView collapseButton = (ImageView) findViewById(R.id.plan_visit_item_toggle_after);
                    collapseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_collapse));

                    storyButton.setVisibility(View.INVISIBLE);
                    storyDivider.setVisibility(View.INVISIBLE);

                    try {
                        AnalyticsWrapper.trackAction(getString(R.string.act_plan), getString(R.string.plan_visit_header_during));
                    } catch (Exception e) {
                        Utils.log(TAG, e);
                    }
                }
            });

            // The reverse layout change: the header expands to contentHeight and both sections
            // collapse to 0. When the header finishes, the map activity opens and this one
            // finishes; no analytics event is sent here.
            imageHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final Animation headerImageAnimation = new ExpandCollapseAnimation(
                            imageHeader,
                            contentHeight,
                            true);
                    headerImageAnimation.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
                    imageHeader.startAnimation(headerImageAnimation);

                    headerImageAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(final Animation animation) {}

                        @Override
                        public void onAnimationRepeat(final Animation animation) {}

                        @Override
                        public void onAnimationEnd(final Animation animation) {
                            // Open map activity
                            Intent intent = new Intent(PlanVisitActivity.this, PlanVisitMapActivity.class);
                            startActivity(intent);

                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                            // Finish activity
                            finish();
                        }
                    });

                    final Animation beforeSectionAnimation = new ExpandCollapseAnimation(
                            beforeSection,
                            0,
                            false);
                    beforeSectionAnimation.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
                    beforeSection.startAnimation(beforeSectionAnimation);

                    final Animation duringSectionAnimation = new ExpandCollapseAnimation(
                            duringSection,
                            0,
                            false);
                    duringSectionAnimation.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
                    duringSection.startAnimation(duringSectionAnimation);

                    storyButton.setVisibility(View.INVISIBLE);
                    storyDivider.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * Reports the screen state on every resume, including returns from other screens; failures are
     * logged only.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            AnalyticsWrapper.changeActivityState(getString(R.string.act_plan));
        } catch (Exception e) {
            Utils.log(TAG, e);
        }
    }

    /**
     * Layout resource for this screen.
     */
    @Override
    public int getActivityLayoutResource() {
        return R.layout.plan_act;
    }

    @Override public int getCustomTitle() { return R.string.act_plan; }

    /**
     * Displays a title and text that must be supplied through setArguments under ARG_TITLE and
     * ARG_TEXT before showing, because onCreate reads them from getArguments.
     */
    public static class PlanVisitItemInfoDialog extends DialogFragment {
        public static final String DIALOG_TAG = "plan_visit_item_info_dialog";
        public static final String ARG_TITLE = "arg_title";
        public static final String ARG_TEXT = "arg_text";
        private String title;
        private String text;

        @Override
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            title = getArguments().getString(ARG_TITLE);
            text = getArguments().getString(ARG_TEXT);
            setStyle(STYLE_NO_TITLE, R.style.AppDialogTheme);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            return inflater.inflate(R.layout.plan_visit_item_info_dialog, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            ((TextView) view.findViewById(R.id.dialog_content)).setText(title);
            ((TextView) view.findViewById(R.id.dialog_secondary_content)).setText(text);
            view.findViewById(R.id.dialog_plan_visit_neg_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Only dismisses; no other action is taken.
                    dismissAllowingStateLoss();
                }
            });
        }
    }
}
