package com.drateno.sdk.kit;

import android.util.Log;

/**
 * SDK log: writes through android.util.Log under one tag while switched on.
 */
public class YLog {
	private static final String TAG = "Yodo1SDK";
	private static boolean isOn = false;

	public static void setOnLog(boolean on) {
		isOn = on;
	}

	public static void d(String msg) {
		if (isOn) {
			Log.d(TAG, msg);
		}
	}

	public static void i(String msg) {
		if (isOn) {
			Log.i(TAG, msg);
		}
	}
}
