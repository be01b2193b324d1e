/*
 * Loads the config properties file from the class path as UTF-8 on the first getInstance call,
 * then answers key lookups from it for the rest of the process. A missing or unreadable file is
 * logged and leaves the properties empty, so every lookup then returns the empty default. Tests
 * change values in place in this same Properties object.
 */
package com.drateno.sdk.kit;

import android.util.Log;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The SDK's basic config, read once from the class path.
 */
public class Yodo1PropertiesUtils {
	private static final String TAG = "Yodo1PropertiesUtils";
	private static final String CONFIG_FILE = "drateno_config.properties";
	private static Yodo1PropertiesUtils instance;
	private final Properties properties = new Properties();

	private Yodo1PropertiesUtils() {
		try (InputStream in = Yodo1PropertiesUtils.class.getClassLoader().getResourceAsStream(CONFIG_FILE)) {
			if (in != null) {
				// Read through a UTF-8 reader because Properties.load on a raw stream decodes as
				// ISO-8859-1.
				properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			}
			Log.d(TAG, "config " + CONFIG_FILE + " read: " + properties);
		} catch (Exception e) {
			Log.e(TAG, "config " + CONFIG_FILE + " not read", e);
		}
	}

	public static synchronized Yodo1PropertiesUtils getInstance() {
		if (instance == null) {
			instance = new Yodo1PropertiesUtils();
		}
		return instance;
	}

	/** The value of the key, "" when the key is absent. */
	public String getBasicConfigValue(String key) {
		return properties.getProperty(key, "");
	}
}
