/*
 * Base fragment for a feedback form that posts the entered fields to a URL from settings.
 * Subclasses supply the EditText ids and the error string resources, indexed by the INPUT_*
 * constants, plus clearInputs. The submit button and the keyboard Send action both hide the
 * keyboard and call submitQuestion(). That method reads the fields, checks the test-mode phrase,
 * validates, and hands the values to the five-argument overload. The overload shows a toast,
 * builds the name-value pairs and runs PostFeedback, whose callbacks show the success or failure
 * toast. onMessage shows the same toasts for an "httppost" settings message.
 */
package com.ibm.events.android.wimbledon.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragment;
import com.ibm.events.android.core.util.HttpFeedbackPoster;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public abstract class MessageSubmitFragment extends PersistFragment implements TextView.OnEditorActionListener {

    /**
     * Indexes into the arrays from getInputFieldIds and getInputFieldExceptionMessages. First name
     * shares index 0 with name, and INPUT_ARRAYSIZE, 5, is the array length.
     */
    public static final int INPUT_NAME = 0;
    public static final int INPUT_FIRSTNAME = INPUT_NAME;
    public static final int INPUT_LASTNAME = 1;
    public static final int INPUT_EMAIL = 2;
    public static final int INPUT_MESSAGE = 3;
    public static final int INPUT_SUBMIT = 4;
    public static final int INPUT_ARRAYSIZE = 5;
    
    protected void showPostSuccessMessage() {
        final String message = PersistApplication.getSettingsString(getActivity(), "msg_asklive_success", "Message sent successfully.");
        showToastMessage(message, Toast.LENGTH_LONG);
    }

    /**
     * The result code is not used. The shown text comes from the "msg_asklive_error" lookup key.
     */
    protected void showPostFailureMessage(Integer result) {
        ((PersistActivity)getActivity()).showLookupToastMessage("msg_asklive_error", Toast.LENGTH_LONG);
    }

    /**
     * Posts the feedback to the feedback server.
     */
    public void postData(CharSequence fName, CharSequence lName, CharSequence email, CharSequence feedback, CharSequence country) {

        // The default pairs go first, then only the non-null fields. For example, a null country
        // adds no "cy" pair.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        
        addDefaultParameters(nameValuePairs);

        if(fName!=null)
            nameValuePairs.add(new BasicNameValuePair("fn", fName.toString()));
        if(lName!=null)
            nameValuePairs.add(new BasicNameValuePair("ln", lName.toString()));
        if(email!=null)
            nameValuePairs.add(new BasicNameValuePair("en", email.toString()));
        if(country!=null)
            nameValuePairs.add(new BasicNameValuePair("cy", country.toString()));
        if(feedback!=null)
            nameValuePairs.add(new BasicNameValuePair("co", feedback.toString()));
        
        // The poster sends the pairs to getPostUrl and reports back through PostFeedback's success
        // and failure overrides.
        PostFeedback feed = new PostFeedback(getPostUrl(),nameValuePairs);
        feed.execute();
    }
    
    /**
     * Adds four fixed pairs read from string resources. Subclasses can override this to change
     * what every post carries.
     */
    protected void addDefaultParameters(List<NameValuePair> nameValuePairs) {
        Resources r = getResources();
        nameValuePairs.add(new BasicNameValuePair("event_id", r.getString(R.string.post_event_id)));
        nameValuePairs.add(new BasicNameValuePair("pt", r.getString(R.string.post_pt)));
        nameValuePairs.add(new BasicNameValuePair("a4", r.getString(R.string.post_a4)));
        nameValuePairs.add(new BasicNameValuePair("redirect", r.getString(R.string.post_redirect)));
    }
    
    protected String getPostUrl() {
        // Falls back to an empty string when the "url_feedback_post" setting is missing.
        return PersistApplication.getSettingsString(getActivity(), "url_feedback_post", "");
    }

    /**
     * Must return at least four ids, because submitQuestion() reads indices 0 to 3.
     */
    public abstract int[] getInputFieldIds();
    
    public abstract int[] getInputFieldExceptionMessages();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the fragment is created.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
    
    public static boolean isHTTPSuccess(int response) {
        // Counts 2xx and 3xx codes as success. For example, 302 gives true, while 404 and the
        // default of 0 give false.
        return 200 <= response && response < 400;
    }

    @Override
    public void onMessage(Properties settings) {
        // Any exception, such as a non-numeric response, is swallowed, and then no toast is shown.
        try {
            if (settings != null) {
                final String type = settings.getProperty("type", "");
                if (type.equals("httppost")) {
                    int response = Integer.parseInt(settings.getProperty("response", "0"));
                    if (isHTTPSuccess(response)) {
                        final String message = PersistApplication.getSettingsString(getActivity(), "msg_asklive_success", "Message sent successfully.");
                        showToastMessage(message, Toast.LENGTH_LONG);
                    } else {
                        ((PersistActivity)getActivity()).showLookupToastMessage("msg_asklive_error", Toast.LENGTH_LONG);
                    }
                }
            }
        }
        catch (Exception e) {}
    }

    /**
     * A non-static inner class whose message is shown as a toast. The int constructor resolves a
     * string resource through the given Context.
     */
    public class MessageInputException extends Exception {

        private static final long serialVersionUID = 1L;
        
        public MessageInputException(int messageresource, Context c) {
            super(c.getResources().getString(messageresource));
        }
        public MessageInputException(String string) {
            super(string);
        }
    }
    
    public void onSubmitButtonClick() {
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        
        try {
            submitQuestion();
        }
        catch (MessageInputException e) {
            // A validation failure, or the test-mode trigger, becomes a short toast, and nothing
            // is posted.
            showToastMessage(e.getMessage(), Toast.LENGTH_SHORT);
        }
    }
    
    public void submitQuestion() throws MessageInputException {
        int ids[] = getInputFieldIds();
        int msgs[] = getInputFieldExceptionMessages();
        // Each value is null when the view or field is not found, and a null value skips its check
        // below.
        String message = getEditTextString(ids[INPUT_MESSAGE]);
        String fname = getEditTextString(ids[INPUT_FIRSTNAME]);
        String lname = getEditTextString(ids[INPUT_LASTNAME]);
        String email = getEditTextString(ids[INPUT_EMAIL]);

        // Trap "unlock test mode"
        trapDebugEnable(message, fname, "", email);

        // Checks run in the order message, first name, last name, email, and the first failure
        // throws. For example, an empty message and an empty name give only the message error.
        if (message != null && message.length() < 1) {
            throw new MessageInputException(msgs[INPUT_MESSAGE], getActivity());
        }
        if (fname != null && fname.length() < 1) {
            throw new MessageInputException(msgs[INPUT_FIRSTNAME], getActivity());
        }
        if (lname != null && lname.length() < 1) {
            throw new MessageInputException(msgs[INPUT_LASTNAME], getActivity());
        }
        // The email check only requires an "@" to be present.
        if (email != null && !email.contains("@")) {
            throw new MessageInputException(msgs[INPUT_EMAIL], getActivity());
        }
        
        // Country is always passed as an empty string from this path.
        submitQuestion(fname, lname, email, message, "");
    }
    
    public void submitQuestion(CharSequence fName, CharSequence lName, CharSequence email, CharSequence feedback, CharSequence country) {
        // Exceptions from posting, clearing or tracking are swallowed. clearInputs runs right
        // after the post starts, not after its result.
        try {
            showToastMessage("Submitting...", Toast.LENGTH_SHORT);
            
            postData(fName, lName, email, feedback, country);
            
            clearInputs();
            
            trackPostSubmit();
        }
        catch (Exception e) {}
    }

    protected abstract void clearInputs();

    private String getEditTextString(int id) {
        String s = null;
        try {
            EditText et = (EditText)getView().findViewById(id);
            // A missing view or a non-EditText causes an exception, which leaves s null.
            s = et.getText().toString();
        }
        catch (Exception e) {
        } 
        return s;
    }
    
    protected void trackPostSubmit() {
        // Records a page view for the submission after the post is started.
        MyNamingUtility.trackPageView(this, "submit_message/http/post");
    }

    /**
     * An inner class, so its callbacks reach the enclosing fragment's overridable toast methods.
     */
    public class PostFeedback extends HttpFeedbackPoster {

        public PostFeedback(String url, List<NameValuePair> entities) {
            super(url, entities);
        }
        
        @Override
        protected void showSuccessMessage() {
            MessageSubmitFragment.this.showPostSuccessMessage();
        }

        @Override
        protected void showFailureMessage(Integer result) {
            MessageSubmitFragment.this.showPostFailureMessage(result);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true only for the Send action, which consumes it. Other actions return false and
        // get default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            
            try {
                submitQuestion();
            }
            catch (MessageInputException e) {
                showToastMessage(e.getMessage(), Toast.LENGTH_SHORT);
            }
            return true;
        }
        return false;
    }

    private void trapDebugEnable(String message, String fname, String lname, String email) throws MessageInputException {
        // Fires only when first name, last name and email are empty and the message is exactly the
        // phrase. It stores the flag in the "debug_test_mode" preferences and throws, so the
        // confirmation appears as a toast and nothing is posted.
        if (fname != null && fname.length() == 0 && 
                lname.length() == 0 && 
                email != null && email.length() == 0 && 
                "unlock test mode".equals(message)) {
            // Persist the test mode flag
            final SharedPreferences sp = getActivity().getSharedPreferences("debug_test_mode", 0);
            // commit writes the preference synchronously before the exception is thrown.
            sp.edit().putBoolean("debug_test_mode", true).commit();
            throw new MessageInputException("Test mode enabled.");
        }
    }
    
}
