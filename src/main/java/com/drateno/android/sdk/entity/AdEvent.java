package com.drateno.android.sdk.entity;

/** What an ad network reports, by the number it reports it with. */
public enum AdEvent {
	CLOSE(0, "close"), DISPLAY(4, "display"), FINISH(5, "finish");

	private final int value;
	private final String name;

	AdEvent(int value, String name) {
		this.value = value;
		this.name = name;
	}

	public int value() {
		return value;
	}

	public String getName() {
		return name;
	}

	/** The event of the number, null for a number no network reports. */
	public static AdEvent valueOf(int value) {
		for (AdEvent event : values()) {
			if (event.value == value) {
				return event;
			}
		}
		return null;
	}
}
