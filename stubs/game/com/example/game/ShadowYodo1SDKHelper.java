// Stand-in for the game's native (C++) code behind Yodo1SDKHelper's native methods: logs each call with
// its arguments and keeps it for tests to read.
package com.example.game;

import android.text.TextUtils;
import android.util.Log;

import com.zaldelix.zframework.billing.Yodo1SDKHelper;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Yodo1SDKHelper.class)
public class ShadowYodo1SDKHelper {
	/** The calls so far, as name(arguments). */
	public static final List<String> calls = new ArrayList<String>();

	@Implementation
	protected static void userStates(String code, String levelId) {
		record("userStates", code, levelId);
	}

	@Implementation
	protected static void userPaySuccess(String pid) {
		record("userPaySuccess", pid);
	}

	@Implementation
	protected static void userPayFail(String pid) {
		record("userPayFail", pid);
	}

	@Implementation
	protected static void addReward(int coins) {
		record("addReward", coins);
	}

	private static void record(String name, Object... args) {
		String call = name + "(" + TextUtils.join(", ", args) + ")";
		Log.d("GameNative", call);
		calls.add(call);
	}
}
