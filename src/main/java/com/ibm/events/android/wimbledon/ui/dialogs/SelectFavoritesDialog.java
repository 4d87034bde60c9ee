/*
 * Title-less prompt asking the user to pick favourites; it shows the select favourites layout with
 * a single button that only dismisses it.
 */
package com.ibm.events.android.wimbledon.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.ibm.events.android.core.ui.GenericDialogFragment;
import com.ibm.events.android.wimbledon.R;

/**
 * Dialog that prompts the user to select favourites
 */
public class SelectFavoritesDialog extends GenericDialogFragment {

    public static final String DIALOG_TAG = "select_favourites";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the style in onCreate, before the dialog is built, removes the title bar and
        // applies the app dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.select_favorites_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.dialog_select_favorites_pos_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing with state loss allowed avoids an exception if the tap arrives after
                // the host activity has saved its state.
                dismissAllowingStateLoss();
            }
        });
    }
}
