/*
 * Keeps the game's activity through Yodo1Builder, builds the list of video adapters in initSDK,
 * and forwards each activity lifecycle call to every adapter in that list. Yodo1Advert picks an
 * adapter through getVideoAdapter and asks for the next preload through reloadVideo. onCreate also
 * preloads once every adapter has had its own onCreate. initSDK must run before the other methods:
 * with an empty list, getVideoAdapter throws and the lifecycle calls reach no adapter.
 */
package com.drateno.android.sdk.open;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.drateno.advert.video.AdVideoAdapterBase;
import com.drateno.advert.video.Yodo1VideoReloadCallback;
import com.drateno.advert.video.channel.AdvertAdapterTAD;
import com.drateno.android.sdk.Yodo1Builder;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's start: keeps the game's activity, creates the video adapters and hands each lifecycle
 * call on to them.
 */
public class Yodo1Game {
	private static final String TAG = "Yodo1Game";
	/**
	 * Shared by all the static methods and filled only by initSDK; its order decides which adapter
	 * getVideoAdapter falls back to.
	 */
	private static final List<AdVideoAdapterBase> videoAdapters = new ArrayList<AdVideoAdapterBase>();

	public static void initSDK(Activity activity, String appKey, String regionCode) {
		Log.d(TAG, "initSDK, appKey = " + appKey + ", regionCode = " + regionCode);
		Yodo1Builder.getInstance().init(activity);
		// Cleared first so that a second initSDK replaces the adapters instead of adding another
		// TAD adapter that would get every lifecycle call twice.
		videoAdapters.clear();
		AdVideoAdapterBase tad = new AdvertAdapterTAD();
		// The application is handed over before the adapter joins the list, so the adapter is set
		// up before any forwarded lifecycle call can reach it.
		tad.onCreateApplication(activity.getApplication());
		videoAdapters.add(tad);
		Log.d(TAG, "video adapter created: " + tad.getAdvertCode());
	}

	/** The adapter that has a video loaded, else the first one. */
	static AdVideoAdapterBase getVideoAdapter(Activity activity) {
		for (AdVideoAdapterBase adapter : videoAdapters) {
			if (adapter.videoAdvertIsLoaded(activity)) {
				return adapter;
			}
		}
		// Falls back to the first adapter even when nothing is loaded, leaving that adapter to
		// report that there is no video. An empty list, as before initSDK, throws
		// IndexOutOfBoundsException.
		return videoAdapters.get(0);
	}

	/** Preloads a video on every adapter. */
	static void reloadVideo(Activity activity) {
		for (AdVideoAdapterBase adapter : videoAdapters) {
			// Results only reach the log, as "onReload 1" or "onReload 2" with the adapter's code;
			// tests read that line to see whether a preload found a video.
			adapter.reloadVideoAdvert(activity, new Yodo1VideoReloadCallback() {
				@Override
				public void onReload(int result, String advertCode) {
					Log.d(TAG, "onReload " + result + ", advertCode = " + advertCode);
				}
			});
		}
	}

	public static void onCreate(Activity activity) {
		for (AdVideoAdapterBase adapter : videoAdapters) {
			adapter.onCreate(activity);
		}
		// Preloads only after every adapter has had onCreate, so that the first show can find a
		// video ready.
		reloadVideo(activity);
	}

	public static void onStart(Activity activity) {
		for (AdVideoAdapterBase adapter : videoAdapters) {
			adapter.onStart(activity);
		}
	}

	public static void onRestart(Activity activity) {
		for (AdVideoAdapterBase adapter : videoAdapters) {
			adapter.onRestart(activity);
		}
	}

	public static void onResume(Activity activity) {
		for (AdVideoAdapterBase adapter : videoAdapters) {
			adapter.onResume(activity);
		}
	}

	public static void onPause(Activity activity) {
		for (AdVideoAdapterBase adapter : videoAdapters) {
			adapter.onPause(activity);
		}
	}

	public static void onStop(Activity activity) {
		for (AdVideoAdapterBase adapter : videoAdapters) {
			adapter.onStop(activity);
		}
	}

	public static void onDestroy(Activity activity) {
		for (AdVideoAdapterBase adapter : videoAdapters) {
			adapter.onDestroy(activity);
		}
	}

	public static void onNewIntent(Activity activity, Intent intent) {
		for (AdVideoAdapterBase adapter : videoAdapters) {
			adapter.onNewIntent(activity, intent);
		}
	}

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		for (AdVideoAdapterBase adapter : videoAdapters) {
			adapter.onActivityResult(activity, requestCode, resultCode, data);
		}
	}

	/** No adapter asks for permissions; the result is only logged. */
	public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
		Log.d(TAG, "onRequestPermissionsResult, requestCode = " + requestCode);
	}
}
