/*
 * Intro page that shows the stored queuing choice and offers a button that turns on Bluetooth and
 * moves to the next page. The host activity supplies the move-next callback when it is attached,
 * and the callback is cleared on detach. Both the view setup and the visibility callback read the
 * same preference to refresh the response text.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ibm.events.android.wimbledon.R;

public class IntroFiveFragment extends IntroFragment implements IntroFragment.FragmentVisibleListener {

    private static final String TAG = IntroFiveFragment.class.getSimpleName();

    private SharedPreferences prefs;
    private TextView primaryButton;

    /**
     * Interface for the host activity to move to the next intro page.
     */
    public interface OnMoveNextListener {
        void moveNext();
    }

    /**
     * Stays null when the host does not implement the interface. The click handler calls it
     * without a null check, so the host must implement it.
     */
    public OnMoveNextListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads capture the listener, which covers hosts delivered either as a
        // Context or as an Activity.
        if (context instanceof OnMoveNextListener) {
            mListener = (OnMoveNextListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Preferences are loaded here, so onViewCreated and onFragmentVisible can read them only
        // after onCreateView has run.
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        return inflater.inflate(R.layout.intro_five_frag, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onFragmentVisible() {
        // The pager can report visibility before the view exists or after the fragment leaves, so
        // the update is skipped in those cases.
        if (!isAdded() || getView() == null) {
            return;
        }

        ((TextView) getView().findViewById(R.id.intro_indicator_two_response))
                .setText(getString(prefs.getBoolean(getString(R.string.pref_queuing), false) ?
                        R.string.intro_two_progress_yes : R.string.intro_two_progress_no));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((TextView) view.findViewById(R.id.intro_indicator_two_response))
                .setText(getString(prefs.getBoolean(getString(R.string.pref_queuing), false) ?
                        R.string.intro_two_progress_yes : R.string.intro_two_progress_no));

        primaryButton = (TextView) view.findViewById(R.id.intro_one_button_primary);
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getDefaultAdapter returns null on devices without Bluetooth; in that case the
                // page still moves on without enabling anything.
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter != null) {
                    adapter.enable();
                }

                mListener.moveNext();
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnMoveNextListener) {
            mListener = (OnMoveNextListener) activity;
        }
    }
}
