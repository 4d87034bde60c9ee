/*
 * A TextView that resolves its style and font at construction, in the same order as
 * CustomFontEditText, and hosts FontCache. FontCache is a static map from font name to Typeface
 * that this class, its subclasses and CustomFontEditText share. Subclasses change the font by
 * overriding loadTypeface.
 */
package com.ibm.events.android.core.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.ibm.events.android.core.R;

import java.util.HashMap;
import java.util.Map;

/**
 * A text view that naturally uses the custom font specified in the theme's attribs.
 *
 */
public class CustomFontTextView extends TextView {
	
	/**
	 * Set by getTypefaceFromAttribs during construction and passed with the typeface to
	 * setTypeface. It stays NORMAL if nothing sets it.
	 */
	protected int textstyle=Typeface.NORMAL;
	
    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
	super(context, attrs, defStyle);
	Typeface tf = getTypefaceFromAttribs(context,attrs,defStyle);
	// A null tf still applies textstyle, because TextView then picks a default face for that
	// style.
	setTypeface(tf,textstyle);
    }
    

    public CustomFontTextView(Context context, AttributeSet attrs) {
    
	this(context, attrs, 0);
    }
    

    public CustomFontTextView(Context context) {
    
	// Null attrs make the attribute loop throw; the catch yields a null typeface, so this form
	// gets the default font in NORMAL style.
	this(context, null);
    }

    
    private Typeface getTypefaceFromAttribs(Context context, AttributeSet attrs, int defStyle) {
    	Typeface tf=null;
    	try {
	    // Reads a literal textStyle attribute by name. An unreadable value keeps the current
	    // style.
	    for (int i=0; i<attrs.getAttributeCount(); i++) {
	    	if (attrs.getAttributeName(i).equals("textStyle")) {
	    		try {this.textstyle = attrs.getAttributeIntValue(i, this.textstyle);}
	    		catch (Exception e) {
	    		}
	    	}
	    }
	    Resources.Theme theme = context.getTheme();
	    TypedArray a = theme.obtainStyledAttributes(attrs, new int[] {android.R.attr.textAppearance},defStyle,0);
	    TypedArray appearance=null;
	    // -1 means there is no textAppearance, so that style lookup is skipped.
	    int ap = a.getResourceId(0,-1);
	    a.recycle();
	    if (ap!=-1) appearance = theme.obtainStyledAttributes(ap,new int[] {android.R.attr.textStyle});
	    if (appearance!=null) {
		this.textstyle= appearance.getInt(0, this.textstyle);
		appearance.recycle();
	    }
	    
	    a = theme.obtainStyledAttributes(attrs, new int[] {android.R.attr.textSize,android.R.attr.textStyle,R.attr.customFont},defStyle,0);
	    try {
	    
	    for (int i=0; i<a.getIndexCount(); i++) {
	    	final TypedValue tv = new TypedValue();
	    	a.getValue(i, tv);
	    	tv.hashCode(); // break point for debugging
	    }
	    // Index 1 is textStyle and index 2 is customFont, matching the order of the attribute
	    // array above.
	    this.textstyle= a.getInt(1, this.textstyle);
	    // A null name from an unset customFont reaches loadTypeface, which returns null if the
	    // load throws.
	    tf = loadTypeface(context,a.getString(2));
	    }
	    finally {
		a.recycle();
	    }
    	}
    	catch (Exception e) {
    		// textstyle keeps whatever was read before the failure, and only the typeface is
    		// dropped.
    		tf=null;
    	}
    	return tf;
    }
    
    /**
     * Override point for subclasses. Failures return null rather than propagate.
     */
    protected Typeface loadTypeface(Context c,String tfname) {
        Typeface ret = null;
    	try {
    		ret = FontCache.getFont(c, tfname);
    	}
    	catch (Exception e) {			
    	}
    	return ret;
    }

	public static class FontCache {
		 
	    /**
	     * Entries are only ever added, so each font asset is created once per process and then
	     * reused.
	     */
	    private static Map<String, Typeface> fontMap = new HashMap<String,Typeface>();
	 
	    public static Typeface getFont(Context context, String fontName) {
	    	Typeface tf;
	    	// A cached entry is returned without touching the assets.
	    	if (fontMap.containsKey(fontName)) {
	    		tf = fontMap.get(fontName);
	    	}
	    	else {
		    	// Loads from the assets font/ folder; for example, name Foo.otf reads
		    	// font/Foo.otf. If creation throws, nothing is put, so a later call tries again.
		    	tf = Typeface.createFromAsset(context.getAssets(), "font/"+fontName);
		    	fontMap.put(fontName, tf);
	    	}
	        return tf;
	    }
	}
}
