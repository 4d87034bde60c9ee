/*
 * Shows a web page in a dialog with a transparent window background and a progress bar that hides
 * once loading is nearly done. newInstance stores the URL in the arguments, and getInitialURL
 * reads it back, first applying the optional "exclusive" and "showprogress" arguments to the web
 * view. Download requests are ignored, and button clicks are forwarded to the empty onButtonClick
 * hook.
 */
package com.ibm.events.android.wimbledon.fragment;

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
import com.ibm.events.android.wimbledon.R;

public class PlayoffDlgFragment extends GenericWebDialogFragment {
	
	public static final String PROGRESS_MESSAGE = "progress_message";
	
	/**
	 * A null Bundle is replaced with a new one, so callers may pass only a URL.
	 */
	public static PlayoffDlgFragment newInstance(String url, Bundle args) {
	    if (args == null)
	        args = new Bundle();
	    PlayoffDlgFragment f = new PlayoffDlgFragment();
	    args.putString("url", url);
	    f.setArguments(args);
	    return f;
	}
	
	private int getDefaultLayout() {
        return R.layout.playoff_dlg;
    }

	private String getProgressMessage(){
		return getArguments().getString("progress_message");
	}
	
	@Override
	public void onDownloadStart(String url, String userAgent,String contentDisposition, String mimetype, long contentLength) {}
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the layout is already chosen when the superclass's
        // creation runs.
        mLayout = getDefaultLayout();
        super.onCreate(savedInstanceState);
    }
	
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
    	View ret = super.onCreateView(inflater, container, savedInstanceState);
    	// A ColorDrawable of 0 is fully transparent, so only the inflated layout is visible.
    	getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    	return ret;
    }
    
    
    /**
     * Shows or dismisses a separate progress dialog tagged "progress", creating one only if none
     * exists and defaulting the message to "Loading....". Any exception is swallowed.
     */
    public void showMyProgressOLD(boolean show, int progress){
    	String message = getProgressMessage();
    	try{
   			if (message == null)
    			message = "Loading....";
   			if (show){
   				FragmentTransaction ft = getFragmentManager().beginTransaction();
        		Fragment prev = getFragmentManager().findFragmentByTag("progress");
        		if (prev == null) {	    
        			ProgressDialogFragment
        				.newInstance("", message, true)
        				.show(ft,"progress");
        		}		
   			}else{
   				Fragment prev = getFragmentManager().findFragmentByTag("progress");
        		if (prev instanceof DialogFragment){
        			((DialogFragment) prev).dismiss();
        		}
   			}		
		}catch (Exception e){ 
			// on purpose no action 
		}
    }
	
    
    @Override
    public void showMyProgress(boolean show, int progress){
    	try{
	    	ProgressBar pv = (ProgressBar)getView().findViewById(android.R.id.progress);
	    	// Example: show with progress 97 displays the bar at 97, while 98 or higher hides it
	    	// even if show is true.
	    	if ((progress < 98) && (show)){
	    		 pv.setVisibility(View.VISIBLE);
	    		 pv.setProgress(progress);
	    	}else{
	    		pv.setVisibility(View.GONE);
	    	}
    	}catch (Exception e){;}
}
    
    protected void onButtonClick(int id){
    }
    
    
    public void registerButtonListener(final View view){
    	if (view != null){
    	    try {
    	    	view.setOnClickListener(new View.OnClickListener() {
    		    		@Override
    		    		public void onClick(View v) {
		    		    	// Passes the registered view's own ID to the hook.
		    		    	onButtonClick(view.getId());
    	 		    	}
    	 			});
    	}catch (Exception e) { /* SKIP */}
  	}
  }
    
    @Override
    public String getInitialURL() {
    	String ret = null;
    	try{
    		// detect if we have an exclusive url prop
    		String exclusive = getArguments().getString("exclusive");
    		if (exclusive != null){
    			setExclusiveURL(exclusive);
    		}
    		
    		// detect if we should show progressive loading
    		String showprogress = getArguments().getString("showprogress");
    		if (showprogress != null){
    			// Only the exact string "true" turns progressive loading on; any other value turns
    			// it off.
    			getWebView().setShowProgress(showprogress.equals("true"));
    		}
    		
    		
    		ret = getArguments().getString("url");
    	}catch (Exception e) {
    		//ignore
    	}
    	// Null when there is no "url" argument or reading the arguments failed.
    	return ret;
    }
    
    
}
