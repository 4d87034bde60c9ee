package com.ibm.events.android.wimbledon;

/**
 * The scores list as the older screens of this package name it: the fragment package's list.
 */
public class ScoresListFragment extends com.ibm.events.android.wimbledon.fragment.ScoresListFragment {
}
