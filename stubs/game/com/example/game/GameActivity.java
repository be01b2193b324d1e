// Stand-in for the game's activity (the host, outside this project): starts the SDK bridge and hands
// it every lifecycle call.
package com.example.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zaldelix.zframework.billing.Yodo1SDKHelper;

public class GameActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Yodo1SDKHelper.initSDK(this, true);
	}

	@Override
	protected void onStart() {
		super.onStart();
		Yodo1SDKHelper.onStart(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Yodo1SDKHelper.onRestart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Yodo1SDKHelper.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Yodo1SDKHelper.onPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Yodo1SDKHelper.onStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Yodo1SDKHelper.onDestroy(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Yodo1SDKHelper.onNewIntent(this, intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Yodo1SDKHelper.onActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		Yodo1SDKHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}
}
