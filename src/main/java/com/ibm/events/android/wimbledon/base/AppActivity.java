/*
 * Abstract base activity for the app's screens, built on GenericActivity. onCreate fixes the
 * orientation: portrait on phones, and a preference sync on other screen types. It then sets up
 * toolbar extras and the cast mini controller, applies edge-to-edge window flags, and registers a
 * Foreground listener that starts and stops services and analytics sessions; onDestroy unregisters
 * it. Optional toolbar features switch on when a subclass implements IBMSponsorInterface,
 * ShareEnabledActivity or CustomToolbarTitleActivity. The share helpers build the ACTION_SEND
 * intents that doShare turns into a chooser.
 */
package com.ibm.events.android.wimbledon.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.core.ui.ActivityItem;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.ui.GenericActivity;
import com.ibm.events.android.core.ui.UpgradeDialogFragment;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Foreground;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.managers.RegistrationManager;
import com.ibm.events.android.wimbledon.ui.activities.PlayerDetailActivity;
import com.ibm.events.android.wimbledon.ui.activities.SlamTrackerActivity;
import com.ibm.events.android.wimbledon.ui.activities.StubActivity;
import com.ibm.events.android.wimbledon.ui.dialogs.AppDeactivatedDialogFragment;
import com.ibm.events.android.wimbledon.ui.dialogs.NoConnectionDialog;
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface;
import com.ibm.events.android.wimbledon.ui.sponsor.SponsorIBMDialogFragment;
import com.ibm.events.android.wimbledon.util.AppUtils;

import javax.inject.Inject;

@SuppressLint("Registered")
abstract public class AppActivity extends GenericActivity implements AppFragment.AppFragmentListener {

    private static final String TAG = "AppActivity";
    public static String ACTION_NAVIGATE = "navigate";
    /**
     * Request codes passed to startActivityForResult by startSlamTracker and openPlayerDetail, so
     * a returning result can be told apart by the screen that produced it.
     */
    private int REQUEST_SLAM_TRACKER = 4005;
    private int REQUEST_PLAYER_DETAIL = 4006;

    protected boolean mFavsOnly = false;

    /**
     * Filled after construction by AppActivity_MembersInjector, so it stays null until injection
     * has run.
     */
    @Inject
    InjectingViewModelFactory abstractViewModelFactory;

    // Starts/stops services and analytics sessions when the app moves between foreground and background
    Foreground.Listener listener = new Foreground.Listener() {
        @Override
        public void onBecameForeground() {
            startServices();
            // Analytics errors are caught and only logged, so a failure here cannot interrupt the
            // resume after startServices has already run.
            try {
                AnalyticsWrapper.trackApplicationResume();
                AnalyticsWrapper.trackSessionForeground(AppActivity.this);
            } catch(Exception e) {
                Utils.log(TAG, e);
            }
        }

        @Override
        public void onBecameBackground() {
            stopServices();
            try {
                AnalyticsWrapper.trackSessionBackground(AppActivity.this);
            } catch(Exception e) {
                Utils.log(TAG, e);
            }
        }
    };

    public static String getTag() {
        return TAG;
    }

    /**
     * Does nothing unless this subclass implements IBMSponsorInterface, the inherited toolbar is
     * set and the layout contains toolbar_sponsor. Clicks go to onSponsorClick, which subclasses
     * can override.
     */
    private void initSponsorView() {
        if (this instanceof IBMSponsorInterface && mToolbar != null) {
            ImageView sponsorImg = findViewById(R.id.toolbar_sponsor);
            if (sponsorImg != null) {
                sponsorImg.setImageResource(getSponsorResource());
                sponsorImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onSponsorClick();
                    }
                });
            }
        }
    }

    public void declareEdgeToEdgeWindowAttributes(){
        //This WindowInsetsListener will tell us once the WindowInsets are available.
        View mainLayout = findViewById(android.R.id.content);
        // LAYOUT_STABLE plus LAYOUT_HIDE_NAVIGATION lets content lay out behind the navigation
        // bar. The listener runs the view's default inset handling and returns the insets
        // unconsumed, so they keep reaching child views.
        mainLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, (view, insets) -> {
            ViewCompat.onApplyWindowInsets(view, insets);
            return insets;
        });
    }

    @Override
    public void doShare() {
        // The cast holds on the path through the share button, because initShare wires that button
        // only for ShareEnabledActivity subclasses. Only the type, subject and text are copied
        // into the chooser; EXTRA_TITLE and the intent flags are dropped. A null intent skips both
        // the chooser and postShare. postShare runs once the chooser is launched, not after the
        // user picks a target.
        ShareEnabledActivity activity = (ShareEnabledActivity) this;
        Intent shareIntent = activity.getShareIntent();
        if (shareIntent != null) {
            ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(this);
            builder.setType(shareIntent.getType());
            builder.setSubject(shareIntent.getStringExtra(Intent.EXTRA_SUBJECT));
            builder.setText(shareIntent.getStringExtra(Intent.EXTRA_TEXT));
            builder.startChooser();
            activity.postShare();
        }
    }

    /**
     * Plain-text ACTION_SEND carrying no extras; the caller adds the subject and text.
     */
    public Intent getBlankShareIntent() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return shareIntent;
    }

    public Intent getShareIntent(String title, String url) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // A null url leaves EXTRA_TEXT unset. A null title switches the subject to
        // share_subject_empty, while EXTRA_TITLE is still stored as null. For example, title
        // "Final" with url null gives only a formatted subject and a title extra.
        if (url != null)
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_one_part_content, url));
        if (title != null)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject, title));
        else
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject_empty));
        shareIntent.putExtra(Intent.EXTRA_TITLE, title);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return shareIntent;
    }

    public Intent getShareIntent(String title, String url1, String url2) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Text falls back by which urls are present. Both urls give the two-part string, and one
        // url gives the one-part string with whichever is present: url1 null and url2 "u" yields
        // the one-part string with "u". With neither url, EXTRA_TEXT stays unset.
        if (url1 != null && url2 != null)
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_two_part_content, url1, url2));
        else if (url1 != null)
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_one_part_content, url1));
        else if (url2 != null)
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_one_part_content, url2));
        if (title != null)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject, title));
        else
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject_empty));
        shareIntent.putExtra(Intent.EXTRA_TITLE, title);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return shareIntent;
    }

    public void hideShowShare(boolean hideShow) {
        AppActivity activity = (AppActivity) this;
        // No effect for activities that don't implement ShareEnabledActivity or for layouts
        // lacking toolbar_share. False uses GONE, so the button also gives up its toolbar space.
        if (activity instanceof ShareEnabledActivity) {
            ImageView shareButton = findViewById(R.id.toolbar_share);
            if (shareButton != null) {
                if (hideShow)
                    shareButton.setVisibility(View.VISIBLE);
                 else
                    shareButton.setVisibility(View.GONE);
            }
        }
    }

    public void initChromecastMiniController() {
        ViewStub vs = findViewById(R.id.cast_minicontroller_viewstub);
        // Inflates only when the layout has the stub and Play services report SUCCESS. A stub
        // inflates once and is then replaced in the hierarchy, so a second call finds no stub and
        // does nothing.
        if (vs != null && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppActivity.this) == ConnectionResult.SUCCESS) {
            vs.inflate();
        }
    }

    public void initCustomTitle() {
        AppActivity activity = (AppActivity) this;
        if (activity instanceof CustomToolbarTitleActivity) {
            TextView toolbarCustomTitle = findViewById(R.id.toolbar_custom_title);
            // The subclass's title resource id goes through updateCustomTitle, where 0 hides the
            // title view.
            updateCustomTitle(((CustomToolbarTitleActivity) activity).getCustomTitle());
        }
    }

    public void initShare(){
        AppActivity activity = (AppActivity) this;
        if (activity instanceof ShareEnabledActivity) {
            ImageView shareButton = findViewById(R.id.toolbar_share);
            if (shareButton != null) {
                shareButton.setVisibility(View.VISIBLE);
                shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doShare();
                    }
                });
            }
        }
    }

    @Override
    public boolean isIBMSponsorEnabled() {
        return this instanceof IBMSponsorInterface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stored flag defaults to false, so a first launch in landscape on a non-phone already
        // counts as a change.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String screenType = AppUtils.getScreenType(this);
        boolean landscape = prefs.getBoolean(getString(R.string.pref_orientation_landscape), false);
        // Phones are pinned to portrait and never update the preference. On other screen types the
        // preference is synced to the current R.bool.is_landscape value, and a rotation is tracked
        // only on a mismatch. For example, a stored false with is_landscape true writes true and
        // tracks once; recreating in the same orientation tracks nothing.
        if (screenType.equals("Phone")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            if (landscape != getResources().getBoolean(R.bool.is_landscape)) {
                prefs.edit()
                        .putBoolean(getString(R.string.pref_orientation_landscape),
                                getResources().getBoolean(R.bool.is_landscape))
                        .apply();
                AnalyticsWrapper.trackRotationChange();
            }
        }
        // These helpers look up views by id, so they find anything only if the content view is
        // already set at this point. Views absent from the layout are skipped.
        initCustomTitle();
        initSponsorView();
        initShare();
        initChromecastMiniController();
        declareEdgeToEdgeWindowAttributes();

        // Each activity instance adds its own listener here, and onDestroy removes it so a
        // destroyed activity stops receiving foreground changes.
        Foreground.init(getApplication());
        Foreground.get(this).addListener(listener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Remove listener
        Foreground.get(this).removeListener(listener);
    }

    @Override
    public void openInChrome(@Nullable String url) {
        openChrome(this, url);
    }

    @Override
    public void showDeactivatedMessage() {
        DialogFragment newFragment = new AppDeactivatedDialogFragment();
        // Not cancelable, so back presses and outside taps cannot dismiss the deactivation notice.
        newFragment.setCancelable(false);
        newFragment.show(getSupportFragmentManager(), getString(R.string.deactivated_tag));
    }

    @Override
    public void showNoConnectionMessage() {
        NoConnectionDialog noConnectionDialog = new NoConnectionDialog();
        noConnectionDialog.show(getSupportFragmentManager(), "no_connection_dialog");
    }

    public void showUpdateMessage() {
        // The dialog texts are read from CoreSettings keys when this runs. The result listener for
        // "force_update" is tied to this activity's lifecycle. A result whose result_positive is
        // false finishes the activity; true, or a result without that key, leaves it open.
        DialogFragment dialog = UpgradeDialogFragment.newInstance("com.ibm.events.android.wimbledon",
                CoreSettings.getInstance().getSetting("upgrade_message_title"),
                CoreSettings.getInstance().getSetting("upgrade_message_message"),
                CoreSettings.getInstance().getSetting("upgrade_message_action_positive"),
                CoreSettings.getInstance().getSetting("upgrade_message_action_negative"),
                R.layout.dialog_app_update);
        dialog.setCancelable(false);
        getSupportFragmentManager().setFragmentResultListener("force_update", this, (requestKey, result) -> {
            if(result.containsKey("result_positive")){
                if(!result.getBoolean("result_positive"))
                    finish();
            }
        });

        dialog.show(getSupportFragmentManager(), getString(R.string.upgrade_tag));
    }

    @Override
    public void startNavigationActivity(Context context, ActivityItem item) {
        if (item.isNavAvailable()) {
            startActivity(context, item, null);
        } else {
            // A disabled entry does not navigate. It shows a short toast built from
            // getActivityDisabledMessage, with the item's nav title as the format argument.
            Toast.makeText(context, getString(getActivityDisabledMessage(), item.getNavTitle(context)), Toast.LENGTH_SHORT).show();
        }
    }

    public void updateCustomTitle(int customTitle) {
        TextView toolbarCustomTitle = findViewById(R.id.toolbar_custom_title);
        if (toolbarCustomTitle != null) {
            // 0 means no title: the text is cleared and the view is set to GONE. Any other value
            // is shown as a string resource.
            if (customTitle != 0) {
                toolbarCustomTitle.setText(getString(customTitle));
                toolbarCustomTitle.setVisibility(View.VISIBLE);
            } else {
                toolbarCustomTitle.setText(null);
                toolbarCustomTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This getter and the ones below are hooks that supply this app's resource ids: the disabled
     * message, custom tab color, logo, metrics prefix, navigation description and toolbar.
     */
    @Override
    public int getActivityDisabledMessage() {
        return R.string.nav_activity_disabled;
    }

    @Override
    public int getCustomTabsToolbarColor() {
        return R.color.webview_external_toolbar;
    }

    @Override
    public int getLogoDescriptionResource() {
        return R.string.cd_logo;
    }

    @Override
    public int getLogoResource() {
        return R.drawable.app_logo;
    }

    @Override
    public int getMetricsAppName() {
        return R.string.metrics_state_prefix;
    }

    @Override
    public int getNavigationContentDescriptionResource() {
        return R.string.cd_nav;
    }

    public int getSponsorResource() {
        return R.drawable.logo_ibm;
    }

    @Override
    public int getToolbarResource() {
        return R.id.toolbar;
    }

    @Override
    public void onLogoClick() {
        // Nothing to do in a generic activity.
    }

    @Override
    public Class getStubActivity() {
        return StubActivity.class;
    }

    @Override
    public void openPlayerDetail(@Nullable String playerId, @Nullable String metricsBackPressCall) {
        // Both ids may be null and are passed straight into the intent; the result comes back
        // under REQUEST_PLAYER_DETAIL.
        startActivityForResult(PlayerDetailActivity.getSlamTrackerIntent(this, playerId, metricsBackPressCall),
                REQUEST_PLAYER_DETAIL);
    }

    @Override
    public void startSlamTracker(@Nullable String matchId, @Nullable String metricsBackPressCall) {
        startActivityForResult(SlamTrackerActivity.getIntent(this, matchId, metricsBackPressCall),
                REQUEST_SLAM_TRACKER);
    }

    @Override
    public void onSponsorClick() {
        new SponsorIBMDialogFragment().show(getSupportFragmentManager(), SponsorIBMDialogFragment.SPONSOR_DIALOG_TAG);
    }

    public boolean isLoggedIn() {
        return RegistrationManager.getInstance().isUserLoggedIn();
    }

    public boolean getHasFavorites() {
        // True once the collection returned by getFavoritePlayersCache holds at least one entry.
        return !FavoritesManager.getInstance().getFavoritePlayersCache().isEmpty();
    }

}
