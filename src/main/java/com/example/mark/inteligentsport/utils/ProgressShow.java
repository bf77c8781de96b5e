/*
 * Switches the views held by a BaseMenuActivityHolder between a loading state and an idle state.
 * Loading shows the progress bar and disables cancel. Idle hides the bar, enables cancel and sets
 * a root background. The container stays visible in both states.
 */
package com.example.mark.inteligentsport.utils;

import android.view.View;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseActivity;

public class ProgressShow {
	BaseActivity.BaseMenuActivityHolder holder = null;

	public ProgressShow(BaseActivity.BaseMenuActivityHolder holder) {
		super();
		this.holder = holder;
	}

	public void show(){
		holder.getContainer().setVisibility(View.VISIBLE);
		holder.getProgressBar().setVisibility(View.VISIBLE);
		holder.getCancel().setEnabled(false);
	}
	public void dismiss(){
		holder.getContainer().setVisibility(View.VISIBLE);

		holder.getProgressBar().setVisibility(View.GONE);
		holder.getCancel().setEnabled(true);
		holder.getBaseroot().setBackgroundResource(R.color.transparent);
	}
	/**
	 * bg is a resource id passed to setBackgroundResource.
	 */
	public void dismiss(int bg){
		holder.getContainer().setVisibility(View.VISIBLE);

		holder.getProgressBar().setVisibility(View.GONE);
		holder.getCancel().setEnabled(true);
		holder.getBaseroot().setBackgroundResource(bg);
	}
}
