/*
 * Shows the current channel's exit dialog and more-games page, asking ChannelAdapterFactory on
 * each call for the adapter of Yodo1Builder's channel code. Without a channel-specific adapter,
 * the base UI adapter serves: both calls then do nothing, and exit's callback is never called.
 */
package com.drateno.android.sdk.open;

import android.app.Activity;

import com.drateno.android.sdk.Yodo1Builder;
import com.drateno.sdk.adapter.ChannelAdapterFactory;
import com.drateno.sdk.adapter.callback.ChannelSDKCallback;
import com.drateno.sdk.adapter.function.UIAdapterBase;

/** The exit dialog and the more-games page of the current channel. */
public class Yodo1UI {
	private static UIAdapterBase getUIAdapter() {
		return ChannelAdapterFactory.getInstance()
				.getChannelAdapter(Yodo1Builder.getInstance().getChannelCode()).getUIAdapter();
	}

	public static void exit(Activity activity, ChannelSDKCallback callback) {
		getUIAdapter().exit(activity, callback);
	}

	public static void moreGame(Activity activity) {
		getUIAdapter().moreGame(activity);
	}
}
