// Stand-in for the game's start (the host, outside this project): runs GameActivity under Robolectric
// through create, start, resume, pause, stop and destroy, with Android's log on stdout.
package com.example.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.SystemClock;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameRunner {
	/** The device and the game installed on it: the device's clock, its ANDROID_ID and the game's version name. */
	public static void installGame() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		Application app = RuntimeEnvironment.getApplication();
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0d7c3b9f2468");
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
	}

	@Test
	public void runGame() {
		ShadowLog.stream = System.out;
		installGame();
		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
		game.pause().stop().destroy();
		assertTrue(game.get().isDestroyed());
	}
}
