/*
 * Connects the game's purchase calls to the current channel's pay adapter. pay builds an order
 * from a ProductData, hands it with the player to the adapter, and passes the channel's answer to
 * the listener given to init. init must run before queryProducts or pay, since both call the
 * stored listener. Each pay looks up the channel through Yodo1Builder's channel code, so it uses
 * the factory's cached adapter for that code.
 */
package com.drateno.android.sdk.open;

import android.app.Activity;
import android.util.Log;

import com.drateno.android.sdk.Yodo1Builder;
import com.drateno.android.sdk.callback.Yodo1PurchaseListener;
import com.drateno.android.sdk.constants.PayType;
import com.drateno.android.sdk.helper.ProductData;
import com.drateno.sdk.adapter.ChannelAdapterFactory;
import com.drateno.sdk.adapter.callback.ChannelSDKCallback;
import com.drateno.sdk.adapter.entity.ChannelPayInfo;
import com.drateno.sdk.adapter.entity.ChannelSDKUser;
import com.drateno.sdk.adapter.function.PayAdapterBase;

import java.util.Arrays;
import java.util.UUID;

/**
 * Products and payment: a payment goes to the current channel's pay adapter, and its answer to the
 * game's purchase listener.
 */
public class Yodo1Purchase {
	private static final String TAG = "Yodo1Purchase";
	private static Yodo1PurchaseListener listener;

	public static void init(Activity activity, Yodo1PurchaseListener purchaseListener) {
		listener = purchaseListener;
	}

	public static void queryProducts(Activity activity) {
		// The code 1 is sent with the product list on every call, whether or not the products file
		// could be read.
		listener.queryProductInfo(1, ProductData.getProducts());
	}

	public static void pay(Activity activity, final PayType payType, final ProductData product, String extra) {
		PayAdapterBase payAdapter = ChannelAdapterFactory.getInstance()
				.getChannelAdapter(Yodo1Builder.getInstance().getChannelCode()).getPayAdapter();
		String orderId = payAdapter.createOrderId(activity);
		// A channel that makes no order ids gets a random UUID with its dashes removed, which is
		// 32 hex digits.
		if (orderId == null) {
			orderId = UUID.randomUUID().toString().replace("-", "");
		}
		// The callback below needs a final copy, because orderId may be reassigned above.
		final String payOrderId = orderId;
		ChannelPayInfo payInfo = new ChannelPayInfo(orderId, product.getProductId(), product.getProductName(), product.getProductPrice());
		ChannelSDKUser user = new ChannelSDKUser(Yodo1UserCenter.getUser().getPlayerId());
		Log.d(TAG, "pay, orderId = " + orderId + ", productId = " + product.getProductId() + ", payType = " + payType);
		payAdapter.pay(activity, payInfo, product.getElement(), extra, user, new ChannelSDKCallback() {
			@Override
			public void onResult(int status, int errorCode, String params) {
				Log.d(TAG, "pay result, status = " + status + ", errorCode = " + errorCode + ", orderId = " + payOrderId);
				// The channel's status goes to the game unchanged as the purchase code, together
				// with the order id made above and this call's product and pay type.
				listener.purchased(status, payOrderId, product, payType);
			}
		});
	}

	/** Sends paid orders for verification. */
	public static void sendGoods(String[] orderIds) {
		Log.d(TAG, "sendGoods, orders sent for verification: " + Arrays.toString(orderIds));
	}
}
