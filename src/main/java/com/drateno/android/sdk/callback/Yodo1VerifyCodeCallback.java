/*
 * The result of checking a code: a ResultCode, an error code and message, and the reward as JSON
 * with its description.
 */
package com.drateno.android.sdk.callback;

import com.drateno.sdk.adapter.callback.Yodo1ResultCallback.ResultCode;

import org.json.JSONObject;

public interface Yodo1VerifyCodeCallback {
	void onResult(ResultCode resultCode, int errorCode, String errorMsg, JSONObject reward, String rewardDes);
}
