/*
 * Backs the abstract multi-spinner layout with standard Spinner widgets. Each abstract hook casts
 * the child ViewGroup to Spinner and forwards to it, so every child must be a Spinner. The layout
 * registers itself as each spinner's item-selected listener and hands events to the base class,
 * which drops callbacks flagged as programmatic.
 */
package com.ibm.events.android.wimbledon.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.wimbledon.R;

public class MultiSpinnerViewImplNewAPI extends MultiSpinnerView implements AdapterView.OnItemSelectedListener {
	
    public MultiSpinnerViewImplNewAPI(Context context) {
		super(context);
	}

	public MultiSpinnerViewImplNewAPI(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MultiSpinnerViewImplNewAPI(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public GenericStringsItem getSelectedSpinnerItem(ViewGroup sp) {
		return (GenericStringsItem) ((Spinner)sp).getSelectedItem();
	}

	@Override
	public int getSelectedSpinnerItemPosition(ViewGroup sp) {
		return ((Spinner)sp).getSelectedItemPosition();
	}

	@Override
	public ViewGroup createNewSpinner(Context c) {
        // Inflated with a null parent, so the base class sets LinearLayout params on the returned
        // view afterwards.
        return (ViewGroup) LayoutInflater.from(c).inflate(R.layout.simple_spinner, null);
	}

	@Override
	public void registerListener(ViewGroup sp) {
        ((Spinner)sp).setOnItemSelectedListener(this);
	}

	@Override
	public int getSpinnerItemCount(ViewGroup sp) {
		return ((Spinner)sp).getCount();
	}

	@Override
	public void setSpinnerSelection(ViewGroup sp, int sel) {
        // A position at or past the end, e.g. 3 on a three-item spinner, is skipped and the
        // current selection stays.
        if (sel < ((Spinner)sp).getCount()) {
            ((Spinner)sp).setSelection(sel);
        }
	}

	@Override
	public GenericStringsItem getSpinnerItemAtPosition(ViewGroup sp, int pos) {
		return (GenericStringsItem)((Spinner)sp).getItemAtPosition(pos);
	}

	@Override
	public void setSpinnerAdapter(ViewGroup sp, SpinnerAdapter aa) {
		((Spinner)sp).setAdapter(aa);
	}

	/**
	 * Arrives here because registerListener set this layout as the listener; the base class
	 * decides whether the user listener sees it.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		onItemSelectedImpl(parent, view, position, id);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		onNothingSelectedImpl(parent);
	}

   
}
