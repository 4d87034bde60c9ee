/*
 * Deprecated screen that shows a StubFragment, passing on the item id and class name it receives
 * as intent extras. It uses the int extra stub_page_name as its custom toolbar title, and it opens
 * link taps reported by the fragment as external web pages.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ibm.events.android.core.ui.NoToolbarIconActivity;
import com.ibm.events.android.core.ui.NoToolbarTitleActivity;
import com.ibm.events.android.core.util.RequiresNetworkConnection;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppActivity;
import com.ibm.events.android.wimbledon.base.CustomToolbarTitleActivity;
import com.ibm.events.android.wimbledon.base.TopLevelActivity;
import com.ibm.events.android.wimbledon.ui.fragments.StubFragment;
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface;

@Deprecated
public class StubActivity extends AppActivity implements CustomToolbarTitleActivity,
    NoToolbarIconActivity, NoToolbarTitleActivity, IBMSponsorInterface,
    TopLevelActivity, RequiresNetworkConnection, StubFragment.OnStubClickListener {

  /**
   * Read from the extras in onCreate; stays 0 when the intent has no extras or no such key.
   */
  private int pageName;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle b = getIntent().getExtras();
    // Without extras no fragment is added and the title value keeps its default of 0.
    if (b != null) {
      pageName = b.getInt("stub_page_name");
      String stubClass = b.getString("stub_class_name");
      String stubItemId = b.getString("stub_item_id");
      // A new fragment is made on every onCreate, including re-creation, and replace swaps out
      // whatever fragment the container already holds.
      Fragment f = new StubFragment();
      Bundle stubBundle = new Bundle();
      stubBundle.putString("stub_item_id", stubItemId);
      stubBundle.putString("stub_class_name", stubClass);
      f.setArguments(stubBundle);
      // commitAllowingStateLoss lets the transaction run even after state has been saved.
      // R.id.fragment_container must exist in the activity's view for the fragment to be placed.
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.fragment_container, f, "stub_frag")
          .commitAllowingStateLoss();
    }
  }

  @Override
  public void onLinkClicked(String url) {
    // Called by StubFragment through OnStubClickListener; the url is passed on unchanged.
    startExternalWebpage(this, url);
  }

  @Override
  public int getActivityLayoutResource() {
    return R.layout.stub_act;
  }


  @Override
  public int getCustomTitle() {
    // Returns the stored int, or 0 when none was supplied.
    return pageName;
  }
}
