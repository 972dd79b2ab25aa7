// Stand-in for ShareSDK: holds one Platform per platform name.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

public class ShareSDK {
	private static HashMap<String, Platform> platforms = new HashMap<String, Platform>();

	public static void initSDK(Context context) {
		for (String name : new String[] { SinaWeibo.NAME, QQ.NAME, QZone.NAME,
				TencentWeibo.NAME, Wechat.NAME }) {
			platforms.put(name, new Platform(name));
		}
	}

	public static Platform getPlatform(Context context, String name) {
		return platforms.get(name);
	}
}
