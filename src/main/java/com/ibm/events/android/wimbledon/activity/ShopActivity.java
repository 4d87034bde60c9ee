/*
 * Shows a shop caption and a button, with the caption text and the target URL both taken from app
 * settings (msg_shop and url_shop). Tapping the button logs a "Click" page view and hands the URL
 * to whatever handles ACTION_VIEW.
 */
package com.ibm.events.android.wimbledon.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;

public class ShopActivity extends SlideMenuTopActivity implements View.OnClickListener{

	@Override
	public String getStubName() {
		return null;
	}

	@Override
	public String getTitleText() {
		
		return MyNamingUtility.getActionTitle(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication myApp = (MyApplication)getApplication();		
		myApp.cleanCache(this);
		
		// The layout must contain R.id.button and R.id.text, or the lookups here and in
		// setCaptionText throw.
		findViewById(R.id.button).setOnClickListener(this);
		setCaptionText();
	}

	@Override
	protected int getActivityLayoutResource() {
		return R.layout.shop_act;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse(PersistApplication.getSettingsString(this,"url_shop", "")));
		MyNamingUtility.trackPageView(this, "Click");
		startActivity(i);
	}
	
	private void setCaptionText(){
		
		TextView tv = (TextView)findViewById(R.id.text);		
		tv.setText(PersistApplication.getSettingsString(this,"msg_shop","") );
		
	}

}
