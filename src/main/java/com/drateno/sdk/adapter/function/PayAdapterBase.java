/*
 * Default payment adapter in which every operation does nothing or returns a fixed answer, so a
 * channel subclass overrides only what it supports. The request, restore, missing-order and verify
 * methods return false without calling their callback, pay ignores its arguments and never calls
 * its callback, and the order id and order extra both come back null.
 */
package com.drateno.sdk.adapter.function;

import android.app.Activity;

import com.drateno.sdk.adapter.callback.ChannelSDKCallback;
import com.drateno.sdk.adapter.callback.ChannelSDKRequestProductCallback;
import com.drateno.sdk.adapter.entity.ChannelPayInfo;
import com.drateno.sdk.adapter.entity.ChannelSDKUser;

import java.util.List;

import org.w3c.dom.Element;

public class PayAdapterBase {
	public void pay(Activity activity, ChannelPayInfo payinfo,Element payElement,String extraParam,ChannelSDKUser user,ChannelSDKCallback callback){
	}
	
	public boolean requestProductInfo(Activity activity,List<Element>listProductInfo,ChannelSDKRequestProductCallback callback)
	{
		return false;
	}
	public boolean restorePurchases(Activity activity,List<Element>listProductInfo,ChannelSDKRequestProductCallback callback)
	{
		return false;
	}
	
	public boolean queryMissOrder(Activity activity,ChannelSDKRequestProductCallback callback)
	{
		return false;
	}
	
	public boolean inAppPurchasesVerify(Activity activity,List<Element>listProductInfo,ChannelSDKRequestProductCallback callback)
	{
		return false;
	}

	/**
	 * The only boolean here that defaults to true; needLogin defaults to false.
	 */
	public boolean needQueryOrder(Activity activity) {
		return true;
	}

	public boolean needLogin(Activity activity){
		return false;
	}

	public String createOrderId(Activity activity) {
		return null;
	}

	public String createOrderExtra(ChannelPayInfo payinfo,ChannelSDKUser user){
		return null;
	}
}
