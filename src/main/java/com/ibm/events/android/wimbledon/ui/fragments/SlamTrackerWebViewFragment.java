package com.ibm.events.android.wimbledon.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.tennis.shared.scores.ScoresHelper;
import com.ibm.events.android.tennis.shared.scores.ScoringSubscriberClient;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppApplication;
import com.ibm.events.android.wimbledon.base.WebViewFragment;
import com.ibm.events.android.wimbledon.viewmodel.SlamTrackerViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@Deprecated
public class SlamTrackerWebViewFragment extends WebViewFragment implements ScoringSubscriberClient.OnClientListener {

    private static final String TAG = SlamTrackerWebViewFragment.class.getSimpleName();

    /**
     * When true, connection events and messages are also shown as toasts.
     */
    private boolean debug = false;
    private boolean clientConnected = false;
    /**
     * Holds the host most recently passed to the JavaScript connect call. Only that path sets it.
     */
    private String mHost = null;
    /**
     * Holds the client id from the latest onConnected callback.
     */
    private String mClientId = null;
    private ScoresHelper mScoresHelper;

    /**
     * While true, per-message and subscribe logging is skipped, which keeps the log small during a
     * busy feed.
     */
    boolean quietMode = true;
    /**
     * Set by onPause, onStop and onDestroy, and read by onResume to decide whether to reload the
     * page.
     */
    boolean isPaused = false;

    private SlamTrackerViewModel viewModel;

    /**
     * Assigned during injection in onAttach, which runs before onCreate reads it to build the view
     * model.
     */
    @Inject
    InjectingViewModelFactory abstractViewModelFactory;


    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);

        // In onAttach need to call the AppComponent to carry out injection
        ((AppApplication) context.getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The page needs JavaScript for its script calls and DOM storage for its own state.
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The template string receives the WebView's default user agent, so the result keeps the
        // default and adds the app's text.
        webSettings.setUserAgentString(String.format(getString(R.string.webview_user_agent), webSettings.getUserAgentString()));
        webSettings.setDomStorageEnabled(true);

        JavaScriptInterface jsi = new JavaScriptInterface();
        // The page reaches the methods of JavaScriptInterface under the global name "JSInterface".
        webView.addJavascriptInterface(jsi, "JSInterface");
    }

    @Override
    public void onAttach(@NonNull @NotNull Activity activity) {
        super.onAttach(activity);

        // In onAttach need to call the AppComponent to carry out injection
        ((AppApplication) activity.getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AbstractSavedStateViewModelFactory factory = abstractViewModelFactory.create(this);
        // Passing this fragment as the owner scopes the view model to the fragment. The
        // saved-state factory comes from the injected factory.
        viewModel = new ViewModelProvider(this, factory).get(SlamTrackerViewModel.class);

        // ScoresHelper.getInstance is used here and never a constructor, so this fragment works
        // with the object that getInstance returns.
        mScoresHelper = ScoresHelper.getInstance(getContext());

    }

    @Override
    public void onPause() {
        super.onPause();
        Utils.log(TAG, "[onPause]");
        isPaused = true;
        // Dropping the listener here stops scoring callbacks from reaching a page the user cannot
        // see.
        if (mScoresHelper != null) mScoresHelper.disconnectSlamtrackerListener();
    }

    @Override
    public void onStop() {
        super.onStop();
        Utils.log(TAG, "[onStop]");
        isPaused = true;
        // onStop and onDestroy repeat the onPause steps. A second disconnect and a second isPaused
        // write change nothing already set.
        if (mScoresHelper != null) mScoresHelper.disconnectSlamtrackerListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.log(TAG, "[onDestroy]");
        isPaused = true;
        if (mScoresHelper != null) mScoresHelper.disconnectSlamtrackerListener();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A resume after any pause reloads the page, and the reloaded page is where new connect
        // and subscribe requests come from. The first resume after creation does not reload.
        if (isPaused) {
            isPaused = false;
            webView.reload();
        }
    }

    @Override
    public void onConnected(String clientId) {
        Utils.log(TAG, "[onConnected] client is connected with clientId=" + clientId);
        clientConnected = true;
        mClientId = clientId;
        if (debug) {
            Toast.makeText(getActivity(), "client is connected", Toast.LENGTH_SHORT).show();
        }

        // The script runs only while an activity exists and the fragment is added. The page call
        // is posted to the UI thread because WebView must be used on that thread.
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(() -> webView.loadUrl("javascript:messageSightAndroidConnected()"));
        }
    }

    @Override
    public void onMessageReceived(String clientId, final String topic, final String payload, int messageQos) {
        // Messages that arrive after the fragment has been removed are dropped, so getActivity()
        // is not used without an activity.
        if (isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!quietMode)
                        Utils.log(TAG, "message received " + topic + " : " + payload);
                    if (debug) {
                        Toast.makeText(getActivity(), "message received " + topic + " : " + payload.replace("'", "\\'"), Toast.LENGTH_SHORT).show();
                    }
                    webView.loadUrl("javascript:messsageSightAndroidReceived('" + escapeJsString(topic) + "','" + escapeJsString(payload) + "')");
                }
            });
        }
    }

    @Override
    public void onConnectionLost(Throwable t) {
        Utils.log(TAG, "connection lost " + t.getMessage());
        if (debug) {
            Toast.makeText(getActivity(), "connection lost " + t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @NonNull
    @Override
    public WebViewClient getCustomWebViewClient() {
        // Returning the custom client means every page navigation passes through the pubsub URL
        // checks below.
        return new SlamTrackerHandlerClient();
    }

    /**
     * The WebView calls these methods on its own background thread and not the UI thread. The
     * helpers they call therefore do not touch the view directly.
     */
    public class JavaScriptInterface {
        @JavascriptInterface
        public void connect(final String host) {
            Utils.log(TAG, "[conntect] host=" + host);
            // The host is stored before connecting, but connectMethod registers only the listener
            // and does not read the host.
            mHost = host;
            connectMethod(host);
        }

        @JavascriptInterface
        public void disconnect() {
            disconnectMethod();
        }

        /**
         * A single topic string from the page is wrapped in a one-item list, so it shares the
         * list-based helper with the URL path.
         */
        @JavascriptInterface
        public void subscribe(String data) {
            if (!quietMode) Utils.log(TAG, "[subscribe] topic=" + data);

            List<String> args = new ArrayList<>();
            args.add(data);
            subscribeMethod(args);
        }

        @JavascriptInterface
        public void unsubscribe(String data) {
            Utils.log(TAG, "[subscribe] topic=" + data);

            List<String> args = new ArrayList<>();
            args.add(data);
            unsubscribeMethod(args);
        }

        @JavascriptInterface
        public void webviewMessage(String message) {
            // Forwards any free-form page message to the view model, tagged with this class's TAG.
            viewModel.webviewMessage(TAG, message);
        }
    }

    // Handles "mobileapps://pubsub/..." commands sent from the page
    public class SlamTrackerHandlerClient extends CustomWebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Utils.log(TAG, "shouldOverrideUrlLoading(); url=" + url);

            Uri uri = Uri.parse(url);
            if (uri.getScheme().equalsIgnoreCase("mobileapps") &&
                    uri.getHost().equalsIgnoreCase("pubsub") &&
                    uri.getLastPathSegment().equalsIgnoreCase("connect")) {
                String host = uri.getQueryParameter("host");
                // Unlike the JavaScript connect path, this path does not store the host in mHost.
                connectMethod(host);
                return true;
            } else if (uri.getScheme().equalsIgnoreCase("mobileapps") &&
                    uri.getHost().equalsIgnoreCase("pubsub") &&
                    uri.getLastPathSegment().equalsIgnoreCase("subscribe")) {
                List<String> args = uri.getQueryParameters("topic");
                subscribeMethod(args);
                return true;

            } else if (uri.getScheme().equalsIgnoreCase("mobileapps") &&
                    uri.getHost().equalsIgnoreCase("pubsub") &&
                    uri.getLastPathSegment().equalsIgnoreCase("unsubscribe")) {
                List<String> args = uri.getQueryParameters("topic");
                unsubscribeMethod(args);
                return true;

            } else if (uri.getScheme().equalsIgnoreCase("mobileapps") &&
                    uri.getHost().equalsIgnoreCase("pubsub") &&
                    uri.getLastPathSegment().equalsIgnoreCase("disconnect")) {
                disconnectMethod();
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Registers this fragment as the scoring listener, so later onConnected and onMessageReceived
     * calls arrive here. It does nothing while the fragment is not added or the helper is null.
     */
    private void connectMethod(String url) {
        if (isAdded()) {
            if (mScoresHelper != null) {
                Utils.log(TAG, "[connectMethod]");
                mScoresHelper.setScoringListener(this);
            }
        }
    }

    private void disconnectMethod() {
        if (mScoresHelper != null) mScoresHelper.disconnectSlamtrackerListener();
    }

    private static String escapeJsString(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                default:
                    if (c < 0x20 || c == '%' || c == '<' || c == '>' || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    private void subscribeMethod(List<String> topics) {
        if (mScoresHelper != null) {
            // The topics list is logged as an array before it goes to the helper.
            Utils.log(TAG, "[subscribeMethod] topics=" + Arrays.toString(topics.toArray()));
            mScoresHelper.subscribeSlamtrackerTopics(topics);
        }
    }

    private void unsubscribeMethod(List<String> topics) {
        if (mScoresHelper != null) {
            Utils.log(TAG, "[unsubscribeMethod] topics=" + Arrays.toString(topics.toArray()));
            mScoresHelper.unsubscribeSlamtrackerTopics(topics);
        }
    }
}
