/*
 * An ad network's error as the game sees it, built by Yodo1Advert from a video adapter's error
 * code and message.
 */
package com.drateno.android.sdk.entity;

public class AdError {
	/** The ad network's error code. */
	public int mType;
	private final String message;

	public AdError(int type, String message) {
		this.mType = type;
		this.message = message;
	}

	@Override
	public String toString() {
		return "AdError{type=" + mType + ", message=" + message + "}";
	}
}
