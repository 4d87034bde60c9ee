/*
 * Dialog fragment whose show commits its add with commitAllowingStateLoss, so showing after the
 * host saved its state does not throw.
 */
package com.ibm.events.android.core.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class GenericDialogFragment extends DialogFragment {

    public void show(FragmentManager fm, String tag) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
