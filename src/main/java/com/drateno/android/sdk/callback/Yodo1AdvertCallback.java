/*
 * Ad events and errors in their typed form, as Yodo1Advert hands them to the game.
 */
package com.drateno.android.sdk.callback;

import com.drateno.android.sdk.entity.AdError;
import com.drateno.android.sdk.entity.AdEvent;

public interface Yodo1AdvertCallback {
	void onEvent(AdEvent event, String advertCode);

	void onAdError(AdError error, String advertCode);
}
