/*
 * Shows the device settings step of registration with an allow button and a deny button, and
 * reports the user's choice to the host activity. The host is captured as the listener when the
 * fragment attaches, through either attach overload, and released on detach. Allow sends true and
 * deny sends false through the same callback.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ibm.events.android.wimbledon.R;

public class RegistrationDeviceSettingsFragment extends IntroFragment
{
    private static final String TAG = "RegistrationDeviceSettingsFragment";

    /**
     * Host callback; stays null when the host does not implement OnDeviceSettingsListener, and is
     * reset to null on detach.
     */
    private OnDeviceSettingsListener listener;

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        if(context instanceof OnDeviceSettingsListener)
        {
            listener = (OnDeviceSettingsListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.registration_device_settings, container, false);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Drops the host reference so the detached fragment no longer holds the activity.
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        TextView allowBtn = view.findViewById(R.id.intro_zero_button_primary);
        TextView denyBtn = view.findViewById(R.id.intro_zero_button_secondary);

        allowBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The host must implement OnDeviceSettingsListener so that onAttach has set a
                // target for this call.
                listener.onDeviceSettingsSet(true);
            }
        });

        denyBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                listener.onDeviceSettingsSet(false);
            }
        });
    }

    /**
     * Activity-based attach overload that assigns the listener by the same instanceof check as the
     * Context overload.
     */
    @Override
    public void onAttach(@NonNull Activity activity)
    {
        super.onAttach(activity);
        if(activity instanceof OnDeviceSettingsListener)
        {
            listener = (OnDeviceSettingsListener) activity;
        }
    }

    public interface OnDeviceSettingsListener
    {
        /**
         * Called with true when the user allows, false when the user denies.
         */
        void onDeviceSettingsSet(boolean allow);
    }


}
