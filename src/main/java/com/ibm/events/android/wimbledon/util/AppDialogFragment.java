/*
 * Shows the dialog through a transaction committed with commitAllowingStateLoss, so showing it
 * after the host has saved its state does not throw.
 */
package com.ibm.events.android.wimbledon.util;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class AppDialogFragment extends DialogFragment {
  @Override
  public void show(FragmentManager manager, String tag) {
    FragmentTransaction ft = manager.beginTransaction();
    ft.add(this, tag);
    ft.commitAllowingStateLoss();
  }
}
