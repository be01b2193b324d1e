package com.drateno.android.sdk.constants;

/** channel: the channel's own billing; carriers: billing by the phone carrier. */
public enum PayType {
	channel(1), carriers(2);

	private final int val;

	PayType(int val) {
		this.val = val;
	}

	public int val() {
		return val;
	}
}
