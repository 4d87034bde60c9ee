/*
 * Shows a no-title dialog where the user types a question plus first name, last name and email,
 * checks those fields and posts the combined text over HTTP. The submit button and the keyboard's
 * send action both go through onClick. onClick calls verifyInput and, if it passes,
 * submitQuestion; a failed check arrives as an AskInputException whose message is toasted.
 * submitQuestion starts an HTTPPostTask and closes the dialog at once. The request then finishes
 * in the background and its status reaches the hosting activity, which must be both an Activity
 * and an AppSettingsAcceptor.
 */
package com.ibm.events.android.wimbledon;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ibm.events.android.core.AppSettingsAcceptor;
import com.ibm.events.android.core.DownloaderTask;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Properties;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class AskDialogFragment extends DialogFragment implements View.OnClickListener, TextView.OnEditorActionListener
{
	/**
	 * Carries a message meant for the user; the resource constructor resolves the text through the
	 * given Context so it can go straight into a toast.
	 */
	public static class AskInputException extends Exception
	{
		private static final long serialVersionUID = 1L;

		public AskInputException(String string)
		{
			super(string);
		}

		public AskInputException(int stringresource, Context c)
		{
			super(c.getResources().getString(stringresource));
		}		
	}

	/**
	 * Every code from 200 through 399 counts as success, so 204 and 302 give true, while 199, 404
	 * and the -1 failure code from sendMessageHTTP give false.
	 */
	public static final boolean isHTTPSuccess(int code)
	{
		return code >= 200 && code < 400;
	}
  
	/**
	 * Posts one message off the UI thread and reports the HTTP status back. run starts the
	 * AsyncTask, and doInBackground ignores its URL argument and sends mMessage. The result is
	 * published as Properties, which onProgressUpdate hands to the acceptor on the UI thread.
	 */
	public class HTTPPostTask extends AsyncTask<String, Properties, Void> implements DownloaderTask
	{
		protected AppSettingsAcceptor mAcceptor = null;
		protected long mDelay = 0;
		protected String mMessage = null;

		public HTTPPostTask(AppSettingsAcceptor acceptor, long mindelay)
		{
			mAcceptor = acceptor;
			mDelay = mindelay;
		}

		public HTTPPostTask(AppSettingsAcceptor acceptor, long mindelay, String message)
		{
			mAcceptor = acceptor;
			mDelay = mindelay;
			mMessage = message;
		}
		
		/* (non-Javadoc)
		 * @see com.ibm.events.android.core.DownloaderTask#run()
		 */
		@Override
		public void run()
		{
			try
			{
				// AsyncTask allows execute only once per instance and from the UI thread, so each
				// submission needs a new task.
				execute((String)null);
			}
			catch (Exception e)
			{
			}
		}

		@Override
		protected Void doInBackground(String... urls)
		{
			try
			{
				loadItemsFromURL(mMessage);
			}
			catch (Exception e)
			{
			}
			return null;
		}

		@Override
		protected void onProgressUpdate(final Properties... progress)
		{
			try
			{
				// The acceptor receives "response", the status code as text or "-1", and "type"
				// set to "httppost".
				mAcceptor.acceptSettings((Properties)progress[0]);
			}
			catch (Exception e)
			{
			}
		}

		@Override
		protected void onCancelled()
		{
			super.onCancelled();
		}

		/* (non-Javadoc)
		 * @see com.ibm.events.android.core.DownloaderTask#loadItemsFromURL(java.lang.String)
		 */
		@Override
		public Object loadItemsFromURL(String message) throws ParserConfigurationException, SAXException, IOException
		{
			Properties p = new Properties();
			int responsecode = sendMessageHTTP(message);
			p.setProperty("response",Integer.toString(responsecode));
			p.setProperty("type","httppost");
			publishProgress(p);
			return null;
		}		

		public int sendMessageHTTP(String data)
		{
			int ret = -1;
			HttpURLConnection h = null;
			
			try {
				// The "url_ask_post" setting must contain a '?'. The part before it is the POST
				// target and the part after it starts the form body; with no '?', dataparts[1]
				// throws and the method returns -1.
				String[] dataparts = mAcceptor.getSettingsString("url_ask_post","").split("\\?");
				
				// The message is URL-encoded as UTF-8 and appended to that prefix, so a setting
				// ending in "?q=" with the message "a b" gives the body "q=a+b".
				data = dataparts[1] + URLEncoder.encode(data,"UTF-8");

				URL theURL = new URL(dataparts[0]);
				h = (HttpURLConnection)theURL.openConnection();
				h.setRequestMethod("POST");
				h.setRequestProperty("Content-length",Integer.toString(data.length()));
				h.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
				// This cast requires the acceptor to be an Activity; if it is not, the exception
				// ends in -1.
				h.setRequestProperty("User-Agent",((Activity)mAcceptor).getApplication().getPackageName()+" IBM_Events_Android_APK Android");
				h.setUseCaches (true);
				h.setDoInput(true);
				h.setDoOutput(true);
				h.setReadTimeout(10000);

				h.connect();		
				OutputStreamWriter osw = new OutputStreamWriter(h.getOutputStream());
				try {
					osw.write(data);
					osw.flush();
				} finally {
					osw.close();
				}
				
				// Reading the code waits for the server's reply, bounded by the 10-second read
				// timeout set above.
				ret = h.getResponseCode();
		
				h.disconnect();
			}
			catch (Exception e)
			{
				// Any failure, from a malformed URL to a timeout, is reported as -1 rather than
				// thrown to the caller.
				ret = -1;
			}
			finally
			{
				if (h != null) h.disconnect();
			}
		
			return ret;		
		}
	}
	
	public static AskDialogFragment newInstance()
	{
		return new AskDialogFragment();  
	}  
	  
    @Override  
    public void onResume()  
    {  
        super.onResume();  
    }  
	  
    @Override  
    public void onViewCreated(View view, Bundle savedInstanceState)  
    {  
        super.onViewCreated(view,savedInstanceState);  
        try
        {
        	// Each text field gets the editor listener so the keyboard's send action submits the
        	// form just as the button does.
        	view.findViewById(R.id.asklive_submit).setOnClickListener(this);
        	((EditText)view.findViewById(R.id.asklive_email)).setOnEditorActionListener(this);
        	((EditText)view.findViewById(R.id.asklive_fname)).setOnEditorActionListener(this);
        	((EditText)view.findViewById(R.id.asklive_lname)).setOnEditorActionListener(this);
        	((EditText)view.findViewById(R.id.asklive_message)).setOnEditorActionListener(this);
        }
        catch (Exception e)
        {
        }
    }
	  
    public void onCreate(Bundle savedInstanceState)  
    {  
        super.onCreate(savedInstanceState);  
        // The style is set here, before the dialog is built, so it takes effect.
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.ThemeCustomDialog);  
    }  
	  
    @Override  
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)  
    {  
		return inflater.inflate(R.layout.asklive_dialog, container, false);
    } 
    
    /**
     * Returns "" when the id is not found or the view is not an EditText, so the length checks in
     * verifyInput treat it as empty.
     */
    public String getEditTextString(int id, View parentview)
    {
    	String s = "";
    	try
    	{
    		EditText ed = (EditText)parentview.findViewById(id);
    		Editable ret = ed.getText();
    		s = ret.toString();
    	}
    	catch (Exception e)
    	{
    	}
    	return s;
    }

    /**
     * Checks run in the order message, first name, last name, email, and the first failure throws.
     * An empty message is therefore reported even when every other field is empty too. Email only
     * has to contain '@'. On success the result has three lines: first and last name joined by a
     * space, the email, then the message.
     */
    public String verifyInput(View parentview) throws AskInputException
    {
    	String fname,lname,email,message;
    	    	
    	message = getEditTextString(R.id.asklive_message,parentview);
    	if (message.length() < 1) throw new AskInputException(R.string.ask_check_message,parentview.getContext());
    	
    	fname = getEditTextString(R.id.asklive_fname,parentview);
    	if (fname.length() < 1) throw new AskInputException(R.string.ask_check_fname,parentview.getContext());
    	    	
    	lname = getEditTextString(R.id.asklive_lname,parentview);
    	if (lname.length() < 1) throw new AskInputException(R.string.ask_check_lname,parentview.getContext());

    	email = getEditTextString(R.id.asklive_email,parentview);
    	if (! email.contains("@")) throw new AskInputException(R.string.ask_check_email,parentview.getContext());
    	
    	return fname+" "+lname+"\n"+email+"\n"+message;
    }
    
    public void onClick(View v)
    {
    	try
    	{
	    	// Fields are looked up under the clicked view's parent, so the button and every
	    	// EditText must sit inside that parent; when called from onEditorAction, the clicked
	    	// view is the EditText itself.
	    	String message = verifyInput((View)v.getParent());
	    	submitQuestion(message);
    	}
    	catch (AskInputException e)
    	{
    		Toast.makeText(v.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
    	}
    	catch (Exception e)
    	{
    	}
    }
    
    public void submitQuestion(String message)
    {
    	Activity activity = getActivity();
		HTTPPostTask task = new HTTPPostTask((AppSettingsAcceptor)activity,0,message);
    	task.run();
    	// Dismisses without waiting for the post; the status goes to the activity, not to this
    	// dialog.
    	dismiss();
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        boolean ret = false;
        
        if (EditorInfo.IME_ACTION_SEND == actionId)
        {
        	// Only IME_ACTION_SEND is handled: the keyboard is hidden, the form is submitted and
        	// true consumes the action. Any other action returns false so default handling
        	// continues.
        	InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        	imm.hideSoftInputFromWindow(v.getWindowToken(),0);
        	onClick((View)v);
        	ret = true;
        }
        
        return ret;
    }    
}
