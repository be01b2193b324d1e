/*
 * Login kinds; only the channel's own login is defined.
 */
package com.drateno.android.sdk.constants;

public enum LoginType {
	Channel
}
