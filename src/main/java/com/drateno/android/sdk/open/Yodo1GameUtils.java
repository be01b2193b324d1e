package com.drateno.android.sdk.open;

import android.app.Activity;
import android.provider.Settings;

import com.drateno.sdk.kit.Yodo1PropertiesUtils;

public class Yodo1GameUtils {
	/** The config's value of the key, "" when absent. */
	public static String getConfigParameter(String key) {
		return Yodo1PropertiesUtils.getInstance().getBasicConfigValue(key);
	}

	/** The device's ANDROID_ID. */
	public static String getDeviceId(Activity activity) {
		return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
