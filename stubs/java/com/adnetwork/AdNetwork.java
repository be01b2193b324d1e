// Stand-in for the interstitial and native ad network (outside this project): with no network, it shows
// each ad at once and reports it.
package com.adnetwork;

import android.app.Activity;
import android.graphics.RectF;
import android.util.Log;

import com.drateno.android.sdk.callback.Yodo1AdvertCallback;
import com.drateno.android.sdk.entity.AdEvent;

public class AdNetwork {
	private static final String TAG = "AdNetwork";
	private static final String ADVERT_CODE = "AdNetwork";
	private static final AdNetwork instance = new AdNetwork();
	/** The native ad shown, as fractions of the screen; null when none is. */
	private RectF nativeAd;

	public static AdNetwork getInstance() {
		return instance;
	}

	public void showInterstitial(Activity activity, Yodo1AdvertCallback callback) {
		Log.d(TAG, "interstitial shown and closed");
		callback.onEvent(AdEvent.DISPLAY, ADVERT_CODE);
		callback.onEvent(AdEvent.CLOSE, ADVERT_CODE);
	}

	public void showNative(Activity activity, float x, float y, float width, float height, Yodo1AdvertCallback callback) {
		nativeAd = new RectF(x, y, x + width, y + height);
		Log.d(TAG, "native ad shown at " + nativeAd);
		callback.onEvent(AdEvent.DISPLAY, ADVERT_CODE);
	}

	/** Removes the native ad; whether one was shown. */
	public boolean removeNative(Activity activity) {
		boolean shown = nativeAd != null;
		nativeAd = null;
		Log.d(TAG, "native ad removed: " + shown);
		return shown;
	}
}
