/*
 * Shows the revoke-result layout and makes the header's back control open MainMenuActivity with an
 * empty title, instead of just closing this screen.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.os.Bundle;
import android.view.View;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.impl.BaseActivityImp;

import me.drakeet.materialdialog.MaterialDialog;

public class RevokeResultActivity extends BaseActivity implements BaseActivityImp {
	private MaterialDialog mdialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContainer(R.layout.activit_revoke_result);
		init();
	}

	@Override
	public void init() {
		super.getHolder().getBack().setOnClickListener(back);
	}

	@Override
	public void initData() {

	}

	@Override
	public void initViews() {

	}

	public View.OnClickListener back = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			toActivity("", MainMenuActivity.class,null);
		}
	};

}
