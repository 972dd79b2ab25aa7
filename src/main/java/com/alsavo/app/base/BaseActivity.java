/*
 * Base for the app's activities: onCreate points mContext and mActivity at this instance, then
 * caches getActionBar() for subclasses.
 */
package com.alsavo.app.base;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class BaseActivity extends Activity {
	protected Context mContext;
	protected Activity mActivity;
	protected ActionBar actionBar;

	protected void initActionBar() {
		actionBar = getActionBar();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = mActivity = this;
		initActionBar();
	}

	public boolean activityIsNULL() {
		// True once finishing has begun or the activity is destroyed.
		return isFinishing() || isDestroyed();
	}
}
