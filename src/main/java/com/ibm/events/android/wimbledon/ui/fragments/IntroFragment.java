/*
 * Abstract base for intro pages that gives them the hosting activity as an OnMoveToNextListener
 * when the host implements that interface. The reference is set on attach and cleared on detach.
 * Subclasses must therefore expect null outside that window and whenever the host lacks the
 * interface.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public abstract class IntroFragment extends Fragment {

    private static final String TAG = "IntroFragment";

    protected OnMoveToNextListener listener;

    public interface FragmentVisibleListener {
        void onFragmentVisible();
    }

    public interface OnMoveToNextListener {
        void onMoveToNext();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnMoveToNextListener) {
            listener = (OnMoveToNextListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference here keeps a detached fragment from holding on to its
        // activity.
        listener = null;
    }

    // Older attach callback; also picks up the listener from the host activity
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnMoveToNextListener) {
            listener = (OnMoveToNextListener) activity;
        }
    }
}
