/*
 * Shows the about screen, with the app's version name after an Android label.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.utils.AndroidUtils;

public class AboutActivity extends BaseActivity {

	@Bind(R.id.versionname)
	TextView versionname;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be in place before ButterKnife.bind looks up versionname, and setText
		// needs that binding.
		setContainer(R.layout.about);
		ButterKnife.bind(this);
		versionname.setText("Android版本-" + AndroidUtils.getAppVersionName(this));
	}
}
