/*
 * Spinner adapter that draws each entry as a single TextView, with the closed view and the
 * dropdown rows using two layouts chosen once at construction according to whether the action bar
 * is available. Subclasses supply the text through getDisplayText, and the closed view may carry a
 * fixed prefix.
 */
package com.ibm.events.android.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ibm.events.android.wimbledon.R;

public abstract class FlexibleSpinAdapter extends GenericStringsItemAdapter{
    private int textviewresource=0;
    private int dropdowntextviewresource=0;
    private String textprefix="";

    public FlexibleSpinAdapter(Context context, String prefix, int textresource, int dropdownresource, int abtextresource, int abdropdownresource)
    {
        // Resource 0 is passed because both view methods inflate their own layouts. Those layouts
        // must have a TextView as root, since each view is cast to one.
        super(context,0);
        textprefix=prefix;
        if (PersistApplication.canDoActionBar())
        {
            textviewresource=abtextresource;
            dropdowntextviewresource=abdropdownresource;
        }else
        {
            textviewresource=textresource;
            dropdowntextviewresource=dropdownresource;
        }
    }

    @Override
    public View getDropDownView(int position, View convertview, ViewGroup parent)
    {
        View v=convertview;
        try{
            if (v==null)
            {
                v=LayoutInflater.from(getContext()).inflate(this.dropdowntextviewresource, parent, false);
            }
            ((TextView)v).setText(this.getDisplayText(position));
        }catch(Exception e)
        {

        }
        return v;
    }

    @Override
    public View getView(int position, View convertview, ViewGroup parent)
    {
        View v=convertview;
        try{
            if (v==null)
            {
                v=LayoutInflater.from(getContext()).inflate(textviewresource, parent, false);
            }
            // The prefix is shown only when the holo filter dropdown layout was selected. With any
            // other layout the closed view shows the plain text, and the prefix is not used.
            if (dropdowntextviewresource==R.layout.filter_text_dropdown_holo)
            {
                ((TextView)v).setText(textprefix+this.getDisplayText(position));
            }else
            {
                ((TextView)v).setText(this.getDisplayText(position));
            }
        }catch(Exception e)
        {

        }
        return v;
    }

    public abstract String getDisplayText(int position);
}
