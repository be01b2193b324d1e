package com.drateno.sdk.adapter;

import com.drateno.sdk.adapter.function.PayAdapterBase;
import com.drateno.sdk.adapter.function.UIAdapterBase;

/**
 * One channel's adapters. A channel's own class, com.drateno.sdk.adapter.channel.ChannelAdapter + code,
 * extends it with its pay and UI adapters; without one the plain bases serve.
 */
public class ChannelAdapterBase {
	private final UIAdapterBase uiAdapter;
	private final PayAdapterBase payAdapter;

	public ChannelAdapterBase() {
		this(new UIAdapterBase(), new PayAdapterBase());
	}

	protected ChannelAdapterBase(UIAdapterBase uiAdapter, PayAdapterBase payAdapter) {
		this.uiAdapter = uiAdapter;
		this.payAdapter = payAdapter;
	}

	public UIAdapterBase getUIAdapter() {
		return uiAdapter;
	}

	public PayAdapterBase getPayAdapter() {
		return payAdapter;
	}
}
