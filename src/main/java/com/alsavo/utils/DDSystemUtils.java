/*
 * Uses the device's Settings.Secure ANDROID_ID as its token; needs DDUIApplication created first.
 */
package com.alsavo.utils;

import android.provider.Settings;

import com.alsavo.ui.context.DDUIApplication;

public class DDSystemUtils {
	public static String getDeviceToken() {
		return Settings.Secure.getString(DDUIApplication.getApp()
				.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
