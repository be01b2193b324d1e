/*
 * Drives the static Yodo1SDKHelper bridge under Robolectric against stubbed channel, ad,
 * verification and analytics services. Results are read three ways: from the helper's return
 * values, from log lines the stubs write, and from dialogs and started intents that Robolectric
 * shadows. Most tests start a game, then change channel config keys between calls to see which
 * branch the helper takes. A key set with setConfig stays set for later calls in the same test,
 * which is why some tests put CHANNEL_CODE back to Demo. So the order of steps within a test
 * matters.
 */
package com.zaldelix.zframework.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import com.drateno.sdk.adapter.callback.Yodo1ResultCallback.ResultCode;

import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

import likai.a.a.a;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

public class ServicesTest extends SdkTestSupport {
	/**
	 * Presses a button on the newest dialog, then idles the main looper so that the click listener
	 * and anything it posts have run before the caller asserts.
	 */
	private static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void channelLoginAndLogoutReachTheGame() {
		// A plain Activity with false, as in StartTest's no-SDK case, so nothing is logged in yet
		// and the user id reads "none".
		Yodo1SDKHelper.initSDK(Robolectric.buildActivity(Activity.class).setup().get(), false);
		assertFalse(Yodo1SDKHelper.userIsLogin());
		assertEquals("none", Yodo1SDKHelper.getLoginUserId());
		startGame();
		Yodo1SDKHelper.loginChannel(0);
		assertTrue(Yodo1SDKHelper.userIsLogin());
		// The expected id is the ANDROID_ID that GameRunner.installGame writes into the settings.
		assertEquals("5a1e0d7c3b9f2468", Yodo1SDKHelper.getLoginUserId());
		Yodo1SDKHelper.logout();
		assertFalse(Yodo1SDKHelper.userIsLogin());
		// Login and logout each reach the native side once, as userStates with login_1 or
		// logout_1; the logout's second argument is empty. The strings follow the name(arguments)
		// form that ShadowYodo1SDKHelper records.
		assertEquals(Arrays.asList("userStates(login_1, Channel)", "userStates(logout_1, )"), nativeCalls());
	}

	@Test
	public void exitDialogAnswerDecidesAdAndFinish() throws Exception {
		Activity game = startGame();
		Yodo1SDKHelper.exitGameBySDK();
		// Cancelling the Demo adapter's confirm dialog must show an interstitial, through the
		// AdNetwork stub's log line, and must leave the game running.
		click(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(logged("AdNetwork", "interstitial shown"));
		assertFalse(game.isFinishing());

		setConfig("CHANNEL_CODE", "CMCC");
		// Clearing the log keeps the interstitial line from the Demo case from satisfying the CMCC
		// check that follows.
		ShadowLog.clear();
		// With CHANNEL_CODE CMCC, a Cancel result passed straight to handleGameActivityFinish
		// shows no interstitial.
		Yodo1SDKHelper.handleGameActivityFinish(ResultCode.Cancel.value());
		assertFalse(logged("AdNetwork", "interstitial shown"));
		setConfig("CHANNEL_CODE", "Demo");

		setConfig("CHANNEL_CODE_PUBLISH", "CU");
		Yodo1SDKHelper.exitGameBySDK();
		// Under the CU publish channel, confirming the exit dialog finishes the game.
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());

		setConfig("CHANNEL_CODE_PUBLISH", "HUAWEI");
		Activity other = startGame();
		// Under HUAWEI, a fresh game is finished with no button pressed.
		Yodo1SDKHelper.exitGameBySDK();
		assertTrue(other.isFinishing());
	}

	@Test
	public void moreGamesAndUriOpen() {
		Activity game = startGame();
		Yodo1SDKHelper.showMoreGames();
		assertTrue(logged("ChannelDemo", "more games page opened"));
		// OpenUri must start an ACTION_VIEW intent whose data is the given URI; the test reads it
		// from the game's started-activity queue.
		Yodo1SDKHelper.OpenUri("http://example.com/more");
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://example.com/more", intent.getDataString());
	}

	@Test
	public void activationCodeIsVerifiedAndOnlyASuccessRewards() {
		startGame();
		Yodo1SDKHelper.showActivateCodeDialog();
		// Confirming with the field left empty must not reach Yodo1Verify, which logs "refused"
		// for every code it gets.
		click(DialogInterface.BUTTON_POSITIVE);
		assertFalse(logged("Yodo1Verify", "refused"));

		Yodo1SDKHelper.showActivateCodeDialog();
		((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("GIFT2024");
		click(DialogInterface.BUTTON_POSITIVE);
		// The Yodo1Verify stub refuses every code, so the helper shows its failure message in a
		// new dialog.
		assertTrue(logged("Yodo1Verify", "refused: GIFT2024"));
		assertEquals("激活码验证失败!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// a.calls counts reward hand-outs. Dismissing a failure dialog must leave it unchanged.
		int rewards = a.calls;
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals(rewards, a.calls);

		// Result code 1 is the success case here: confirming this dialog hands out exactly one
		// reward.
		Yodo1SDKHelper.showActivateCodeResult(1, "激活码验证成功!");
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals(rewards + 1, a.calls);
	}

	@Test
	public void onlineSwitchesNeedNetworkAndMatchChannelAndDmpId() throws Exception {
		Activity game = startGame();
		// Under the default config (publish DEMO, DMP 1001) these switches are on. The
		// Yodo1Analytics stub reads the online values from online_params.properties.
		assertTrue(Yodo1SDKHelper.checkUmengSwitch("GiftSwitch"));
		assertTrue(Yodo1SDKHelper.isShowVideoBtn());
		assertTrue(Yodo1SDKHelper.isSupportActivateCode());
		setConfig("CHANNEL_CODE_DMP", "1002");
		setConfig("CHANNEL_CODE_PUBLISH", "vivo");
		// Switching to DMP 1002 and publish channel vivo turns the same switches off, so they
		// depend on channel and DMP id.
		assertFalse(Yodo1SDKHelper.checkUmengSwitch("GiftSwitch"));
		assertFalse(Yodo1SDKHelper.isSupportActivateCode());
		assertFalse(Yodo1SDKHelper.checkUmengPolymerization("VideoAdButton"));
		setConfig("CHANNEL_CODE_DMP", "1001");
		setConfig("CHANNEL_CODE_PUBLISH", "DEMO");
		// Marks the default network inactive through the ConnectivityManager shadow; every switch
		// must then read false even under the matching DEMO/1001 config.
		shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
		assertFalse(Yodo1SDKHelper.isNetworkConnected());
		assertFalse(Yodo1SDKHelper.checkUmengSwitch("GiftSwitch"));
		assertFalse(Yodo1SDKHelper.isShowVideoBtn());
		assertFalse(Yodo1SDKHelper.isSupportActivateCode());
	}

	@Test
	public void eventsGoToAnalyticsAsMaps() {
		startGame();
		// JSON object text becomes a map, printed as {level=3}; an empty string reaches analytics
		// as a null map.
		Yodo1SDKHelper.eventAnalytics("level_up", "{\"level\":3}");
		Yodo1SDKHelper.eventAnalytics("start", "");
		assertTrue(logged("Yodo1Analytics", "event level_up, data = {level=3}"));
		assertTrue(logged("Yodo1Analytics", "event start, data = null"));
	}

	/**
	 * Channel name followed by one word for each flag that is set. noPropsPush is the inverse
	 * case, added when IsPropsPush is false; for example, HUAWEI yields "HUAWEI channelPay".
	 */
	private static String flags() {
		return Yodo1SDKHelper.getChannelName()
				+ (Yodo1SDKHelper.isCarriesChannel() ? " carriers" : "")
				+ (Yodo1SDKHelper.isShowMoreGamesButton() ? " moreGames" : "")
				+ (Yodo1SDKHelper.IsPropsPush() ? "" : " noPropsPush")
				+ (Yodo1SDKHelper.isUseChannelPay() ? " channelPay" : "")
				+ (Yodo1SDKHelper.isUseChannelAndCarriesPay() ? " choosePay" : "")
				+ (Yodo1SDKHelper.isWeChatVersion() ? " weChat" : "");
	}

	@Test
	public void channelFlagsFollowThePublishChannel() throws Exception {
		startGame();
		assertEquals("DEMO", flags());
		assertEquals("1001", Yodo1SDKHelper.getCurrentDMPId());
		assertTrue(Yodo1SDKHelper.isUseChannelSdk());
		// Each row gives a publish code and its expected flags; an empty code gives channel name
		// "none" with no flags.
		String[][] expected = {
				{"CMCC", "CMCC carriers moreGames noPropsPush channelPay"},
				{"CU", "CU carriers noPropsPush channelPay"},
				{"HUAWEI", "HUAWEI channelPay"},
				{"vivo", "vivo choosePay"},
				{"TXYYB", "TXYYB channelPay weChat"},
				{"", "none"}};
		for (String[] row : expected) {
			setConfig("CHANNEL_CODE_PUBLISH", row[0]);
			assertEquals(row[1], flags());
		}
		// With CHANNEL_CODE Drateno the channel SDK is off, and TXYYB loses channelPay and weChat.
		// The flags therefore depend on both codes.
		setConfig("CHANNEL_CODE", "Drateno");
		setConfig("CHANNEL_CODE_PUBLISH", "TXYYB");
		assertFalse(Yodo1SDKHelper.isUseChannelSdk());
		assertEquals("TXYYB", flags());
		// Re-initialising with a plain activity and false brings channel name and DMP id back to
		// "none".
		Yodo1SDKHelper.initSDK(Robolectric.buildActivity(Activity.class).setup().get(), false);
		assertEquals("none", Yodo1SDKHelper.getChannelName());
		assertEquals("none", Yodo1SDKHelper.getCurrentDMPId());
	}

	@Test
	public void deviceInfoAndSavedDataLog() {
		Activity game = startGame();
		assertTrue(Yodo1SDKHelper.isNetworkConnected());
		// The IP is either empty (the regex's leading empty alternative) or a dotted quad, and
		// never loopback.
		assertTrue(Yodo1SDKHelper.getPhoneIp().matches("|(\\d{1,3}\\.){3}\\d{1,3}"));
		assertFalse(Yodo1SDKHelper.getPhoneIp().startsWith("127."));
		// Matches the versionName that GameRunner.installGame sets.
		assertEquals("1.0", Yodo1SDKHelper.getVersion());
		// The helper's date fields are compared in GMT+8. MONTH is Calendar's zero-based month.
		Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
		assertEquals(now.get(Calendar.YEAR), Yodo1SDKHelper.getLocalTimeOfYear());
		assertEquals(now.get(Calendar.MONTH), Yodo1SDKHelper.getLocalTimeOfMonth());
		assertEquals(now.get(Calendar.DAY_OF_MONTH), Yodo1SDKHelper.getLocalTimeOfDay());
		// commit writes synchronously, so the value is in the "CTR2" preferences before loadData
		// reads them.
		game.getSharedPreferences("CTR2", Context.MODE_PRIVATE).edit().putInt("level", 3).commit();
		Yodo1SDKHelper.loadData();
		// Saved preferences are logged as a JSON array of key/value pairs, with the int stored as
		// the string "3".
		assertTrue(logged("Yodo1SDKHelper", "json: [{\"key\":\"level\",\"value\":\"3\"}]"));
		assertTrue(logged("Yodo1SDKHelper", "encry string: "));
	}
}
