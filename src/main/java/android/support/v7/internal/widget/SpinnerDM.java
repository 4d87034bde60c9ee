/*
 * Subclass of SpinnerCompat whose selection listener gets its parent as a plain ViewGroup rather
 * than an AdapterViewCompat. The constructors pass straight through to SpinnerCompat, and
 * setOnItemSelectedListenerDM wraps the given listener in an adapter that it installs with the
 * inherited setter.
 */
package android.support.v7.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class SpinnerDM extends SpinnerCompat {

    public SpinnerDM(Context context, AttributeSet attrs, int defStyle, int mode) {
        super(context, attrs, defStyle, mode);
    }

    public SpinnerDM(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SpinnerDM(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerDM(Context context, int mode) {
        super(context, mode);
    }

    public SpinnerDM(Context context) {
        super(context);
    }

    public interface OnItemSelectedListenerDM {
        void onItemSelected(ViewGroup parent, View view, int position, long id) ;

        void onNothingSelected(ViewGroup parent);
    }

    /**
     * The inherited setter holds one listener, so each call replaces whichever listener was set
     * before. The given listener is dereferenced on every event, so it must not be null.
     */
    public void setOnItemSelectedListenerDM(final OnItemSelectedListenerDM listener) {
        setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterViewCompat<?> parent, View view, int position, long id){
                // The parent can be passed where a ViewGroup is expected only because
                // AdapterViewCompat is a ViewGroup.
                listener.onItemSelected(parent, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterViewCompat<?> parent){
                listener.onNothingSelected(parent);
            }

        });
    }
}
