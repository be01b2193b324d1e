// Stand-in for the analytics and online-parameter server (outside this project): the online parameters
// are read from online_params.properties, and events are logged.
package com.drateno.android.sdk.open;

import android.util.Log;

import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

public class Yodo1Analytics {
	private static final String TAG = "Yodo1Analytics";
	private static Properties params;

	/** The online parameter of the key, null when it has none. */
	public static synchronized String getOnlineConfigParams(String key) {
		if (params == null) {
			params = new Properties();
			try (InputStream in = Yodo1Analytics.class.getClassLoader().getResourceAsStream("online_params.properties")) {
				params.load(in);
			} catch (Exception e) {
				Log.e(TAG, "online parameters not read", e);
			}
		}
		return params.getProperty(key);
	}

	public static void eventAnalytics(String eventName, Map<String, Object> data) {
		Log.d(TAG, "event " + eventName + ", data = " + data);
	}
}
