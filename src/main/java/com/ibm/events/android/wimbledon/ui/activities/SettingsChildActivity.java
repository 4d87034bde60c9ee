/*
 * Hosts one settings sub-screen chosen by the launching intent. EXTRA_FRAG names a fragment class
 * that is built by reflection and added with its class name as tag. EXTRA_TITLE gives the toolbar
 * title and the analytics screen name. Title and tag are saved with the instance state, so a
 * recreated activity finds the fragment the manager restored instead of adding a second one. A
 * settings view model, built through an injected factory, backs logout; feedback submission,
 * logout and the home button all close the screen.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppApplication;
import com.ibm.events.android.wimbledon.ui.fragments.SettingsChangePasswordFragment;
import com.ibm.events.android.wimbledon.viewmodel.SettingsViewModel;

import java.lang.reflect.InvocationTargetException;

import javax.inject.Inject;

/**
 * For loading favorites child views
 */
public class SettingsChildActivity
        extends SettingsBaseActivity {

    private static final String TAG = SettingsChildActivity.    class.getSimpleName();
    
    /**
     * Keys for the launching intent; EXTRA_TITLE is also reused as the saved-state key for title.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_FRAG = "frag";
    /**
     * String resource id, left 0 when neither the intent nor saved state provides one;
     * getString(0) in onResume then throws and is logged.
     */
    private int title;
    private Fragment fragment;
    private String fragTag;
    private SettingsViewModel viewModel;

    /**
     * Filled by the inject call at the top of onCreate and read right after super.onCreate to
     * build the view model.
     */
    @Inject
    public InjectingViewModelFactory abstractViewModelFactory;

    
    /**
     * Callbacks
     */

    public void doUpdateFrag(Fragment frag, boolean... extend) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Targets the child container rather than the two-pane detail container that
        // SettingsActivity uses.
        ft.replace(R.id.settings_child_frag, frag);
        if (extend.length > 0 && extend[0]) {
            ft.addToBackStack(null);
        }
        ft.commitAllowingStateLoss();
    }

    public void onChangePasswordClicked() {
        doUpdateFrag(new SettingsChangePasswordFragment(), true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        ((AppApplication)getApplication()).getAppComponent().inject(this);

        // Injection runs before this call, so the factory field is already set for anything the
        // base setup triggers.
        super.onCreate(savedInstanceState);

        AbstractSavedStateViewModelFactory factory = abstractViewModelFactory.create(this);
        // ViewModelProvider keeps the same SettingsViewModel across configuration changes, so
        // logout acts on the retained instance.
        viewModel = (new ViewModelProvider(this, factory).get(SettingsViewModel.class));

        // Determine frag to load
        if (savedInstanceState != null) {
            title = savedInstanceState.getInt(EXTRA_TITLE);
            fragTag = savedInstanceState.getString("fragTag");

            // If found: Just find what is already persisted
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Gives null if the tag is null or no fragment with it was restored; the intent path
            // below then adds a new one.
            fragment = fragmentManager.findFragmentByTag(fragTag);
        }
        Bundle extras = getIntent().getExtras();
        // Runs on first launch, and on recreation only when the saved fragment was not found, so
        // at most one fragment per tag is added. With no extras the container stays empty and
        // title stays 0.
        if (extras != null && fragment == null) {
            title = extras.getInt(EXTRA_TITLE);
            String fragPath = extras.getString(EXTRA_FRAG);
            try {
                // An unknown class name, a missing public no-argument constructor or a constructor
                // that throws ends in the catch, which prints the stack trace and adds nothing.
                fragment = (Fragment) Class.forName(fragPath).getConstructor().newInstance();
                // The class name doubles as the tag that onSaveInstanceState stores and a
                // recreated activity looks up.
                fragTag = fragPath;
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.settings_child_frag, fragment, fragTag)
                        .commitAllowingStateLoss();
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar home button closes this screen instead of navigating to a parent.
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFeedbackSubmitted() {
        finish();
    }

    public void onLogoutClicked() {
        // Logs out through the view model before the screen closes.
        viewModel.logout();
        finish();
    }

    @Override
    public void onResume(){
        super.onResume();

        // *** Analytics ***
        try {
            // Uses the same title id as the toolbar, so an intent without EXTRA_TITLE makes this
            // throw and only log.
            AnalyticsWrapper.changeActivityState(getString(R.string.metrics_favorites), getString(title));
        } catch (Exception e) {
            Utils.log(TAG, e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Save state
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt(EXTRA_TITLE, title);
        // Key must match the one read in onCreate for the restored fragment to be found.
        savedInstanceState.putString("fragTag", fragTag);
    }

    // Unused callback
    public void onDeleteAccountClicked() {}
    public void onSuccessfulPasswordChange() {
        // Pops the entry pushed by onChangePasswordClicked, returning to the previous child
        // fragment.
        getSupportFragmentManager().popBackStack();
    }

    /**
     * ====================================================================
     * Abstracts
     */

    @Override
    public int getActivityLayoutResource() {
        return R.layout.settings_child_act;
    }

    @Override
    public int getCustomTitle() {
        // Stays 0 until onCreate reads a title from saved state or the intent.
        return title;
    }

}
