package com.ibm.events.android.wimbledon.ui.fragments;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragments shown in the navigation host: they are told when the app comes to the
 * foreground or goes to the background, and name their title and back button.
 */
public abstract class BaseNavFragment extends Fragment {

    public abstract void onForeground();

    public abstract void onBackground();

    /** The string resource of the title, 0 for none. */
    public int getTitleResource() {
        return 0;
    }

    public String getFragTitleTag() {
        return getTitleResource() != 0 ? getString(getTitleResource()) : null;
    }

    /** The drawable of the back button, 0 for none. */
    public int getBackButtonResId() {
        return 0;
    }
}
