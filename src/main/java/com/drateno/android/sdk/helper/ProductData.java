/*
 * Loads the products file from the class path once and keeps every product element in an
 * unmodifiable list, which lookups by id search. Each product wraps its DOM element and reads an
 * attribute on every getter call, so no values are copied out at load time. getProducts is
 * synchronized, so concurrent first calls parse the file only once.
 */
package com.drateno.android.sdk.helper;

import android.util.Log;

import com.drateno.android.sdk.exception.ProductNotFindException;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A product of the products file: one product element with its id, name, price and channel fee id.
 */
public class ProductData {
    private static final String TAG = "ProductData";
    private static final String PRODUCTS_FILE = "drateno_products.xml";
    /**
     * Null until the first getProducts call, then the same unmodifiable list for the life of the
     * class.
     */
    private static List<ProductData> products;

    private final Element element;

    private ProductData(Element element) {
        this.element = element;
    }

    /** Every product of the products file, in file order. */
    public static synchronized List<ProductData> getProducts() {
        if (products == null) {
            List<ProductData> list = new ArrayList<ProductData>();
            // A missing resource gives a null stream, so parse throws IllegalArgumentException and
            // the catch below leaves the list empty.
            try (InputStream in = ProductData.class.getClassLoader().getResourceAsStream(PRODUCTS_FILE)) {
                NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                        .getElementsByTagName("product");
                for (int i = 0; i < nodes.getLength(); i++) {
                    list.add(new ProductData((Element) nodes.item(i)));
                }
            } catch (Exception e) {
                Log.e(TAG, "products file " + PRODUCTS_FILE + " not read", e);
            }
            // Set even after a failed read, so a broken or missing file is logged once and every
            // later call returns the empty list.
            products = Collections.unmodifiableList(list);
        }
        return products;
    }

    public static ProductData build(String productId) throws ProductNotFindException {
        for (ProductData product : getProducts()) {
            // A linear search in file order: when ids repeat, the first matching product wins.
            if (product.getProductId().equals(productId)) {
                return product;
            }
        }
        throw new ProductNotFindException(productId);
    }

    public Element getElement() {
        return element;
    }

    public String getProductId() {
        return element.getAttribute("id");
    }

    public String getProductName() {
        return element.getAttribute("name");
    }

    public double getProductPrice() {
        // Parsed on each call; "6" gives 6.0, while a missing or non-numeric price throws
        // NumberFormatException.
        return Double.parseDouble(element.getAttribute("price"));
    }

    public String getChannelFid() {
        return element.getAttribute("fid");
    }
}
