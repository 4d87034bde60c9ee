package com.ibm.events.android.wimbledon.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The on/off switch of a preferences row: a SwitchCompat that the row's layout names, so that the
 * row looks the same on every API level.
 */
public class MySwitch extends SwitchCompat {

    public MySwitch(Context context) {
        super(context);
    }

    public MySwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
