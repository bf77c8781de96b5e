/*
 * Shows a fixed web page in a WebView placed in the base activity's container.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseActivity;

public class AboutRegActivity extends BaseActivity {

	WebView webView = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContainer(R.layout.about_reg);
		// wv1 can only be found after setContainer has put the layout in place.
		webView = (WebView) findViewById(R.id.wv1);
		webView.loadUrl("http://sports.example/RegisterProvision/RegisterProvision.html");
	}
}
