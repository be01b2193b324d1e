package com.drateno.sdk.adapter.entity;

/** The signed-in user as a channel adapter sees it. */
public class ChannelSDKUser {
	private final String uid;

	public ChannelSDKUser(String uid) {
		this.uid = uid;
	}

	public String getUid() {
		return uid;
	}
}
