/*
 * Keeps the user JSON, token and login platform as strings in the app's private "user"
 * preferences; every getSp() wraps that one file, so instances share data.
 */
package com.alsavo.ui.context;

import android.content.Context;
import android.content.SharedPreferences;

import com.alsavo.commons.bean.DDUserBean;
import com.google.gson.Gson;

public class DDUserSharePreference {
	private SharedPreferences sp;

	public static DDUserSharePreference getSp() {
		DDUserSharePreference preference = new DDUserSharePreference();
		preference.sp = DDUIApplication.getApp().getSharedPreferences("user",
				Context.MODE_PRIVATE);
		return preference;
	}

	private void put(String key, String value) {
		// apply() writes to disk later but updates memory at once, so a get right after sees the
		// value.
		sp.edit().putString(key, value).apply();
	}

	public void save(String user) {
		put("user", user);
	}

	public DDUserBean getUser() {
		// With no saved user Gson receives null and returns null.
		return new Gson().fromJson(sp.getString("user", null), DDUserBean.class);
	}

	public void saveToken(String token) {
		put("token", token);
	}

	public String getToken() {
		return sp.getString("token", null);
	}

	public void saveLoginPlat(String plat) {
		put("loginPlat", plat);
	}

	public String getLoginPlat() {
		return sp.getString("loginPlat", null);
	}
}
