/*
 * Dialog fragment that loads a URL from its arguments into the web view of
 * GenericWebDialogFragment, using the playoff_dlg layout over a transparent window. newInstance
 * stores the URL in the arguments, together with any extras the caller passed. getInitialURL reads
 * the URL back after applying the optional "exclusive" and "showprogress" settings. showMyProgress
 * drives an inline ProgressBar, while showMyProgressOLD shows a separate tagged
 * ProgressDialogFragment instead.
 */
package com.ibm.events.android.wimbledon;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.ibm.events.android.core.GenericWebDialogFragment;
import com.ibm.events.android.core.ProgressDialogFragment;

public class PlayoffDlgFragment extends GenericWebDialogFragment {

    public static PlayoffDlgFragment newInstance(String url, Bundle b) {
        // Reuses the caller's bundle, so its extras such as PROGRESS_MESSAGE or "exclusive" travel
        // along; "url" replaces any earlier value.
        if (b == null) b = new Bundle();
        PlayoffDlgFragment ret = new PlayoffDlgFragment();
        b.putString("url", url);
        ret.setArguments(b);
        return (ret);
    }

    private int getDefaultLayout() {
        return R.layout.playoff_dlg;
    }

    public static final String PROGRESS_MESSAGE = "progress_message";


    private String getProgressMessage() {
        return (getArguments().getString(PROGRESS_MESSAGE));
    }

    public void onCreate(Bundle saveInstState) {
        // Assigned before super.onCreate, so the layout is already set for whatever the base class
        // does there.
        mLayout = getDefaultLayout();
        super.onCreate(saveInstState);
    }

    @Override
    public void onDownloadStart(String url, String userAgent,
                                   String contentDisposition, String mimetype, long contentLength) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View ret = super.onCreateView(inflater, container, savedInstanceState);
        // Assumes the fragment is shown as a dialog; the transparent window lets the layout's own
        // background show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return ret;
    }

    public void showMyProgressOLD(boolean b, int progress) {
        String message = getProgressMessage();
        try {
            if (message == null) message = "Loading....";
            if (b) {
                final String progTag = "progress";
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                Fragment prev = getFragmentManager().findFragmentByTag(progTag);
                // The tag lookup stops a second progress dialog from stacking. Hiding dismisses
                // whatever DialogFragment holds the tag.
                if (prev == null) {
                    ProgressDialogFragment df = ProgressDialogFragment.newInstance("", message, true);
                    df.show(ft, progTag);
                }
            } else {
                final String progTag = "progress";
                Fragment prev = getFragmentManager().findFragmentByTag(progTag);
                if (prev instanceof DialogFragment)
                    ((DialogFragment) prev).dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showMyProgress(boolean b, int progress) {
        try {
            ProgressBar pv = (ProgressBar)(this.getView().findViewById(android.R.id.progress));
            // The bar shows only while b is true and progress is below 98. For example, 50 shows
            // it and 98 hides it. Exceptions, for instance before the view exists, are ignored.
            if (progress < 98 && b) {
                pv.setVisibility(View.VISIBLE);
                pv.setProgress(progress);
            } else {
                pv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    public void registerButtonListener(View close) {
        if (close != null) {
            try {
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Forwards the clicked view's id; onButtonClick does nothing here, so
                        // subclasses decide what each id does.
                        onButtonClick(view.getId());
                    }
                });
            } catch (Exception e) {
            }

        }
    }

    protected void onButtonClick(int resourceID) {

    }

    @Override
    public String getInitialURL() {
        String ret = null;
        try {
            String exclusiveURL = getArguments().getString("exclusive");
            if (exclusiveURL != null) setExclusiveURL(exclusiveURL);
            String showProgress = getArguments().getString("showprogress");
            // Only the exact text "true" turns progress display on; any other value turns it off.
            if (showProgress != null) getWebView().setShowProgress(showProgress.equals("true"));
            ret = getArguments().getString("url");
        } catch (Exception e) {
        }
        // Null when the arguments are missing or an exception occurs.
        return (ret);
    }

}
