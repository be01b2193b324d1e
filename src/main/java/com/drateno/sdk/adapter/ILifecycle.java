package com.drateno.sdk.adapter;

import android.app.Activity;
import android.content.Intent;

/** The activity lifecycle calls that the SDK hands on to its adapters. */
public interface ILifecycle {
	void onCreate(Activity activity);

	void onStart(Activity activity);

	void onResume(Activity activity);

	void onPause(Activity activity);

	void onRestart(Activity activity);

	void onStop(Activity activity);

	void onDestroy(Activity activity);

	void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

	void onNewIntent(Activity activity, Intent intent);
}
