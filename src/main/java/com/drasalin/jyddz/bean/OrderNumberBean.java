package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * The order created by getOrderNumber.
 */
public class OrderNumberBean implements Serializable {
    private String orderNumber;

    public String getOrderNumber() {
        return orderNumber;
    }
}
