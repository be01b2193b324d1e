package com.drateno.android.sdk.entity;

/** The game's own user, known by its uid. */
public class Yodo1User {
	private final String uid;

	public Yodo1User(String uid) {
		this.uid = uid;
	}

	public String getUid() {
		return uid;
	}
}
