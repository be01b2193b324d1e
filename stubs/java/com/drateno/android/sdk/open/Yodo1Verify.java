// Stand-in for the activation-code server (outside this project): it makes and accepts no code, so every
// code is refused.
package com.drateno.android.sdk.open;

import android.util.Log;

import com.drateno.android.sdk.callback.Yodo1VerifyCodeCallback;
import com.drateno.sdk.adapter.callback.Yodo1ResultCallback.ResultCode;

public class Yodo1Verify {
	private static final String TAG = "Yodo1Verify";

	public static void VerifyActivationcode(String activationCode, Yodo1VerifyCodeCallback callback) {
		Log.d(TAG, "activation code refused: " + activationCode);
		callback.onResult(ResultCode.Failed, 1, "activation code not accepted", null, null);
	}
}
