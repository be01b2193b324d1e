/*
 * Thrown by ProductData.build when no product in the products file has the requested id.
 */
package com.drateno.android.sdk.exception;

public class ProductNotFindException extends Exception {
	public ProductNotFindException(String productId) {
		super("product not found: " + productId);
	}
}
