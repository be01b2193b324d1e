/*
 * Finds a channel's adapter class by appending the channel code to a fixed package prefix. It
 * creates the adapter by reflection once and caches it per code, falling back to the plain
 * ChannelAdapterBase when the class cannot be made. Both methods are synchronized.
 */
package com.drateno.sdk.adapter;

import com.drateno.sdk.kit.YLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one channel adapter per channel code, kept and handed back again for the same code.
 */
public class ChannelAdapterFactory {
	private static final String CHANNEL_ADAPTER_PREFIX = "com.drateno.sdk.adapter.channel.ChannelAdapter";
	private static ChannelAdapterFactory instance;
	private final Map<String, ChannelAdapterBase> adapters = new HashMap<String, ChannelAdapterBase>();

	public static synchronized ChannelAdapterFactory getInstance() {
		if (instance == null) {
			instance = new ChannelAdapterFactory();
		}
		return instance;
	}

	public synchronized ChannelAdapterBase getChannelAdapter(String code) {
		ChannelAdapterBase adapter = adapters.get(code);
		if (adapter == null) {
			try {
				// For example, the code XIAOMI loads
				// com.drateno.sdk.adapter.channel.ChannelAdapterXIAOMI through its no-argument
				// constructor.
				adapter = (ChannelAdapterBase) Class.forName(CHANNEL_ADAPTER_PREFIX + code).getDeclaredConstructor().newInstance();
			} catch (Exception e) {
				YLog.d("no channel adapter for " + code + ", default adapter used");
				adapter = new ChannelAdapterBase();
			}
			// The fallback is cached too, so a code without a class is looked up and logged only
			// once.
			adapters.put(code, adapter);
		}
		return adapter;
	}
}
