// Stand-in for the channel's sign-in service (outside this project): signs in the device user the game
// submitted, with no server.
package com.drateno.android.sdk.open;

import android.app.Activity;
import android.util.Log;

import com.drateno.android.sdk.callback.Yodo1AccountListener;
import com.drateno.android.sdk.constants.LoginType;
import com.drateno.android.sdk.entity.Yodo1User;
import com.drateno.android.sdk.helper.SdkUser;
import com.drateno.sdk.adapter.callback.Yodo1ResultCallback.ResultCode;

public class Yodo1UserCenter {
	private static final String TAG = "Yodo1UserCenter";
	private static Yodo1AccountListener listener;
	private static SdkUser user = new SdkUser();

	public static void init(Yodo1AccountListener accountListener) {
		listener = accountListener;
	}

	public static void sumbitUser(Activity activity, Yodo1User yodo1User) {
		user = new SdkUser();
		user.setPlayerId(yodo1User.getUid());
		Log.d(TAG, "user submitted, uid = " + yodo1User.getUid());
	}

	public static void login(Activity activity, LoginType type, String extra) {
		user.setIsLogin(true);
		Log.d(TAG, "login, uid = " + user.getPlayerId());
		listener.onLogin(type, ResultCode.Success, 0);
	}

	public static boolean isLogin() {
		return user.isLogin();
	}

	public static SdkUser getUser() {
		return user;
	}

	public static void logout(Activity activity) {
		user.setIsLogin(false);
		Log.d(TAG, "logout, uid = " + user.getPlayerId());
		listener.onLogout(ResultCode.Success, 0);
	}
}
