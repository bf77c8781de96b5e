/*
 * Cordova screen that opens the web address stored in the web_test_url string resource as its
 * whole content.
 */
package com.example.mark.inteligentsport.widget.activity.WebActivity;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class WebTestActivity extends CordovaActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    loadUrl(getString(com.example.mark.inteligentsport.R.string.web_test_url));
  }
}
