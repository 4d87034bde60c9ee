/*
 * Forwards fragment pause and resume to a WebView with id R.id.webView, if one is present in the
 * fragment's view. The call is made through reflection on android.webkit.WebView. Every reflection
 * failure is logged and swallowed, so the fragment lifecycle continues either way.
 */
package com.ibm.events.android.wimbledon.base;

import android.webkit.WebView;

import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;

import java.lang.reflect.InvocationTargetException;

public abstract class BaseWebViewFragment extends AppFragment
{

    private String TAG = BaseWebViewFragment.class.getSimpleName();

    @Override
    public void onPause()
    {
        super.onPause();
        // getView() is null once the view is destroyed, and the layout may have no webView; both
        // cases skip the call.
        if (getView() != null)
        {
            if (getView().findViewById(R.id.webView) != null)
            {
                WebView view;
                try
                {
                    view = (WebView) getView().findViewById(R.id.webView);
                    // Looks up WebView.onPause by name with no parameters and invokes it on the
                    // found view. An exception thrown inside onPause arrives wrapped in
                    // InvocationTargetException and is only logged.
                    Class.forName("android.webkit.WebView").getMethod("onPause", (Class[]) null).invoke(view, (Object[]) null);
                }
                catch (IllegalAccessException e)
                {
                    Utils.log(TAG, e);
                }
                catch (InvocationTargetException e)
                {
                    Utils.log(TAG, e);
                }
                catch (NoSuchMethodException e)
                {
                    Utils.log(TAG, e);
                }
                catch (ClassNotFoundException e)
                {
                    Utils.log(TAG, e);
                }
            }
        }

    }

    @Override
    public void onResume()
    {
        // The fragment is resumed first, then the WebView, mirroring onPause where the WebView is
        // paused after the fragment.
        super.onResume();
        WebView view;
        try
        {
            if (getView() != null)
            {
                if (getView().findViewById(R.id.webView) != null)
                {
                    view = (WebView) getView().findViewById(R.id.webView);
                    // Invokes WebView.onResume by reflection in the same way as onPause, logging
                    // any failure rather than rethrowing it.
                    Class.forName("android.webkit.WebView").getMethod("onResume", (Class[]) null).invoke(view, (Object[]) null);
                }
            }
        }
        catch (IllegalAccessException e)
        {
            Utils.log(TAG, e);
        }
        catch (InvocationTargetException e)
        {
            Utils.log(TAG, e);
        }
        catch (NoSuchMethodException e)
        {
            Utils.log(TAG, e);
        }
        catch (ClassNotFoundException e)
        {
            Utils.log(TAG, e);
        }
    }

}
