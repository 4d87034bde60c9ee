/*
 * Backs the abstract multi-spinner layout with SpinnerDM widgets built in code rather than
 * inflated. Each hook casts the child ViewGroup to SpinnerDM and forwards to it. Selection
 * callbacks come through the DM listener interface, whose ViewGroup parent is passed unchanged to
 * the base class's filtering handlers.
 */
package com.ibm.events.android.wimbledon.base;

import android.content.Context;
import android.support.v7.internal.widget.SpinnerDM;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.wimbledon.R;

public class MultiSpinnerViewImplOldAPI extends MultiSpinnerView implements SpinnerDM.OnItemSelectedListenerDM {
	
    public MultiSpinnerViewImplOldAPI(Context context) {
		super(context);
	}

	public MultiSpinnerViewImplOldAPI(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MultiSpinnerViewImplOldAPI(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public GenericStringsItem getSelectedSpinnerItem(ViewGroup sp) {
		return (GenericStringsItem) ((SpinnerDM)sp).getSelectedItem();
	}

	@Override
	public int getSelectedSpinnerItemPosition(ViewGroup sp) {
		return ((SpinnerDM)sp).getSelectedItemPosition();
	}

	@Override
	public ViewGroup createNewSpinner(Context c) {
        // The null attribute set leaves styling to the theme's action drop-down style attribute.
        return new SpinnerDM(c, null, R.attr.actionDropDownStyle);
	}

	@Override
	public void registerListener(ViewGroup sp) {
        ((SpinnerDM)sp).setOnItemSelectedListenerDM(this);
	}

	@Override
	public int getSpinnerItemCount(ViewGroup sp) {
		return ((SpinnerDM)sp).getCount();
	}

	@Override
	public void setSpinnerSelection(ViewGroup sp, int sel) {
        // Out-of-range positions at or above getCount, e.g. 5 with five items, are ignored.
        if (sel < ((SpinnerDM)sp).getCount()) {
            ((SpinnerDM)sp).setSelection(sel);
        }
	}

	@Override
	public GenericStringsItem getSpinnerItemAtPosition(ViewGroup sp, int pos) {
		return (GenericStringsItem)((SpinnerDM)sp).getItemAtPosition(pos);
	}

	@Override
	public void setSpinnerAdapter(ViewGroup sp, SpinnerAdapter aa) {
		((SpinnerDM)sp).setAdapter(aa);
	}
	/**
	 * Receives the SpinnerDM callback registered in registerListener and hands it to the base
	 * class.
	 */
	@Override
	public void onItemSelected(ViewGroup parent, View view, int position, long id) {
		onItemSelectedImpl(parent, view, position, id); 
	}
	@Override
	public void onNothingSelected(ViewGroup parent) {
		onNothingSelectedImpl(parent);
	}
   
}
