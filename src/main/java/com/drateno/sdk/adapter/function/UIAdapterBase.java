package com.drateno.sdk.adapter.function;

import android.app.Activity;

import com.drateno.sdk.adapter.callback.ChannelSDKCallback;

/**
 * Default UI adapter. exit and moreGame do nothing, so a channel's adapter overrides them.
 */
public class UIAdapterBase {
	public void exit(Activity activity, ChannelSDKCallback callback) {
	}

	public void moreGame(Activity activity) {
	}
}
