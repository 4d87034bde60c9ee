package com.ibm.events.android.wimbledon.util

import android.content.Context
import android.util.AttributeSet
import androidx.preference.SwitchPreferenceCompat

/**
 * The alert settings' on/off row, declared by the alerts preference screen.
 */
class CustomSwitchPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchPreferenceCompat(context, attrs)
