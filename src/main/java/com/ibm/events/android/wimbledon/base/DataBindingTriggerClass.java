/*
 * Empty class whose annotation marks this module for data-binding processing.
 */
package com.ibm.events.android.wimbledon.base;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
