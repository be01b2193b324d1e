/*
 * Robolectric tests of the video, interstitial and native ad paths and of the crash handler, run
 * against the example game that SdkTestSupport starts. They check the native calls recorded for
 * the game's helper, the latest toast, the log lines of Yodo1Game, Yodo1SDKHelper and
 * CrashHandler, and the order of events that one AdvertAdapterTAD sends to a recording callback.
 */
package com.zaldelix.zframework.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.afk.client.ads.AdEventListener;
import com.drateno.advert.video.Yodo1VideoCallback;
import com.drateno.advert.video.channel.AdvertAdapterTAD;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AdvertTest extends SdkTestSupport {
	private final List<String> events = new ArrayList<String>();
	/**
	 * Records each event and error as a string, so that the order the adapter reports them in can
	 * be compared as a list.
	 */
	private final Yodo1VideoCallback recorder = new Yodo1VideoCallback() {
		@Override
		public void onEvent(int event, String advertCode) {
			events.add("event " + event);
		}

		@Override
		public void onAdError(int errorCode, String message, String advertCode) {
			events.add("error " + errorCode);
		}
	};

	@Test
	public void watchedVideoAddsTheOnlineRewardAndNextVideoPlaysToo() {
		startGame();
		Yodo1SDKHelper.showVideo();
		// One watched video gives exactly one native addReward(50). The second showVideo shows
		// that the preload after the first show found another video.
		assertEquals(Arrays.asList("addReward(50)"), nativeCalls());
		assertEquals("已获得视频广告奖励", ShadowToast.getTextOfLatestToast());
		Yodo1SDKHelper.showVideo();
		assertEquals(Arrays.asList("addReward(50)", "addReward(50)"), nativeCalls());
	}

	@Test
	public void noVideoFoundAnswersError2AndPlaysNothing() throws Exception {
		// Set before startGame, since the adapter is created and preloaded during the start; the
		// test then expects preload result 2 and a show error 2.
		setConfig("ad_tad_adslotid", "");
		startGame();
		assertTrue(logged("Yodo1Game", "onReload 2, advertCode = TAD"));
		Yodo1SDKHelper.showVideo();
		assertTrue(logged("Yodo1SDKHelper", "showVideo===onAdError===error======2"));
		assertFalse(logged("Yodo1SDKHelper", "showVideo===onEvent"));
		assertTrue(nativeCalls().isEmpty());
	}

	@Test
	public void landingPageCloseSendsCloseOnlyOnceAfterCompletion() throws Exception {
		Activity activity = startGame();
		AdvertAdapterTAD adapter = new AdvertAdapterTAD();
		adapter.onCreate(activity);
		adapter.showVideoAdvert(activity, recorder);
		AdEventListener listener = listenerOf(adapter);
		// The show made right after onCreate answers error 2 at once; the list is cleared so that
		// only the events driven through the listener are compared.
		assertEquals(Arrays.asList("error 2"), events);
		events.clear();
		listener.onVideoCompletion(false);
		listener.onLandingPageClose(true);
		listener.onLandingPageClose(true);
		// A completion followed by two landing-page closes yields finish (5), then close (0) only
		// once; the second close adds nothing.
		assertEquals(Arrays.asList("event 5", "event 0"), events);
		events.clear();
		listener.onVideoCompletion(false);
		listener.onVideoClose(15500);
		listener.onLandingPageClose(true);
		// A video close between the completion and the landing-page close still yields only one
		// close event after the finish.
		assertEquals(Arrays.asList("event 5", "event 0"), events);
	}

	/**
	 * Reads the adapter's private listener field by reflection, so that the test can drive the ad
	 * SDK's callbacks directly.
	 */
	private static AdEventListener listenerOf(AdvertAdapterTAD adapter) throws Exception {
		Field field = AdvertAdapterTAD.class.getDeclaredField("listener");
		field.setAccessible(true);
		return (AdEventListener) field.get(adapter);
	}

	@Test
	public void interstitialAndNativeAdsReachTheHelper() {
		startGame();
		Yodo1SDKHelper.showAds();
		assertTrue(logged("Yodo1SDKHelper", "showAds===onEvent===event======DISPLAY"));
		assertTrue(logged("Yodo1SDKHelper", "showAds===onEvent===event======CLOSE"));
		Yodo1SDKHelper.showNativeAd(0.5f);
		assertTrue(logged("Yodo1SDKHelper", "showNativeAd===onEvent===event======display"));
		Yodo1SDKHelper.removeNativeAd();
		// Removing twice: the first call returns true and the second false, because no native ad
		// is left.
		assertTrue(logged("Yodo1SDKHelper", "removeNativeAd=====flag:true"));
		Yodo1SDKHelper.removeNativeAd();
		assertTrue(logged("Yodo1SDKHelper", "removeNativeAd=====flag:false"));
	}

	@Test
	public void crashHandlerLogsAndHandsTheCrashOn() {
		final List<Throwable> handed = new ArrayList<Throwable>();
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		// Installed before startGame so that CrashHandler.init saves this recorder as the handler
		// to pass crashes to; the finally block restores the earlier handler for other tests.
		Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> handed.add(ex));
		try {
			startGame();
			RuntimeException crash = new RuntimeException("boom");
			// Calls the installed default handler directly, so a crash is simulated without ending
			// the test thread.
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
			assertTrue(logged("CrashHandler", "crash in thread"));
			assertEquals(Arrays.asList(crash), handed);
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}
}
