/*
 * Checks from log lines that starting a game queries products and preloads a TAD video, and that
 * initSDK on a plain activity with false does neither.
 */
package com.zaldelix.zframework.billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends SdkTestSupport {
	@Test
	public void initSdkReportsProductsAndPreloadsVideo() {
		startGame();
		assertTrue(logged("Yodo1SDK", "queryProductInfo, code = 1, products.size = 3"));
		assertTrue(logged("Yodo1SDK", "Id = unlock_all, name = 解锁全部关卡, price = 10.0"));
		assertTrue(logged("Yodo1Game", "onReload 1, advertCode = TAD"));
	}

	@Test
	public void initSdkWithoutSdkDoesNothing() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Yodo1SDKHelper.initSDK(activity, false);
		assertFalse(logged("Yodo1SDK", "queryProductInfo"));
		assertFalse(logged("Yodo1Game", "onReload"));
	}
}
