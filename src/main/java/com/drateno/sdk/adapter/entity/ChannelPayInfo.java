/*
 * An immutable order record. Yodo1Purchase fills it from a ProductData and an order id, and the
 * channel's pay adapter reads it through the getters.
 */
package com.drateno.sdk.adapter.entity;

/** One order as it is handed to a channel's pay adapter. */
public class ChannelPayInfo {
	private final String orderId, productId, productName;
	/**
	 * The price as parsed from the product's price attribute.
	 */
	private final double price;

	public ChannelPayInfo(String orderId, String productId, String productName, double price) {
		this.orderId = orderId;
		this.productId = productId;
		this.productName = productName;
		this.price = price;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public double getPrice() {
		return price;
	}
}
