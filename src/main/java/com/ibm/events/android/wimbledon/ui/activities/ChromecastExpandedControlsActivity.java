package com.ibm.events.android.wimbledon.ui.activities;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * Full-screen controls of the video playing on a Cast device, as the Cast framework draws them.
 */
public class ChromecastExpandedControlsActivity extends ExpandedControllerActivity {
}
