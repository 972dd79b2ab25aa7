/*
 * Robolectric tests drive the login screen against a local MemberServer knowing only alice/secret,
 * covering its platform list, account and third-party login, error toasts and navigation. Replies
 * come from a worker thread posted to the main looper, so tests pump that looper with awaitReply.
 */
package com.alsavo.app.user;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import com.alsavo.commons.config.DDConfig;
import com.alsavo.commons.constants.DDConstants;
import com.alsavo.http.NetCode;
import com.alsavo.ui.context.DDUserSharePreference;
import com.hoge.android.app362.R;
import com.sun.net.httpserver.HttpServer;

import memberapi.MemberServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
	private static HttpServer server;
	private LoginActivity activity;

	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 takes any free port; the account splits at its first colon into user and
		// password.
		server = MemberServer.start(0, "alice:secret");
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	private void start() {
		// The real port is read back because 0 was requested; accountLoginReportsServerDown
		// repoints the host after this.
		DDConstants.API_HOST = "http://localhost:" + server.getAddress().getPort() + "/";
		activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
	}

	private String rowNames() {
		ListView list = (ListView) activity.findViewById(R.id.list_view);
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < list.getCount(); i++) {
			// Each row view is built from the adapter and its tv_name text appended with a space,
			// so two rows give "新浪微博 QQ " with a trailing space.
			names.append(((TextView) list.getAdapter().getView(i, null, list)
					.findViewById(R.id.tv_name)).getText()).append(' ');
		}
		return names.toString();
	}

	private void login(String username, String password) throws Exception {
		((EditText) activity.findViewById(R.id.et_username)).setText(username);
		((EditText) activity.findViewById(R.id.et_password)).setText(password);
		activity.findViewById(R.id.btn_login).performClick();
		awaitReply();
	}

	private void awaitReply() throws Exception {
		shadowOf(getMainLooper()).idle();
		// Polls up to 100 rounds of 50 ms, about 5 seconds, idling the looper each time so the
		// posted reply can run and close the dialog; a dialog must already exist here.
		for (int i = 0; i < 100 && ShadowDialog.getLatestDialog().isShowing(); i++) {
			Thread.sleep(50);
			shadowOf(getMainLooper()).idle();
		}
	}

	@Test
	public void startsWithTitleAndPlatforms() {
		start();
		assertEquals("登录", activity.getActionBar().getTitle());
		assertEquals(View.GONE, activity.findViewById(R.id.coverlayer_layout).getVisibility());
		assertEquals("新浪微博 QQ ", rowNames());
	}

	@Test
	public void listsWechatWhenConfigured() {
		// Changed before start(), WeChat then shows as the third row.
		DDConfig.appConfig.shareKey.wxAppSecret = "secret";
		DDConfig.appConfig.shareKey.wxLogin = true;
		start();
		assertEquals("新浪微博 QQ 微信 ", rowNames());
	}

	@Test
	public void accountLoginSavesUserAndCloses() throws Exception {
		start();
		login("alice", "secret");
		DDUserSharePreference sp = DDUserSharePreference.getSp();
		// The server's token is a random UUID, so it is checked only as non-empty and equal to the
		// saved user's.
		assertFalse(sp.getToken().isEmpty());
		assertEquals(sp.getUser().accessToken, sp.getToken());
		assertEquals("shouji", sp.getLoginPlat());
		assertEquals(DDConstants.ACTION_USER_INFO, shadowOf(RuntimeEnvironment.getApplication())
				.getBroadcastIntents().get(0).getAction());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void accountLoginRejectsMissingFieldsAndWrongPassword() throws Exception {
		start();
		// Called directly: the empty username is rejected first, then the empty password, and
		// neither opens a dialog.
		activity.login(null);
		assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
		((EditText) activity.findViewById(R.id.et_username)).setText("alice");
		activity.login(null);
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
		login("alice", "wrong");
		// The toast repeats the server's 401 body, which ObjectRCB passes to onFail as msg.
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
		assertNull(DDUserSharePreference.getSp().getToken());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void accountLoginReportsServerDown() throws Exception {
		start();
		// A server started and stopped at once leaves a port that refuses connections, so DDHttp
		// catches an IOException and reports a fresh NetCode.
		HttpServer closed = MemberServer.start(0);
		closed.stop(0);
		DDConstants.API_HOST = "http://localhost:" + closed.getAddress().getPort() + "/";
		login("alice", "secret");
		assertEquals(new NetCode().codeStr, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void thirdPartyLoginNeedsAnAccount() throws Exception {
		start();
		ListView list = (ListView) activity.findViewById(R.id.list_view);
		// Position 1 is the QQ row, which the test expects to use the QZone platform's account
		// store.
		list.performItemClick(null, 1, 0);
		shadowOf(getMainLooper()).idle();
		// With no userID in that db, Platform.showUser reports an error.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("认证失败:"));
		PlatformDb db = ShareSDK.getPlatform(activity, QZone.NAME).getDb();
		// Once userID is set, showUser completes; MemberServer accepts a third-party login
		// whenever platformReturnId is non-empty.
		db.put("userID", "10001");
		db.put("nickname", "qquser");
		db.put("icon", "http://localhost/icon.png");
		list.performItemClick(null, 1, 0);
		awaitReply();
		DDUserSharePreference sp = DDUserSharePreference.getSp();
		assertEquals(sp.getUser().accessToken, sp.getToken());
		assertEquals("qq", sp.getLoginPlat());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void registerOpensRegisterScreen() {
		start();
		activity.findViewById(R.id.btn_register).performClick();
		assertEquals(UserRegisterActivity.class.getName(), shadowOf(activity)
				.getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void returnWithTokenOpensUserCenter() {
		start();
		// With no stored token the result starts nothing and leaves the screen open; after
		// saveToken it opens the user center.
		activity.onActivityResult(1, 0, null);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
		DDUserSharePreference.getSp().saveToken("token");
		activity.onActivityResult(1, 0, null);
		assertEquals(UserCenterActivity.class.getName(), shadowOf(activity)
				.getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void canAuthorizeExcludesShareOnlyPlatforms() {
		// Called statically, with no activity built.
		assertFalse(LoginActivity.canAuthorize("Wechat"));
		assertFalse(LoginActivity.canAuthorize("ShortMessage"));
		assertTrue(LoginActivity.canAuthorize("QQ"));
		assertTrue(LoginActivity.canAuthorize("SinaWeibo"));
	}
}
