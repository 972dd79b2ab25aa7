/*
 * At startup the application stores itself for the static getApp() and loads assets/config.json
 * with Gson into DDConfig.appConfig, so both are ready before any activity reads them. A missing
 * asset fails startup with a RuntimeException.
 */
package com.alsavo.ui.context;

import android.app.Application;

import com.alsavo.commons.config.DDConfig;
import com.alsavo.utils.DDSystemUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;

public class DDUIApplication extends Application {
	private static Application app;

	public static Application getApp() {
		return app;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		app = this;
		try {
			DDConfig.appConfig = new Gson().fromJson(new InputStreamReader(
					getAssets().open("config.json"), "UTF-8"), DDConfig.class);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public String initPush() {
		return DDSystemUtils.getDeviceToken();
	}
}
