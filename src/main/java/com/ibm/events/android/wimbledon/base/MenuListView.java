/*
 * Checkable slide-out menu row that restyles its title and subtitle TextViews to match
 * MySettings.NETWORK_AVAILABLE. The restyling happens only when updateViewForConnectivity is
 * called. Callers can switch it off with disableToggleOfflineState. The flag starts true and no
 * shown method sets it back.
 */
package com.ibm.events.android.wimbledon.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ibm.events.android.core.view.CheckableLinearLayout;
import com.ibm.events.android.wimbledon.MySettings;
import com.ibm.events.android.wimbledon.R;

public class MenuListView extends CheckableLinearLayout {
    /**
     * Starts true, so every row follows connectivity unless disableToggleOfflineState is called.
     */
    private boolean mShouldToggleOfflineState = true;
    /**
     * Kept because setTextAppearance on these TextViews needs a Context.
     */
    private Context mContext;
    public MenuListView(Context context) {
        super(context);
        mContext = context;
    }
    public MenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }
    public MenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }
    public void disableToggleOfflineState() {
        mShouldToggleOfflineState = false;
    }
    public boolean shouldToggleOfflineState() {
        return mShouldToggleOfflineState;
    }
    public void updateViewForConnectivity() {
        if(mShouldToggleOfflineState) {
            // Each call looks up both children by id in this row. When the network is unavailable
            // each child gets the offline style, otherwise the normal one, so calling it again
            // after a change switches the styles back.
            TextView tv = (TextView) findViewById(R.id.slideoutmenu_text);
            if(!MySettings.NETWORK_AVAILABLE)
                tv.setTextAppearance(mContext, R.style.slideoutmenu_listitem_title_offline);
            else
                tv.setTextAppearance(mContext, R.style.slideoutmenu_listitem_title);
            tv = (TextView) findViewById(R.id.slideoutmenu_subtitle);
            if(!MySettings.NETWORK_AVAILABLE)
                tv.setTextAppearance(mContext, R.style.slideoutmenu_listitem_subtitle_offline);
            else
                tv.setTextAppearance(mContext, R.style.slideoutmenu_listitem_subtitle);
        }
    }
}
