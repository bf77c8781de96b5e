package com.example.mark.inteligentsport.widget.activity.WebActivity;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class WebTestActivity extends CordovaActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    loadUrl("http://203.0.113.10:8080/web/ostlogin/index.html#/app/login");
  }
}
