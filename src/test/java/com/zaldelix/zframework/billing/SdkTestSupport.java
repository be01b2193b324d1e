/*
 * Base class for the SDK's Robolectric tests. It clears the recorded native calls before each
 * test, starts the example game activity on request, and lets a test override values in the shared
 * properties that Yodo1PropertiesUtils loaded. Changed values and the demo channel's paid flag are
 * put back after each test, because the config singleton and the flag outlive a single test.
 */
package com.zaldelix.zframework.billing;

import android.app.Activity;

import com.drateno.sdk.adapter.channel.ChannelAdapterDemo;
import com.drateno.sdk.kit.Yodo1PropertiesUtils;
import com.example.game.GameActivity;
import com.example.game.GameRunner;
import com.example.game.ShadowYodo1SDKHelper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the example game and lets a test change the loaded config, restored after each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestSupport {
	/**
	 * The value each changed key had before its first change in the current test.
	 */
	private final Map<String, String> shippedConfig = new HashMap<String, String>();

	@Before
	public void clearNativeCalls() {
		ShadowYodo1SDKHelper.calls.clear();
	}

	@After
	public void restore() throws Exception {
		for (Map.Entry<String, String> entry : shippedConfig.entrySet()) {
			config().setProperty(entry.getKey(), entry.getValue());
		}
		ChannelAdapterDemo.setPaid(false);
	}

	protected static Activity startGame() {
		GameRunner.installGame();
		return Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	protected void setConfig(String key, String value) throws Exception {
		// putIfAbsent keeps the first saved value, so setting the same key twice in one test still
		// restores the value from before the test.
		shippedConfig.putIfAbsent(key, config().getProperty(key));
		config().setProperty(key, value);
	}

	private static Properties config() throws Exception {
		Field field = Yodo1PropertiesUtils.class.getDeclaredField("properties");
		field.setAccessible(true);
		// Reaches the private properties field by reflection, so changes go to the same object
		// that every getBasicConfigValue call reads.
		return (Properties) field.get(Yodo1PropertiesUtils.getInstance());
	}

	protected static boolean logged(String tag, String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			// Matches on a substring, so the text may be part of a longer log message.
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	protected static List<String> nativeCalls() {
		return ShadowYodo1SDKHelper.calls;
	}
}
