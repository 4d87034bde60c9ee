// Stand-in for the Xtify SDK's rich notification screen (not served): shows the notification's text it is started with.
package com.xtify.rn;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class RichNotifActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) text.setText(extras.getString("com.xtify.sdk.NOTIFICATION_CONTENT"));
        setContentView(text);
    }
}
