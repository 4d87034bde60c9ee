/*
 * A pull-to-refresh layout that applies the spinner colour and its background colour from
 * resources in both constructors, so each instance gets them without further setup.
 */
package com.ibm.events.android.wimbledon.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ibm.events.android.wimbledon.R;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    public CustomSwipeRefreshLayout(Context context) {
        super(context);
        setColors();
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColors();
    }

    /**
     * With one colour resource the spinner keeps a single colour; calling this again reapplies
     * both resources.
     */
    public void setColors() {
        setColorSchemeResources(R.color.swipe_refresh_progress);
        setProgressBackgroundColorSchemeResource(R.color.swipe_refresh_background);
    }
}
