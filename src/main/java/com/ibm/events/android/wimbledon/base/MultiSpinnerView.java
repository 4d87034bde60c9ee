package com.ibm.events.android.wimbledon.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.support.v7.app.ActionBar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.R;

import java.util.Hashtable;
import java.util.LinkedHashMap;

/**
 * A LinearLayout which acts to hold multiple spinner widgets.
 * It provides methods to add new spinners, replace their content and
 * callbacks when the selections are made.
 * 
 * The content of the possible spinner selections is provided in
 * one of several forms:
 *    - a Cursor
 *    - an array of strings
 *    - an array of GenericStringsItems
 *    - a LinkedHashMap
 *    
 * A spinner explicitly has a tag associated with it. Spinners are
 * added to the MultiSpinner at a specific position with the 
 * addSpinner() function, and their content is replaced with updateSpinner().
 * 
 * If content is provided as a Cursor, then the way each spinner item
 * is displayed is controlled by the displayfield value.
 * 
 * If an instance of the SpinnerDisplayFormatter object is registered with
 * this class then that object's formatDisplayText method will be invoked
 * for each text item that needs to be displayed.
 * 
 * Implemented by the two subclasses, with different implementations
 * for the older APIs and the new APIs.
 *
 */

public abstract class MultiSpinnerView extends LinearLayout {
    
    /**
     * Called when the selected value of a spinner is changed.
     */
    public static interface OnNavItemSelectedListener {
    	/**
    	 * Called when the selected item of a spinner is changed.
    	 * @param tag the tag value for this spinner
    	 * @param itemPosition the position of the item selected
    	 * @param itemId the id of the item selected
    	 */
        public void onItemSelected(String tag, int itemPosition, long itemId);
        /**
         * Called when nothing is selected.
         * @param tag the tag value for this spinner
         */
        public void onNothingSelected(String tag);
    }
    
    /**
     * Thrown when a spinner is requested by its tag, but there is no
     * spinner in this MultiSpinner with that tag.
     */
    public class SpinnerNotFoundException extends Exception {
		private static final long serialVersionUID = 1L;
    }
    
    /**
     * Also set as the view tag of the instance created by addToActionBar, so it can be found again
     * by tag.
     */
    public static final String TAG = MultiSpinnerView.class.getSimpleName();
    
    /**
     * Interface used by clients to provide a function that will do any
     * formatting of the actual text if needed
     * e.g. for Date conversion, or formatting of certain strings.
     */
    public static interface SpinnerDisplayFormatter {
    	String formatDisplayText(String displaytext, String tag);
    }
    
    /**
     * A POSITION value, which, when passed in to setSpinnerSelection, will set the
     * selected spinner item to the FIRST position in the spinner. 
     */
    public static int POSITION_FIRST = 0;
    /**
     * A POSITION value, which, when passed in to setSpinnerSelection, will set the
     * selected spinner item to the LAST position in the spinner. 
     */
    public static int POSITION_LAST = -1;
    /**
     * A POSITION value, which, when returned from the setSpinnerSelection function means
     * the item was not found in the spinner list.
     */
    public static int NOT_FOUND = -3;
	
    private OnNavItemSelectedListener listener;
    /**
     * Per spinner tag, TRUE means the next selection callback comes from this class setting an
     * adapter or a selection, not from the user. It is swallowed and cleared after that one
     * callback. This is one flag per tag, not a counter.
     */
    private Hashtable<String, Boolean> forcedselection = new Hashtable<String, Boolean>();
    
    /**
     * Read only when a Cursor is populated. Each cursor adapter keeps the formatter it was built
     * with, and array content never uses it.
     */
    public SpinnerDisplayFormatter displayformatter = null;
        
    protected MultiSpinnerView(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
    }
    
    public MultiSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
    }
    
    @TargetApi(11)
    public MultiSpinnerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.HORIZONTAL);
    }
        
    /*
     * Routine to set a listener that will be called whenever the selected item in this
     * spinner changes.
     */
    public void setOnNavItemSelectedListener(OnNavItemSelectedListener listener) {
        this.listener = listener;
    }
    
    /**
     * Creates an instance of the MultiSpinnerView and adds it in the correct way
     * to an ActionBar.
     * 
     * @param ab the ActionBar to add the view to
     * @param c a Context
     * @return the new MultiSpinnerView
     */
    public static MultiSpinnerView addToActionBar(ActionBar ab, Context c) {
    	// Used only when the existing custom view cannot host the spinner next to its title.
    	ActionBar.LayoutParams lp = new ActionBar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL | Gravity.LEFT);
    	
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM);
        View mActionBarView = ab.getCustomView();
        // The themed context makes the spinner match the action bar's theme. This method always
        // creates the new-API implementation.
        MultiSpinnerView	view = new MultiSpinnerViewImplNewAPI(ab.getThemedContext());
        view.setTag(MultiSpinnerView.TAG);
		// A custom RelativeLayout that contains the title gets the spinner added to the right of
		// the title. Any other custom view is replaced outright.
		if (mActionBarView instanceof RelativeLayout && mActionBarView.findViewById(R.id.action_bar_title)!=null) {
			RelativeLayout mRelativeActionBarLayout = (RelativeLayout)mActionBarView;
			RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			mParams.addRule(RelativeLayout.RIGHT_OF, R.id.action_bar_title);
			mParams.addRule(RelativeLayout.CENTER_VERTICAL);
			mRelativeActionBarLayout.addView(view, mParams);		
		} else {
			ab.setCustomView(view,lp);
		}
		return view;
    }
    
    /**
     * Remove the spinner with the given tag
     * @param tag The tag of the spinner to remove
     */
    public void removeSpinner(String tag) {
    	try {
    		// An unknown tag gives NOT_FOUND (-3). Any exception from removing at that index is
    		// swallowed, so the call is a no-op rather than a crash.
    		removeViewAt(findChildIndexByTag(tag));
    	} catch (Exception e) {
    	}
    }
        
    /**
     * Return the string value of the currently selected item in the given spinner
     * @param tag The spinner to get the value of
     * @return A String value.  Note the value could be null if there is no value available    
     * @throws SpinnerNotFoundException thrown if there is no spinner associated with this tag
     */
    public String getSpinnerSelection(String tag) throws SpinnerNotFoundException {
    	ViewGroup sp = (ViewGroup) findChildViewByTag(tag);
    	if (sp==null) {
    		throw new SpinnerNotFoundException();
    	}
    	String s = null;
    	try {
    		// With nothing selected, or no first field, the NullPointerException is swallowed and
    		// null is returned.
    		s = getSelectedSpinnerItem(sp).getField(0);
    	} catch (NullPointerException npe) {
    	}
    	return s;
    }
    
    /**
     * Return the index value of the currently selected item in the given spinner
     * @param tag The spinner to get the value from
     * @return An index value in the spinner list.
     * @throws SpinnerNotFoundException thrown if there is no spinner associated with this tag
     */
    public int getSpinnerSelectionIndex(String tag) throws SpinnerNotFoundException {
    	ViewGroup sp = (ViewGroup) findChildViewByTag(tag);
    	if (sp==null) {
    		throw new SpinnerNotFoundException();
    	}
    	
    	int ret = getSelectedSpinnerItemPosition(sp);
    	// Negative positions from the widget are reported as NOT_FOUND (-3), so a caller cannot
    	// confuse them with POSITION_LAST (-1).
    	if (ret<0) ret=NOT_FOUND;
    	return ret;
    }
    
    /**
     * Update the MultiSpinner's spinner with the given tag, with a new list of values.
     * The actual items in the content may be passed in in one of several forms:
     *   an array of Strings
     *   an array of GenericStringsItems
     *   a LinkedHashMap structure
     *   a Cursor
     * @param tag The tag that uniquely identifies the spinner
     * @param content The list of items for the spinner
     * @param selectedvalue The value to display in the spinner after it has been updated.  Either null, or an Integer, a String or a GenericStringsItem
     */
    public void updateSpinner(String tag, Object content, Object selectedvalue) throws SpinnerNotFoundException {
    	ViewGroup sp = (ViewGroup) findChildViewByTag(tag);
        if (sp==null) {
        	throw new SpinnerNotFoundException();
        }
        // Null content keeps the current items, and a null selection keeps the current selection.
        if (content!=null) {
            populateSpinner(sp, content);
        }
        if (selectedvalue!=null) {
            setSpinnerSelection(sp, selectedvalue);	
        }
    }
    
    /**
     * Moves an existing spinner to the given child index. The index applies after the spinner has
     * been taken out, and the content and selection are kept.
     */
    public void moveSpinner(String tag, int index) throws SpinnerNotFoundException {
    	int found = findChildIndexByTag(tag);
    	if (found==NOT_FOUND) {
    		throw new SpinnerNotFoundException();
    	}
    	if (found!=index) {
    		// remove spinner and add again
    		ViewGroup sp = (ViewGroup) getChildAt(found);
    		// A view can have only one parent, so it must be removed before it is added again.
    		removeView(sp);
    		addView(sp, index);
    		}
    }
    /**
     * Add a new spinner, or reuse the existing one with the same tag.
     * @param tag The tag that uniquely identifies the spinner
     * @param index The position at which the spinner is placed
     * @param content The list of items for the spinner
     * @param defaultvalue The value to make active in the spinner.  Either an index, a String or a GenericStringsItem object.
     */
    public void addSpinner(String tag, int index, Object content, Object defaultvalue) {
    	// Adding the same tag twice reuses that spinner, so tags stay unique among the children.
    	int found = findChildIndexByTag(tag);
    	ViewGroup sp;
    	if (found != MultiSpinnerView.NOT_FOUND) {
    		// entry already exists
    		sp = (ViewGroup) getChildAt(found);
			// Resetting found to NOT_FOUND makes the block below add the spinner back at the
			// requested index.
			if (found != index) {
    			// entry is at the wrong index so force a rebuild
				found = MultiSpinnerView.NOT_FOUND;
				removeView(sp);
			}    			
    	} else {
	        sp = createNewSpinner(getContext());
	        sp.setTag(tag);
			// Set here because createNewSpinner may return a view without layout params for this
			// LinearLayout.
			sp.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    	}

    	if (content != null) {
            populateSpinner(sp, content);
    	}
        
        if (defaultvalue!=null) {
            setSpinnerSelection(sp, defaultvalue);	
        }
        
        // Content and selection are applied before the view is added, for both new and moved
        // spinners.
        if (found == MultiSpinnerView.NOT_FOUND) {
			addView(sp, index);
        }

        // Runs on every call, including reused spinners. The forced-selection flags set above keep
        // the resulting callback from reaching the listener.
        registerListener(sp);
    }
    
    /**
     * Set which item is selected for the given spinner
     * @param sp the spinner
     * @param selection an Integer position, a String value or a GenericStringsItem
     * @return the selected position, or NOT_FOUND
     */
    private int setSpinnerSelection(ViewGroup sp, Object selection) {
        // Returns the position asked for, or the last matching position for a String. Returns
        // NOT_FOUND for no match, an unsupported type or any exception, such as an item whose
        // first field is null.
        int ret = NOT_FOUND;
        String tag = sp.getTag().toString();
    	if (selection != null) {
    		try {
	    		if (selection instanceof Integer) {
	        		ret = (Integer) selection;
	        		// For example, with 5 items POSITION_LAST (-1) becomes position 4.
	        		if (ret == POSITION_LAST) {
	        			ret = getSpinnerItemCount(sp) - 1;
	        		}
	        		// The flag is set before selecting a different position, so the callback that
	        		// follows is not passed on as a user choice.
	        		if (ret != getSelectedSpinnerItemPosition(sp)) forcedselection.put(tag, true);
	        		setSpinnerSelection(sp, ret);	
	    		} else if (selection instanceof String){
	    			// The loop does not stop at a match, so when duplicates exist the last equal
	    			// value wins.
	    			for (int i = 0; i < getSpinnerItemCount(sp); i++) {
	    				if (getSpinnerItemAtPosition(sp, i).getField(0).equals(selection)) {
	        				ret = i;
			        		if (ret != getSelectedSpinnerItemPosition(sp)) forcedselection.put(tag, true);
			        		setSpinnerSelection(sp, ret);
	    				}
	    			}
	    		} else if (selection instanceof GenericStringsItem) {
	    			// Matches on the item's first field, the same field compared for String
	    			// selections.
	    			ret = setSpinnerSelection(sp, ((GenericStringsItem)selection).getField(0));
			    } 
		    } catch (Exception e){
                ret = NOT_FOUND;
		    }
		}
    	return ret;
}

    /**
     * Routine to find the index of a child view with a matching tag 
     * @param tag the tag to look for
     * @return the index of the child, or NOT_FOUND
     */
	private int findChildIndexByTag(String tag) {
		int i;
        for (i=0; i<getChildCount(); i++) {
            try {
                View child = getChildAt(i);
                Object childtag = child.getTag();
                // Only String tags equal to the argument match. A null argument throws here, and
                // the catch turns it into NOT_FOUND.
                if (childtag!=null && tag.equals(childtag)) {
                    return i;
                }
            } catch (Exception npe) {
            }
        }
        return NOT_FOUND;
	}
	
    /**
     * Routine to find a child view with a matching tag 
     * @param tag the tag to look for
     * @return the child view, or null
     */
	private View findChildViewByTag(String tag) {
		int i;
        for (i=0; i<getChildCount(); i++) {
            try {
                View child = getChildAt(i);
                Object childtag = child.getTag();
                // Same matching rule as findChildIndexByTag, returning null where that method
                // returns NOT_FOUND.
                if (childtag!=null && tag.equals(childtag)) {
                    return child;
                }
            } catch (Exception npe) {
            }
        }
        return null;
	}
        
    /**
     * Method to populate the list of the given spinner with the given content.
     * The content can have several different types:
     *   LinkedHashMap structure
     *   array of Strings
     *   array of GenericStringsItems
     *   Cursor
     * @param sp the spinner
     * @param content the items
     * @return true if the content type was supported
     */
    private boolean populateSpinner(ViewGroup sp, Object content) {
    	
    	final String tag = sp.getTag().toString();
    	// Captured now, so setting displayformatter later does not change rows of this adapter.
    	final SpinnerDisplayFormatter formatter = displayformatter;
    	// One adapter serves all three array and map forms. Null entries are skipped, so positions
    	// count only the non-null items.
    	GSIArrayAdapter aad = new GSIArrayAdapter(getContext(), R.layout.support_simple_spinner_dropdown_item);
    	boolean ret = false;
    	
    	if (content instanceof String[]) {
            for (String item : (String[]) content) {
            	if (item!= null) {
            		aad.add(item);
            	}
            }
    		// Setting an adapter triggers a selection callback, so the flag is raised first to
    		// hide it from the listener.
    		forcedselection.put(tag, true);
            setSpinnerAdapter(sp, aad);
            ret=true;
        } else if (content instanceof LinkedHashMap) {
        	@SuppressWarnings("unchecked")
			LinkedHashMap<Object,Object> m = (LinkedHashMap<Object,Object>) content;
            for (Object item : m.keySet()) {
            	if (item!= null) {
            		// Keys fix the order of the items. Each value is converted with toString().
            		aad.add(item.toString(), m.get(item).toString());
            	}
            }
    		forcedselection.put(tag, true);
            setSpinnerAdapter(sp, aad);
            ret=true;
        } else if (content instanceof GenericStringsItem[]) {
            GenericStringsItem[] gsi = (GenericStringsItem[]) content;
            for (GenericStringsItem item : gsi) {
            	if (item!= null) {
            		aad.add(item);
            	}
            }
    		forcedselection.put(tag, true);
            setSpinnerAdapter(sp, aad);
            ret=true;
        } else if (content instanceof Cursor) {
	        final Context spinnerContext = getContext();
	        final Cursor cursorContent = (Cursor) content;
        	// Shows the title field unless bindView below applies the formatter.
        	GSICursorAdapter ca = new GSICursorAdapter(spinnerContext, new CloneCursor(cursorContent), SimpleItem.class, R.layout.score_cmatch_spinner_item, R.layout.scores_spinner_dropdown_item, SimpleItem.Fields.title.ordinal()) {
	            @Override
				public void bindView(View view, Context context, Cursor cursor) {
	                // A bare TextView is the closed spinner view, formatted when a formatter
	                // exists. Any other view is a dropdown row with text and a header.
	                if (view instanceof TextView) {
	                	if (formatter==null) {
	                		super.bindView(view, context, cursor);
	                	} else {
	    	                try {
	        	                String value;
		                      	if (displayfield < 0) {
		            				value = getGSItem(cursor).toString();
		            			} else {
		            				value = getGSItem(cursor).getField(displayfield);
		            			}
		    	                ((TextView)view).setText(formatter.formatDisplayText(value, tag));
	    	                } catch (Exception e) {
	        	            }
	                	}
	            	} else {
		                try {
		                    TextView htv = (TextView)view.findViewById(R.id.score_spinneritem_text);
		                    htv.setText(getGSItem(cursor).getField(displayfield));
		                	// An empty subtype hides the header.
		                	String subtype = getGSItem(cursor).getField(SimpleItem.Fields.subtype);
		                    
		                    htv = (TextView)view.findViewById(R.id.score_spinneritem_header);
		                    htv.setText(subtype);
		                    
		                    // only show the header when the subtype differs from the previous row
		                    int visibility = View.VISIBLE;
		                    if (subtype.length()<1) {
		                    	visibility = View.GONE;
		                    } else if (cursor.moveToPrevious() && subtype.equals(cursor.getString(SimpleItem.Fields.subtype.ordinal()))) {
		                    	visibility = View.GONE;
		                    }
		                    htv.setVisibility(visibility);
		                } catch (Exception e) {
		                }
	            	}
	           }
	        };
    		forcedselection.put(tag, true);
	        setSpinnerAdapter(sp, (SpinnerAdapter) ca);
           ret=true;
        }		

    	// False for any other content type. In that case the adapter and the flag are left
    	// unchanged.
    	return ret;
	}

	/*
	 * Called to inform this that one of the used spinners has been selected
	 */
	public void onItemSelectedImpl(ViewGroup parent, View view, int position, long id) {
    	String tag = parent.getTag().toString();
		// Only user-driven changes reach the listener. The flag is cleared either way, so the next
		// change is reported.
		if (listener!=null && forcedselection.get(tag)!=Boolean.TRUE) {
    		listener.onItemSelected(tag, position, id);
    	}
    	forcedselection.remove(tag);
	}
	/*
	 * Called by the parent to let us know nothing is selected
	 */
	public void onNothingSelectedImpl(ViewGroup parent) {
    	String tag = parent.getTag().toString();
		if (listener!=null && forcedselection.get(tag)!=Boolean.TRUE) {
    		listener.onNothingSelected(tag);
    	}
    	forcedselection.remove(tag);
	}
	

	/*
	 * Abstracted routines to handle differences in the implementations based on the API levels
	 */
	public abstract GenericStringsItem getSelectedSpinnerItem(ViewGroup sp);
	public abstract int getSelectedSpinnerItemPosition(ViewGroup sp);
	public abstract ViewGroup createNewSpinner(Context c);
	public abstract void registerListener(ViewGroup sp);
	public abstract int getSpinnerItemCount(ViewGroup sp);
	public abstract void setSpinnerSelection(ViewGroup sp, int sel);
	public abstract GenericStringsItem getSpinnerItemAtPosition(ViewGroup sp, int pos);
	public abstract void setSpinnerAdapter(ViewGroup sp, SpinnerAdapter aa);
	
	/**
	 * A simple internal cursor adapter, which builds spinner items
	 * from the rows of a cursor.
	 *
	 */
    private static class GSICursorAdapter extends CursorAdapter {
        private Class itemclass;
        private int layout;
        private int dropdownlayout;
        protected int displayfield;
        
        public GSICursorAdapter(Context context, Cursor c, Class itemclass, int layout, int dropdownlayout, int displayfield) {
            // True asks CursorAdapter to requery automatically when the cursor's content changes.
            super(context, c, true);
            this.itemclass = itemclass;
            this.layout = layout;
            this.displayfield = displayfield;
            this.dropdownlayout = dropdownlayout;
            // A dropdown layout of 0 means the closed layout is reused for the dropdown.
            if (this.dropdownlayout==0) {
            	this.dropdownlayout = layout;
            }
        }
        
        @Override
		public void bindView(View view, Context context, Cursor cursor) {
            try {
            	// A negative display field shows the whole item's toString() instead of a single
            	// field.
            	if (displayfield < 0) {
                    ((TextView)view).setText(getGSItem(cursor).toString());
            	} else {
                    ((TextView)view).setText(getGSItem(cursor).getField(displayfield));
            	}
            } catch (Exception e) {
            }
        }

        protected GenericStringsItem getGSItem(Cursor c) {
        	return GenericStringsItem.createInstanceFromCursor(itemclass, c);
        }
        
		@Override
		public View newView(Context context, Cursor cursor, ViewGroup parent) {
	        return LayoutInflater.from(context).inflate(layout, parent, false);
		}
		
		@Override
		public Object getItem(int position) {
			// Returns a GenericStringsItem rather than the Cursor, which the casts in
			// getSpinnerItemAtPosition rely on.
			return getGSItem((Cursor) super.getItem(position));
		}
		
		@Override
		public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
	        return LayoutInflater.from(context).inflate(dropdownlayout, parent, false);
		}

    }
    
	/**
	 * A simple internal class used to build a simple set of items provided in
	 * an array or map and provide that in the right form.
	 *
	 */
    private static class GSIArrayAdapter extends ArrayAdapter<GenericStringsItem> {

		public GSIArrayAdapter(Context context, int layout) {
			super(context, layout);
		}
		
		/*
		 * Functions to provide Strings array and MAP support
		 * in the standard ArrayAdapter. 
		 */
		public void add(String index, String value) {
			// The index argument is not used. The item is built from the value alone.
			final SimpleItem item = new SimpleItem(value);
			item.setField(SimpleItem.Fields.title, value);
			add(item);
		}
		public void add(String value) {
			add(new SimpleItem(value));
		}
		@Override
		public long getItemId(int position) {
			// A numeric first field becomes the id. For example, "12" gives id 12, while "Men"
			// falls back to the position.
			long l;
			try {
				l = Integer.parseInt(getItem(position).getField(0));
			} catch (Exception e) {
				l = position;
			}
			return l;
		}
    }
}
