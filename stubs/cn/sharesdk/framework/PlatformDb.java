// Stand-in for ShareSDK's account store of a platform.
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb extends HashMap<String, String> {
	public String getUserId() {
		return get("userID");
	}

	public String getUserName() {
		return get("nickname");
	}

	public String getUserIcon() {
		return get("icon");
	}
}
