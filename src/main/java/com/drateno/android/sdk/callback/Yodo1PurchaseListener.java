/*
 * Answers to the game's purchase requests, each with an int code. Yodo1Purchase fills that code
 * with the channel's status for a purchase and with 1 for a product query.
 */
package com.drateno.android.sdk.callback;

import com.drateno.android.sdk.constants.PayType;
import com.drateno.android.sdk.helper.ProductData;

import java.util.List;

public interface Yodo1PurchaseListener {
	void purchased(int code, String orderId, ProductData product, PayType payType);

	void queryProductInfo(int code, List<ProductData> products);

	void restorePurchased(int code, List<ProductData> products);

	void inAppVerifyPurchased(int code, List<ProductData> products);

	void queryMissOrder(int code, List<ProductData> products);
}
