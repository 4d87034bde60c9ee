/*
 * Lets the user write a message for a radio show, pick whether it goes out as a tweet or as an
 * HTTP form post, check the name, email and message fields, and send it. A tap on submit or the
 * keyboard's send action calls submitQuestion(), which validates the fields and throws
 * RadioMessageInputException, whose text is shown as a toast. When the fields pass, the
 * five-argument overload branches on selectedButton, either to submitTweet, which first checks for
 * an installed Twitter client and may show MyAlertDialogFragment, or to postData, which runs a
 * PostFeedback task. selectedButton is the shared state: it is saved in onSaveInstanceState, read
 * back in onCreateView and applied to the views in onViewCreated, so views must exist before any
 * selection is shown.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragment;
import com.ibm.events.android.core.tweets.TweetsFeedHandler;
import com.ibm.events.android.core.util.HttpFeedbackPoster;
import com.ibm.events.android.core.view.CheckedImageView;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class RadioMessageFragment extends PersistFragment implements TextView.OnEditorActionListener {
	
	public static final String ON_TWEET = "on_tweet";

	/**
	 * Active delivery tab, held as a view id; only the twitter and post ids lead to a send in
	 * submitQuestion, so any other value makes a submit do nothing. Starts on the post tab.
	 */
	protected int selectedButton = R.id.radio_messagetype_post;
	
	/**
	 * Does the POST using the HttpFeedbackPoster task.
	 * 
	 */
	public void postData(CharSequence fName, CharSequence lName, CharSequence email, CharSequence feedback, CharSequence country) {
		// Builds the form body: three fixed fields from string resources, then first name, last
		// name, email, country and message under short keys. Each argument is converted with
		// toString, so none may be null.
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
		Resources r = this.getResources();
		nameValuePairs.add(new BasicNameValuePair("event_id", r.getString(R.string.post_event_id)));
		nameValuePairs.add(new BasicNameValuePair("pt", r.getString(R.string.post_pt)));
		nameValuePairs.add(new BasicNameValuePair("a4", r.getString(R.string.post_a4_feedback)));
		nameValuePairs.add(new BasicNameValuePair("fn", fName.toString()));
		nameValuePairs.add(new BasicNameValuePair("ln", lName.toString()));
		nameValuePairs.add(new BasicNameValuePair("en", email.toString()));
		nameValuePairs.add(new BasicNameValuePair("cy", country.toString()));
		nameValuePairs.add(new BasicNameValuePair("co", feedback.toString()));
		// The target URL comes from the settings key url_feedback_post, with an empty string as
		// the fallback; execute starts the task asynchronously, so this method returns before the
		// request finishes.
		PostFeedback feed = new PostFeedback(PersistApplication.getSettingsString(getActivity(), "url_feedback_post", ""), nameValuePairs);
		feed.execute();
	}
    
    /**
     * Poster task that reports its outcome through the fragment's activity; as an inner class it
     * calls getActivity(), so the fragment must still be attached when the result arrives.
     */
    public class PostFeedback extends HttpFeedbackPoster {
        
        public PostFeedback(String uri, List<NameValuePair> nameValuePairs) {
            super(uri, nameValuePairs);
        }

        @Override
        protected void showSuccessMessage() {
            // Success text comes from settings, with a built-in English default when the key is
            // absent.
            String message = PersistApplication.getSettingsString(getActivity(), "msg_asklive_success", "Message sent successfully.");
            showToastMessage(message, Toast.LENGTH_LONG);
        }
        
        /**
         * Failure text is looked up by key through the activity, which must be a PersistActivity
         * or the cast fails; the numeric result is not shown to the user.
         */
        @Override
        protected void showFailureMessage(Integer result) {
            ((PersistActivity)getActivity()).showLookupToastMessage("msg_asklive_error", Toast.LENGTH_LONG);
        }
         
    }
	    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, so the form is not covered at
        // first.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
		
	protected void trackButtonClick(String string) {
	}

	/**
	 * Restores the tab before inflation so onViewCreated can apply it; a saved Bundle without the
	 * key yields 0, which matches neither tab id, so selectMessageTypeButton checks the post tab.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    // Recover save selection, default if null (first time)
	    if (null != savedInstanceState)
	    	selectedButton = savedInstanceState.getInt(CheckedImageView.class.getName());
		// The layout id passes through MyApplication.overrideResourceSelection, which can swap in
		// another layout for this activity; the root is not attached here because the fragment
		// manager adds it.
		View root = inflater.inflate(MyApplication.overrideResourceSelection(R.layout.radio_message_frag, getActivity()), container, false);
		return root;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// All three clickable views are routed to onButtonClick through the base class
		// registration.
		registerButtonListener(view, R.id.radio_messagetype_twitter);
		registerButtonListener(view, R.id.radio_messagetype_post);
		registerButtonListener(view, R.id.radio_message_submit);
		// The email field's keyboard action goes to onEditorAction, so the send key submits like
		// the submit button.
		EditText tv = (EditText) view.findViewById(R.id.radio_message_email);
		tv.setOnEditorActionListener(this);
		// Placed here because selectMessageTypeButton finds views through getView(); any failure,
		// such as a missing view, is ignored and leaves the tabs as the layout set them.
		try {
			selectMessageTypeButton(selectedButton);
		} catch (Exception e) {}
	}
	
	/**
	 *  Check the http return status eg. HttpStatus.SC_OK
	 *  
	 * @param status
	 * @return boolean
	 */
	public static boolean isHTTPSuccess(int status) {
	    // Accepts 2xx and 3xx codes: for example 201 and 302 pass, while 199 and 400 fail.
	    return (status >= 200 && status < 400);
	}
	
	/**
	 * Shows the result of an http post message.
	 */
	@Override
	public void onMessage(Properties p) {
		try {
			// Only messages whose type property is httppost are handled; a null Properties or any
			// other type is ignored.
			if (null != p  && p.getProperty("type", "").equals("httppost")) {
			   // A missing response defaults to 0, which fails the check and shows the error
			   // toast; a non-numeric value throws, the exception is swallowed and no toast
			   // appears.
			   int code =  Integer.parseInt(p.getProperty("response", "0"));
			   if (isHTTPSuccess(code)) {
			        String message = PersistApplication.getSettingsString(getActivity(), "msg_asklive_success", "Message sent successfully.");
		            showToastMessage(message, Toast.LENGTH_LONG);
			    } else {
			        ((PersistActivity)getActivity()).showLookupToastMessage("msg_asklive_error", Toast.LENGTH_LONG);
			    }
			  
			}
		} catch(Exception e) {}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The key is the CheckedImageView class name, matching the lookup in onCreateView.
		outState.putInt(CheckedImageView.class.getName(), selectedButton);
		super.onSaveInstanceState(outState);
	}
	
	/**
	 * Clicked on a button so handle by selecting the selected button.
	 * Button will be toggled for Post/Tweet
	 * 
	 */
	@Override
	public void onButtonClick(int buttonid) {
		// Each tab click both records the selection and refreshes the checked images;
		// trackButtonClick is an empty protected hook here that a subclass can override.
		if (buttonid == R.id.radio_messagetype_twitter) {
				this.selectedButton = buttonid;
				selectMessageTypeButton(buttonid);
				trackButtonClick("TwitterTab");
		} else if (buttonid == R.id.radio_messagetype_post) {
				this.selectedButton = buttonid;
				selectMessageTypeButton(buttonid);
				trackButtonClick("EmailTab");
		} else if (buttonid == R.id.radio_message_submit) {
				// Hides the keyboard using the fragment root's window token before running the
				// same validation path as the send key.
				InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(this.getView().getWindowToken(), 0);
				try {
					submitQuestion();
				} catch (RadioMessageInputException e) {
					// Validation errors appear as a short toast; a duration of 0 equals
					// Toast.LENGTH_SHORT.
					showToastMessage(e.getMessage(), 0);
				}
		}
	}
	
	private void selectMessageTypeButton(int tabid) {
		// Exactly one of the two image tabs ends up checked: any id other than the twitter id
		// checks the post tab. The hint comes from the same setting whichever tab is active.
		boolean twitterselected = tabid == R.id.radio_messagetype_twitter;
		CheckedImageView timg = (CheckedImageView)getView().findViewById(R.id.radio_messagetype_twitter);
		timg.setChecked(twitterselected);
		CheckedImageView eimg = (CheckedImageView)getView().findViewById(R.id.radio_messagetype_post);
		eimg.setChecked(!twitterselected);
		// Set the hint for edittext
		EditText edit = (EditText)getView().findViewById(R.id.radio_message_text);
		edit.setHint(PersistApplication.getSettingsString(getActivity(), "msg_radio_hint", ""));	
	}
	
	/**
	 * User entered the message in edittext and now submitting question to radio show.
	 * 
	 * @throws RadioMessageInputException
	 */
	public void submitQuestion() throws RadioMessageInputException {
		// Always get the text from radio show message editext control
		String message = getEditTextString(R.id.radio_message_text);
		// Fields are checked in a fixed order, message, first name, last name, then email, and the
		// first failure decides the toast. Email only has to contain an at sign, so "a@" passes
		// and "example.com" fails.
		if (message.length() < 1) throw new RadioMessageInputException(R.string.radio_check_message, getActivity());

		// Always get the firstname/surname/email
		String fname = getEditTextString(R.id.radio_message_fname);
		if (fname.length() < 1) throw new RadioMessageInputException(R.string.radio_check_name, getActivity());

		String lname = getEditTextString(R.id.radio_message_lname);
		if (lname.length() < 1) throw new RadioMessageInputException(R.string.radio_check_name, getActivity());

		String email = getEditTextString(R.id.radio_message_email);
		if (!email.contains("@")) throw new RadioMessageInputException(R.string.radio_check_email, getActivity());
		// Country is always an empty string from this form.
		submitQuestion(fname, lname, email, message, "");
	}
	
	/**
	 * Submit feedback
	 * 
	 * @param fName
	 * @param lName
	 * @param email
	 * @param feedback
	 * @param country
	 */
	public void submitQuestion(CharSequence fName, CharSequence lName, CharSequence email, CharSequence feedback, CharSequence country) {
			// Branches on the remembered tab; any exception from either branch is caught and
			// dropped, so a synchronous failure produces no message.
			String message = null;
			try {
            message = feedback.toString();
            if (selectedButton == R.id.radio_messagetype_twitter) {
                    // So we are sending the message as a tweet
                    submitTweet(message);
            } else if (selectedButton == R.id.radio_messagetype_post) {
                    // The post branch toasts at once; the outcome toast comes later from
                    // PostFeedback.
                    showToastMessage("Submitting...", 0);
                    this.postData(fName, lName, email, feedback, country);
                    trackPostSubmit();
            }
        } catch (Exception e) {
        }
	}
	
	/**
	 * Get the string from existig edittext control
	 * 
	 * @param id
	 * @return
	 */
	private String getEditTextString(int id) {
		// Needs the view to exist; the text is not trimmed, so a field holding only spaces passes
		// the length checks.
		EditText et = (EditText)getView().findViewById(id);
		return et.getText().toString();
	}
	
	/**
	 * Runs the same checks in the same order as submitQuestion() but returns the fields as one
	 * text block instead of sending them, e.g. first A, last B, email a@b, message Hi gives "A B",
	 * "a@b" and "Hi" on three lines.
	 */
	public String verifyInput() throws RadioMessageInputException {
		// Always get the text from radio show message editext control
		String message = getEditTextString(R.id.radio_message_text);
		if (message.length() < 1) throw new RadioMessageInputException(R.string.radio_check_message, getActivity());

		// Always get the firstname/surname/email
		String fname = getEditTextString(R.id.radio_message_fname);
		if (fname.length() < 1) throw new RadioMessageInputException(R.string.radio_check_name, getActivity());

		String lname = getEditTextString(R.id.radio_message_lname);
		if (lname.length() < 1) throw new RadioMessageInputException(R.string.radio_check_name, getActivity());

		String email = getEditTextString(R.id.radio_message_email);
		if (!email.contains("@")) throw new RadioMessageInputException(R.string.radio_check_email, getActivity());

		return fname + " " + lname+"\n"+email+"\n"+message;
	}

	/**
	 * Submit the message as a tweet if a usable Twitter client is installed
	 * 
	 * @param message
	 */
	private void submitTweet(String message) {
        // Checks the text again because the public five-argument submitQuestion skips the field
        // checks.
        if (message.length() < 1) {
    		Toast.makeText(getActivity(), "You must enter text to tweet", Toast.LENGTH_SHORT).show();
        } else {
	        // With silent false, a missing or outdated client shows an install or upgrade dialog
	        // and nothing is tweeted.
	        if (canHandleTwitterIntent(false)) {
				// A configured prefix is joined with a single space, e.g. prefix "#tag" and
				// message "hello" give "#tag hello"; an empty setting adds nothing.
				String prefix = PersistApplication.getSettingsString(getActivity(), "msg_radio_hint_twitter", "");
				if (prefix.length() > 0) {
					prefix += " ";
				}
				TweetsFeedHandler.tweet(prefix+message, (PersistActivity)getActivity());
	    		trackTwitterSubmit();
	        } 
        }
	}
	
	/**
	 * The page-view names tell tweet submissions apart from HTTP post submissions.
	 */
	private void trackTwitterSubmit() {
		MyNamingUtility.trackPageView(this, "submit_message/tweet");
	}
	
	private void trackPostSubmit() {
		MyNamingUtility.trackPageView(this, "submit_message/http/post");
	}
	
    @Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Returns true only for the send action, which marks the event as consumed; other actions
		// fall through to default handling.
		boolean rc = false;
		if (actionId == EditorInfo.IME_ACTION_SEND) {
			InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			rc = true;
			try {
				submitQuestion();
			} catch (RadioMessageInputException e) {
				showToastMessage(e.getMessage(), 0);
			}
		}
		return rc;
	}
	
	/**
	 * Check that have APP that can handle Twitter MSGs
	 * 
	 * @return true if a usable Twitter client is installed
	 */
	private boolean canHandleTwitterIntent(boolean silent) {
		// All three dialog strings are read here and passed to the dialog as arguments, so the
		// dialog can rebuild its text from its own Bundle after recreation.
		final String MSG_TWITTER_OLDVERSION = PersistApplication.getSettingsString(getActivity(), "msg_twitter_oldversion", "");
		final String INT_TWITTER_VERSION_MIN = PersistApplication.getSettingsString(getActivity(), "int_twitter_version_min", "");
		final String MSG_TWITTER_MISSING = PersistApplication.getSettingsString(getActivity(), "msg_twitter_missing", "");
		int twittercheck = RadioMessageFragment.checkTwitterIntent((PersistActivity)getActivity());
		switch (twittercheck) {
			case RadioMessageFragment.TWITTER_MISSING :
				if (!silent) {
					DialogFragment newFragment = RadioMessageFragment.MyAlertDialogFragment.newInstance(
						DIALOG_TYPE_INSTALL, MSG_TWITTER_OLDVERSION, INT_TWITTER_VERSION_MIN, MSG_TWITTER_MISSING);
					newFragment.show(getActivity().getSupportFragmentManager(), "dialog");
					}
				return false;
				
			case RadioMessageFragment.TWITTER_TOO_OLD : 
				if (!silent) {
					DialogFragment newFragment = RadioMessageFragment.MyAlertDialogFragment.newInstance(
							DIALOG_TYPE_UPGRADE, MSG_TWITTER_OLDVERSION, INT_TWITTER_VERSION_MIN, MSG_TWITTER_MISSING);
						newFragment.show(getActivity().getSupportFragmentManager(), "dialog");
				}
				return false;
				
			case RadioMessageFragment.TWITTER_OK :
			// Any unexpected code is treated as OK, so the tweet goes ahead.
			default :
				return true;
		}
	}
	
	private static final int TWITTER_MISSING = 0;
	private static final int TWITTER_TOO_OLD = 1;
	private static final int TWITTER_OK = 2;
	
	/**
	 * Checks that there is a valid twitter client.
	 * @return TWITTER_OK if some TWITTER client available
	 */
	public static int checkTwitterIntent(PersistActivity act) {
		try {
			// Asks TweetsFeedHandler for installed clients that meet the minimum version from
			// settings, which is 0 when unset. A null table means clients exist but are too old
			// and a non-empty one means OK; an empty table or any exception falls through to
			// missing.
			Hashtable<String, TweetsFeedHandler.AppPlaceholder> apps = TweetsFeedHandler.getInstalledTwitterApps(act.getApplicationContext(), PersistApplication.getSettingsInt(act, "int_twitter_version_min", 0), false);
			if (null == apps) return TWITTER_TOO_OLD;
			if (apps.size() > 0) return TWITTER_OK;
		} catch (Exception e) {}
		return TWITTER_MISSING;
	}
	
	/**
	 * Dialog kinds for MyAlertDialogFragment, which builds dialogs for the install and upgrade
	 * kinds only; any other id gives no dialog.
	 */
	public static final int DIALOG_TYPE_SELECTOR = 1;
	public static final int DIALOG_TYPE_INSTALL = 2;
	public static final int DIALOG_TYPE_TWEET = 3;
	public static final int DIALOG_TYPE_UPGRADE = 4;
	
    /**
     * Show a dialog to install or upgrade the twitter client
     *
     */
	public static class MyAlertDialogFragment extends DialogFragment {
    	
        /**
         * Packs the kind and the three setting strings into the arguments Bundle, which the
         * framework keeps when it recreates the fragment, so no constructor fields are needed.
         */
        public static MyAlertDialogFragment newInstance(int id, String msgTwitterOldversion, String versionMinTwitter, String msgTwitterMissing) {
            MyAlertDialogFragment frag = new MyAlertDialogFragment();
            Bundle args = new Bundle();
            args.putInt("id", id);
            args.putString("msg_twitter_oldversion", msgTwitterOldversion);
            args.putString("int_twitter_version_min", versionMinTwitter);
            args.putString("msg_twitter_missing", msgTwitterMissing);
            frag.setArguments(args);
            return frag;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
        	// Upgrade offers only an OK button, while install adds Cancel; both OK buttons open
        	// the Twitter client's store page.
        	int id = getArguments().getInt("id");
            switch (id) {
            case DIALOG_TYPE_UPGRADE :
                try {
                    return new AlertDialog.Builder(getActivity())
                    .setMessage(getArguments().getString("msg_twitter_oldversion"))
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							try {
								// Open the Twitter app page in the store
								Intent i = new Intent(Intent.ACTION_VIEW);
								i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.twitter.android"));
								// NEW_TASK starts the store page as its own task; failures such as
								// no app able to open the link are swallowed.
								i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
								startActivity(i);
							} catch (Exception e) {}
						}
					})
                    .create();
                } catch (Exception e) {}
                break;
                
            case DIALOG_TYPE_INSTALL :
                try {
                    return new AlertDialog.Builder(getActivity())
                    .setMessage(getArguments().getString("msg_twitter_missing"))
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							try {
								// Open the Twitter app page in the store
								Intent i = new Intent(Intent.ACTION_VIEW);
								i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.twitter.android"));
								i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
								startActivity(i);
							} catch (Exception e) {}
						}
					})
                    .setNegativeButton("Cancel", null)
                    .create();
                } catch (Exception e) {}
                break;
                
            default :
                break;
            }
            // Reached for unknown ids or when building a dialog throws, leaving no dialog built.
            return null;
        }
    }
	
    /**
     * Carries a validation message for the user, resolved from a string resource when the
     * exception is built, so getMessage() can go straight into a toast; as an inner class it also
     * holds a reference to the fragment.
     */
    public class RadioMessageInputException extends Exception {
		private static final long serialVersionUID = 1L;
		
		public RadioMessageInputException(int messageresource, Context c) {
    		super(c.getResources().getString(messageresource));
    	}
    }	

}
