package com.drateno.sdk.adapter.callback;

/** A channel SDK's answer: status is a Yodo1ResultCallback.ResultCode value. */
public interface ChannelSDKCallback {
	void onResult(int status, int errorCode, String params);
}
