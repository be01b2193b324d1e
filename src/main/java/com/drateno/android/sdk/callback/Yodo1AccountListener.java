/*
 * Account events a game can listen for: login, account switch, logout and registration, each
 * reported with a ResultCode and an error code.
 */
package com.drateno.android.sdk.callback;

import com.drateno.android.sdk.constants.LoginType;
import com.drateno.sdk.adapter.callback.Yodo1ResultCallback.ResultCode;

public interface Yodo1AccountListener {
	void onLogin(LoginType type, ResultCode result, int errorCode);

	void onSwitchAccount(LoginType type, ResultCode result, int errorCode);

	void onLogout(ResultCode result, int errorCode);

	void onRegist(ResultCode result, int errorCode);
}
