/*
 * Holds the activity given to Yodo1Game.initSDK in one shared instance and derives the application
 * and the channel code from it. init must run first, because getApplication dereferences the
 * stored activity and throws NullPointerException before init.
 */
package com.drateno.android.sdk;

import android.app.Activity;
import android.app.Application;

import com.drateno.sdk.adapter.function.BasicAdapterBase;

/** What Yodo1Game.initSDK was given: the game's activity and its application. */
public class Yodo1Builder {
	private static final Yodo1Builder instance = new Yodo1Builder();
	private Activity activity;

	public static Yodo1Builder getInstance() {
		return instance;
	}

	public void init(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}

	public Application getApplication() {
		return activity.getApplication();
	}

	public String getChannelCode() {
		return BasicAdapterBase.getChannelCode();
	}
}
