package com.drateno.android.sdk.open;

import android.app.Activity;

import com.adnetwork.AdNetwork;
import com.drateno.advert.video.Yodo1VideoCallback;
import com.drateno.android.sdk.callback.Yodo1AdvertCallback;
import com.drateno.android.sdk.entity.AdError;
import com.drateno.android.sdk.entity.AdEvent;

/**
 * Ads for the game: rewarded videos through the video adapters of Yodo1Game, interstitial and
 * native ads through the ad network.
 */
public class Yodo1Advert {

	/** Shows a video, then preloads the next one. */
	public static void showVideoAd(Activity activity, final Yodo1AdvertCallback callback) {
		Yodo1Game.getVideoAdapter(activity).showVideoAdvert(activity, new Yodo1VideoCallback() {
			@Override
			public void onEvent(int event, String advertCode) {
				AdEvent adEvent = AdEvent.valueOf(event);
				if (adEvent != null) {
					callback.onEvent(adEvent, advertCode);
				}
			}

			@Override
			public void onAdError(int errorCode, String message, String advertCode) {
				callback.onAdError(new AdError(errorCode, message), advertCode);
			}
		});
		Yodo1Game.reloadVideo(activity);
	}

	public static void showInterstitialAd(Activity activity, Yodo1AdvertCallback callback) {
		AdNetwork.getInstance().showInterstitial(activity, callback);
	}

	/** Shows a native ad in the rectangle given as fractions of the screen. */
	public static void showNativeAd(Activity activity, float x, float y, float width, float height, Yodo1AdvertCallback callback) {
		AdNetwork.getInstance().showNative(activity, x, y, width, height, callback);
	}

	/** Whether a native ad was shown and is now removed. */
	public static boolean removeNativeAd(Activity activity) {
		return AdNetwork.getInstance().removeNative(activity);
	}
}
