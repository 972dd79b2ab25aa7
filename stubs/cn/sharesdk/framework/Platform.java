// Stand-in for a ShareSDK platform: signs in with the account that its db holds.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
	private String name;
	private PlatformDb db = new PlatformDb();
	private PlatformActionListener listener;

	public Platform(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public PlatformDb getDb() {
		return db;
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	public void SSOSetting(boolean disable) {
	}

	public void removeAccount() {
		db.clear();
	}

	/**
	 * Consults only the local db in this stub, while ShareSDK's showUser requests the user's
	 * profile from the platform.
	 */
	public void showUser(String account) {
		if (db.getUserId() != null) {
			listener.onComplete(this, 8, new HashMap<String, Object>());
		} else {
			listener.onError(this, 8, new Throwable("no account"));
		}
	}
}
